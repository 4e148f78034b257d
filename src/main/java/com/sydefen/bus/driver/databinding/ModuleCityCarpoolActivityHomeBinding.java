/*
 * Binds the module_city_carpool_activity_home layout and exposes its thirty-two named child views
 * as typed final fields on one object. Among them are the AMap navigation view and the LineView,
 * NaviView and StatusView widgets. The inflate overloads build the tree and pass its root to bind.
 * bind searches for each view by id, stops at the first one it cannot find and throws
 * NullPointerException with that field's name. Otherwise it passes everything positionally to the
 * private constructor, so callers get a fully populated instance or an exception, never a partial
 * one.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;

/**
 * module_city_carpool_activity_home.xml对应的Binding类
 */
public final class ModuleCityCarpoolActivityHomeBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind casts whatever it receives to
     * RelativeLayout, so a view of another class ends in ClassCastException after all lookups have
     * passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView arrivalButtonView;

    @NonNull
    public final TextView btnReconnect;

    /**
     * The view with id iv_all_icon_show must be a TextView or subclass, since bind assigns the
     * lookup to that type and any other class fails with ClassCastException.
     */
    @NonNull
    public final TextView ivAllIconShow;

    @NonNull
    public final ImageView ivConnectStatus;

    /**
     * Same rule as ivAllIconShow: the view under iv_cur_location must be a TextView.
     */
    @NonNull
    public final TextView ivCurLocation;

    @NonNull
    public final ImageView ivGpsStatus;

    @NonNull
    public final ImageView ivSignalTip;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout layoutMessage;

    @NonNull
    public final RelativeLayout layoutReconnect;

    @NonNull
    public final FrameLayout layoutSignalAction;

    @NonNull
    public final RelativeLayout layoutTrip;

    @NonNull
    public final LineView lineView;

    /**
     * Separate from rootView: it is found by id under the root, and since findViewById also checks
     * the view it is called on, it would be the root itself only if the root carried main_layout.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Typed as plain View, so any widget class under message_red_point satisfies bind; callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View messageRedPoint;

    @NonNull
    public final NaviView naviInfoView;

    /**
     * The AMap navigation view; this binding only locates it and calls nothing on it, so any setup
     * or lifecycle calls it needs fall to the code holding the binding.
     */
    @NonNull
    public final AMapNaviView naviView;

    @NonNull
    public final LinearLayout noOrderView;

    @NonNull
    public final TextView overviewButtonView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView stopButtonView;

    /**
     * Plain View like messageRedPoint, so any widget class under trip_red_point is accepted.
     */
    @NonNull
    public final View tripRedPoint;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final TextView tvGpsStatus;

    @NonNull
    public final TextView tvModeChange;

    @NonNull
    public final TextView tvReconnectTime;

    @NonNull
    public final TextView tvSignalDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTripCount;

    @NonNull
    public final TextView tvUploadLocation;

    @NonNull
    public final ImageView userHeader;

    @NonNull
    public final TextView userName;

    /**
     * Thirty-three positional arguments, most of them TextView; swapping two same-typed ones still
     * compiles but wires the wrong views, so the call in bind must list them in exactly this
     * order.
     */
    private ModuleCityCarpoolActivityHomeBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull TextView arrivalButtonView,
                                                 @NonNull TextView btnReconnect,
                                                 @NonNull TextView ivAllIconShow,
                                                 @NonNull ImageView ivConnectStatus,
                                                 @NonNull TextView ivCurLocation,
                                                 @NonNull ImageView ivGpsStatus,
                                                 @NonNull ImageView ivSignalTip,
                                                 @NonNull RelativeLayout layoutHeader,
                                                 @NonNull RelativeLayout layoutMessage,
                                                 @NonNull RelativeLayout layoutReconnect,
                                                 @NonNull FrameLayout layoutSignalAction,
                                                 @NonNull RelativeLayout layoutTrip,
                                                 @NonNull LineView lineView,
                                                 @NonNull RelativeLayout mainLayout,
                                                 @NonNull View messageRedPoint,
                                                 @NonNull NaviView naviInfoView,
                                                 @NonNull AMapNaviView naviView,
                                                 @NonNull LinearLayout noOrderView,
                                                 @NonNull TextView overviewButtonView,
                                                 @NonNull StatusView statusView,
                                                 @NonNull TextView stopButtonView,
                                                 @NonNull View tripRedPoint,
                                                 @NonNull TextView tvGps,
                                                 @NonNull TextView tvGpsStatus,
                                                 @NonNull TextView tvModeChange,
                                                 @NonNull TextView tvReconnectTime,
                                                 @NonNull TextView tvSignalDesc,
                                                 @NonNull TextView tvStatus,
                                                 @NonNull TextView tvTripCount,
                                                 @NonNull TextView tvUploadLocation,
                                                 @NonNull ImageView userHeader,
                                                 @NonNull TextView userName) {
        this.rootView = rootView;
        this.arrivalButtonView = arrivalButtonView;
        this.btnReconnect = btnReconnect;
        this.ivAllIconShow = ivAllIconShow;
        this.ivConnectStatus = ivConnectStatus;
        this.ivCurLocation = ivCurLocation;
        this.ivGpsStatus = ivGpsStatus;
        this.ivSignalTip = ivSignalTip;
        this.layoutHeader = layoutHeader;
        this.layoutMessage = layoutMessage;
        this.layoutReconnect = layoutReconnect;
        this.layoutSignalAction = layoutSignalAction;
        this.layoutTrip = layoutTrip;
        this.lineView = lineView;
        this.mainLayout = mainLayout;
        this.messageRedPoint = messageRedPoint;
        this.naviInfoView = naviInfoView;
        this.naviView = naviView;
        this.noOrderView = noOrderView;
        this.overviewButtonView = overviewButtonView;
        this.statusView = statusView;
        this.stopButtonView = stopButtonView;
        this.tripRedPoint = tripRedPoint;
        this.tvGps = tvGps;
        this.tvGpsStatus = tvGpsStatus;
        this.tvModeChange = tvModeChange;
        this.tvReconnectTime = tvReconnectTime;
        this.tvSignalDesc = tvSignalDesc;
        this.tvStatus = tvStatus;
        this.tvTripCount = tvTripCount;
        this.tvUploadLocation = tvUploadLocation;
        this.userHeader = userHeader;
        this.userName = userName;
    }

    /**
     * Returns the view bind was given, cast once to RelativeLayout; it is the node every field
     * here was searched under.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent; the caller must attach getRoot itself.
     */
    @NonNull
    public static ModuleCityCarpoolActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCityCarpoolActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot
        // stays false so the inflater returns this layout's own root, which bind requires, rather
        // than the parent.
        View root = inflater.inflate(R.layout.module_city_carpool_activity_home, parent, false);
        // Attachment is done here by hand after inflation; parent must be non-null on this path or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a root inflated by other means; each findViewById call searches the
     * subtree, so one call does thirty-two searches and its result is worth keeping rather than
     * recomputing.
     */
    @NonNull
    public static ModuleCityCarpoolActivityHomeBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup together with name, so after an early exit both describe
        // the view that failed.
        int id;
        // Field name reported when a required view is missing
        String name;
        // Lookups run in alphabetical order of field name and any null exits this block; with both
        // tv_gps and user_name absent, the search stops at tvGps and that is the name reported.
        missingId:
        {
            id = R.id.arrival_button_view;
            name = "arrivalButtonView";
            TextView arrivalButtonView = rootView.findViewById(id);
            if (arrivalButtonView == null) {
                break missingId;
            }

            id = R.id.btn_reconnect;
            name = "btnReconnect";
            TextView btnReconnect = rootView.findViewById(id);
            if (btnReconnect == null) {
                break missingId;
            }

            id = R.id.iv_all_icon_show;
            name = "ivAllIconShow";
            TextView ivAllIconShow = rootView.findViewById(id);
            if (ivAllIconShow == null) {
                break missingId;
            }

            id = R.id.iv_connect_status;
            name = "ivConnectStatus";
            ImageView ivConnectStatus = rootView.findViewById(id);
            if (ivConnectStatus == null) {
                break missingId;
            }

            id = R.id.iv_cur_location;
            name = "ivCurLocation";
            TextView ivCurLocation = rootView.findViewById(id);
            if (ivCurLocation == null) {
                break missingId;
            }

            id = R.id.iv_gps_status;
            name = "ivGpsStatus";
            ImageView ivGpsStatus = rootView.findViewById(id);
            if (ivGpsStatus == null) {
                break missingId;
            }

            id = R.id.iv_signal_tip;
            name = "ivSignalTip";
            ImageView ivSignalTip = rootView.findViewById(id);
            if (ivSignalTip == null) {
                break missingId;
            }

            id = R.id.layout_header;
            name = "layoutHeader";
            RelativeLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_message;
            name = "layoutMessage";
            RelativeLayout layoutMessage = rootView.findViewById(id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.layout_reconnect;
            name = "layoutReconnect";
            RelativeLayout layoutReconnect = rootView.findViewById(id);
            if (layoutReconnect == null) {
                break missingId;
            }

            id = R.id.layout_signal_action;
            name = "layoutSignalAction";
            FrameLayout layoutSignalAction = rootView.findViewById(id);
            if (layoutSignalAction == null) {
                break missingId;
            }

            id = R.id.layout_trip;
            name = "layoutTrip";
            RelativeLayout layoutTrip = rootView.findViewById(id);
            if (layoutTrip == null) {
                break missingId;
            }

            // Custom widgets are found like platform views; the assignment checks the runtime
            // class, so a layout that puts another type under line_view throws ClassCastException
            // here rather than NullPointerException.
            id = R.id.line_view;
            name = "lineView";
            LineView lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.main_layout;
            name = "mainLayout";
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.message_red_point;
            name = "messageRedPoint";
            View messageRedPoint = rootView.findViewById(id);
            if (messageRedPoint == null) {
                break missingId;
            }

            id = R.id.navi_info_view;
            name = "naviInfoView";
            // This NaviView is the widget from the smallbus view package, distinct from the
            // AMapNaviView field naviView that is looked up next.
            NaviView naviInfoView = rootView.findViewById(id);
            if (naviInfoView == null) {
                break missingId;
            }

            // Searched after naviInfoView because the order follows field names, not ids or
            // positions in the layout.
            id = R.id.navi_view;
            name = "naviView";
            AMapNaviView naviView = rootView.findViewById(id);
            if (naviView == null) {
                break missingId;
            }

            id = R.id.no_order_view;
            name = "noOrderView";
            LinearLayout noOrderView = rootView.findViewById(id);
            if (noOrderView == null) {
                break missingId;
            }

            id = R.id.overview_button_view;
            name = "overviewButtonView";
            TextView overviewButtonView = rootView.findViewById(id);
            if (overviewButtonView == null) {
                break missingId;
            }

            id = R.id.status_view;
            name = "statusView";
            StatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.stop_button_view;
            name = "stopButtonView";
            TextView stopButtonView = rootView.findViewById(id);
            if (stopButtonView == null) {
                break missingId;
            }

            id = R.id.trip_red_point;
            name = "tripRedPoint";
            View tripRedPoint = rootView.findViewById(id);
            if (tripRedPoint == null) {
                break missingId;
            }

            // tvGps is checked before tvGpsStatus because the shorter name sorts first.
            id = R.id.tv_gps;
            name = "tvGps";
            TextView tvGps = rootView.findViewById(id);
            if (tvGps == null) {
                break missingId;
            }

            id = R.id.tv_gps_status;
            name = "tvGpsStatus";
            TextView tvGpsStatus = rootView.findViewById(id);
            if (tvGpsStatus == null) {
                break missingId;
            }

            id = R.id.tv_mode_change;
            name = "tvModeChange";
            TextView tvModeChange = rootView.findViewById(id);
            if (tvModeChange == null) {
                break missingId;
            }

            id = R.id.tv_reconnect_time;
            name = "tvReconnectTime";
            TextView tvReconnectTime = rootView.findViewById(id);
            if (tvReconnectTime == null) {
                break missingId;
            }

            id = R.id.tv_signal_desc;
            name = "tvSignalDesc";
            TextView tvSignalDesc = rootView.findViewById(id);
            if (tvSignalDesc == null) {
                break missingId;
            }

            id = R.id.tv_status;
            name = "tvStatus";
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_trip_count;
            name = "tvTripCount";
            TextView tvTripCount = rootView.findViewById(id);
            if (tvTripCount == null) {
                break missingId;
            }

            id = R.id.tv_upload_location;
            name = "tvUploadLocation";
            TextView tvUploadLocation = rootView.findViewById(id);
            if (tvUploadLocation == null) {
                break missingId;
            }

            id = R.id.user_header;
            name = "userHeader";
            ImageView userHeader = rootView.findViewById(id);
            if (userHeader == null) {
                break missingId;
            }

            // Last lookup; getting past it means all thirty-two views were found.
            id = R.id.user_name;
            name = "userName";
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the RelativeLayout cast of rootView happens
            // here, after the searches, so a root of the wrong class is reported only once every
            // child id is present.
            return new ModuleCityCarpoolActivityHomeBinding((RelativeLayout) rootView,
                    arrivalButtonView, btnReconnect, ivAllIconShow, ivConnectStatus, ivCurLocation,
                    ivGpsStatus, ivSignalTip, layoutHeader, layoutMessage, layoutReconnect,
                    layoutSignalAction, layoutTrip, lineView, mainLayout, messageRedPoint,
                    naviInfoView, naviView, noOrderView, overviewButtonView, statusView,
                    stopButtonView, tripRedPoint, tvGps, tvGpsStatus, tvModeChange,
                    tvReconnectTime, tvSignalDesc, tvStatus, tvTripCount, tvUploadLocation,
                    userHeader, userName);
        }
        // The text after the colon is the field name held in name, for example tvGps, not the
        // numeric resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
