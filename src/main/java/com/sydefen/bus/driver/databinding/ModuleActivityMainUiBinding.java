/*
 * Holds typed references to the views of the module_activity_main_ui layout so callers can reach
 * them without their own findViewById calls. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by resource ID and stops at the first
 * one that is absent, throwing a NullPointerException that names it; otherwise it passes the root
 * and every child to the private constructor. The resulting instance only stores those references
 * in final fields, and getRoot returns the top view, which must be a RelativeLayout. No state is
 * shared between instances, and each successful inflate or bind call yields a new one over its own
 * views.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.view.LineTextView;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.SignalView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;

public final class ModuleActivityMainUiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying the appointment_red_point ID passes
   * bind; messageRedPoint works the same way.
   */
  @NonNull
  public final View appointmentRedPoint;

  @NonNull
  public final TextView arrivalButtonView;

  @NonNull
  public final ImageView avator;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnHeatMap;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final TextView btnReconnect;

  @NonNull
  public final ProgressBar codeProgressBar;

  /**
   * Typed as TextView despite its prefix, so the view under iv_all_icon_show must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView ivAllIconShow;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivCurLocation;

  @NonNull
  public final ImageView ivGpsStatus;

  @NonNull
  public final ImageView ivSignalTip;

  @NonNull
  public final RelativeLayout layoutAppoint;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutPrgress;

  @NonNull
  public final FrameLayout layoutSignalAction;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final TextView lineBusRealTimeRefresh;

  @NonNull
  public final LineView lineView;

  /**
   * Looked up by ID like the other children and held apart from the private rootView; findViewById
   * also checks the root itself, so this is the root RelativeLayout whenever the root carries the
   * main_layout ID.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View messageRedPoint;

  @NonNull
  public final NaviView naviInfoView;

  /**
   * Holds an AMapNaviView, not the app's NaviView type, which is held in naviInfoView.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final LinearLayout noOrderView;

  @NonNull
  public final LinearLayout operationArea2Layout;

  @NonNull
  public final TextView overviewButtonView;

  @NonNull
  public final TextView pickButtonView;

  /**
   * Typed with LineTextView from this app's view package, so the view under progress_text must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LineTextView progressText;

  @NonNull
  public final TextView selectGuideType;

  @NonNull
  public final ImageView selectGuideTypeImg;

  @NonNull
  public final LinearLayout selectSwitfGuideType;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout statusViewLayout;

  @NonNull
  public final TextView stopButtonView;

  @NonNull
  public final TextView tvAddTicketOffline;

  @NonNull
  public final TextView tvAddTicketOnline;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsStatus;

  @NonNull
  public final TextView tvLocationCode;

  @NonNull
  public final TextView tvModeChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationArea;

  @NonNull
  public final TextView tvOperationArea2;

  @NonNull
  public final TextView tvReconnectTime;

  @NonNull
  public final TextView tvShareClient;

  @NonNull
  public final TextView tvSignalDesc;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeNotice;

  @NonNull
  public final TextView tvUploadLocation;

  /**
   * Only stores each argument in the field of the same name, with no lookups or checks, so the
   * non-null guarantee comes entirely from bind, its only caller.
   */
  private ModuleActivityMainUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View appointmentRedPoint, @NonNull TextView arrivalButtonView,
      @NonNull ImageView avator, @NonNull LinearLayout bottomLayout, @NonNull TextView btnHeatMap,
      @NonNull TextView btnRank, @NonNull TextView btnReconnect, @NonNull ProgressBar codeProgressBar,
      @NonNull TextView ivAllIconShow, @NonNull ImageView ivConnectStatus,
      @NonNull ImageView ivCurLocation, @NonNull ImageView ivGpsStatus,
      @NonNull ImageView ivSignalTip, @NonNull RelativeLayout layoutAppoint,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutMessage,
      @NonNull RelativeLayout layoutPrgress, @NonNull FrameLayout layoutSignalAction,
      @NonNull RelativeLayout layoutTip, @NonNull TextView lineBusRealTimeRefresh,
      @NonNull LineView lineView, @NonNull RelativeLayout mainLayout,
      @NonNull View messageRedPoint, @NonNull NaviView naviInfoView,
      @NonNull AMapNaviView naviView, @NonNull LinearLayout noOrderView,
      @NonNull LinearLayout operationArea2Layout, @NonNull TextView overviewButtonView,
      @NonNull TextView pickButtonView, @NonNull LineTextView progressText,
      @NonNull TextView selectGuideType, @NonNull ImageView selectGuideTypeImg,
      @NonNull LinearLayout selectSwitfGuideType, @NonNull SignalView signalView,
      @NonNull StatusView statusView, @NonNull LinearLayout statusViewLayout,
      @NonNull TextView stopButtonView, @NonNull TextView tvAddTicketOffline,
      @NonNull TextView tvAddTicketOnline, @NonNull TextView tvAppointCount, @NonNull TextView tvGps,
      @NonNull TextView tvGpsStatus, @NonNull TextView tvLocationCode,
      @NonNull TextView tvModeChange, @NonNull TextView tvName, @NonNull TextView tvOperationArea,
      @NonNull TextView tvOperationArea2, @NonNull TextView tvReconnectTime,
      @NonNull TextView tvShareClient, @NonNull TextView tvSignalDesc, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull TextView tvTakeNotice,
      @NonNull TextView tvUploadLocation) {
    // Assignment order here has no effect. What matters is that bind passes its arguments in this
    // parameter order: many parameters share the TextView type, so two swapped TextViews would
    // still compile and bind the wrong views.
    this.rootView = rootView;
    this.appointmentRedPoint = appointmentRedPoint;
    this.arrivalButtonView = arrivalButtonView;
    this.avator = avator;
    this.bottomLayout = bottomLayout;
    this.btnHeatMap = btnHeatMap;
    this.btnRank = btnRank;
    this.btnReconnect = btnReconnect;
    this.codeProgressBar = codeProgressBar;
    this.ivAllIconShow = ivAllIconShow;
    this.ivConnectStatus = ivConnectStatus;
    this.ivCurLocation = ivCurLocation;
    this.ivGpsStatus = ivGpsStatus;
    this.ivSignalTip = ivSignalTip;
    this.layoutAppoint = layoutAppoint;
    this.layoutHeader = layoutHeader;
    this.layoutMessage = layoutMessage;
    this.layoutPrgress = layoutPrgress;
    this.layoutSignalAction = layoutSignalAction;
    this.layoutTip = layoutTip;
    this.lineBusRealTimeRefresh = lineBusRealTimeRefresh;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.messageRedPoint = messageRedPoint;
    this.naviInfoView = naviInfoView;
    this.naviView = naviView;
    this.noOrderView = noOrderView;
    this.operationArea2Layout = operationArea2Layout;
    this.overviewButtonView = overviewButtonView;
    this.pickButtonView = pickButtonView;
    this.progressText = progressText;
    this.selectGuideType = selectGuideType;
    this.selectGuideTypeImg = selectGuideTypeImg;
    this.selectSwitfGuideType = selectSwitfGuideType;
    this.signalView = signalView;
    this.statusView = statusView;
    this.statusViewLayout = statusViewLayout;
    this.stopButtonView = stopButtonView;
    this.tvAddTicketOffline = tvAddTicketOffline;
    this.tvAddTicketOnline = tvAddTicketOnline;
    this.tvAppointCount = tvAppointCount;
    this.tvGps = tvGps;
    this.tvGpsStatus = tvGpsStatus;
    this.tvLocationCode = tvLocationCode;
    this.tvModeChange = tvModeChange;
    this.tvName = tvName;
    this.tvOperationArea = tvOperationArea;
    this.tvOperationArea2 = tvOperationArea2;
    this.tvReconnectTime = tvReconnectTime;
    this.tvShareClient = tvShareClient;
    this.tvSignalDesc = tvSignalDesc;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvTakeNotice = tvTakeNotice;
    this.tvUploadLocation = tvUploadLocation;
  }

  /**
   * Returns a RelativeLayout rather than View, so callers can use the root's layout type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached inflate: with no parent, the root gets no layout params generated
   * for it and is not added to anything.
   */
  @NonNull
  public static ModuleActivityMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand when asked. This way bind
   * always receives the layout's own root, not the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static ModuleActivityMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets LayoutInflater build the root's layout
    // params for the parent's type, so the layout_width and layout_height in the XML take effect.
    View root = inflater.inflate(R.layout.module_activity_main_ui, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException, so a caller asking to attach must supply a parent.
    if (attachToParent) {
      // The root already carries the layout params built during inflation, so addView keeps the
      // XML size rather than falling back to defaults.
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one from inflate; findViewById searches rootView and all its
   * descendants, so the required IDs may sit at any depth.
   */
  @NonNull
  public static ModuleActivityMainUiBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    // Assigned before each lookup, so when control leaves the block through break it names the
    // view that failed.
    String missingName;
    // The block's last statement returns, so control only gets past the block through a break, and
    // the throw below runs only for a missing view.
    missingId: {
      // Lookups run in alphabetical order of the field names, which decides which view is reported
      // when several are absent: with both avator and tvName missing, bind stops at avator and the
      // message ends in avator.
      id = R.id.appointment_red_point;
      missingName = "appointmentRedPoint";
      View appointmentRedPoint = rootView.findViewById(id);
      if (appointmentRedPoint == null) {
        break missingId;
      }

      id = R.id.arrival_button_view;
      missingName = "arrivalButtonView";
      TextView arrivalButtonView = rootView.findViewById(id);
      if (arrivalButtonView == null) {
        break missingId;
      }

      id = R.id.avator;
      missingName = "avator";
      ImageView avator = rootView.findViewById(id);
      if (avator == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      missingName = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_heat_map;
      missingName = "btnHeatMap";
      TextView btnHeatMap = rootView.findViewById(id);
      if (btnHeatMap == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      missingName = "btnRank";
      TextView btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      missingName = "btnReconnect";
      TextView btnReconnect = rootView.findViewById(id);
      if (btnReconnect == null) {
        break missingId;
      }

      // The resource ID keeps the mixed-case spelling code_ProgressBar, while the field and
      // reported name are codeProgressBar.
      id = R.id.code_ProgressBar;
      missingName = "codeProgressBar";
      ProgressBar codeProgressBar = rootView.findViewById(id);
      if (codeProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_all_icon_show;
      missingName = "ivAllIconShow";
      // Only null is tested here. If the view under this ID exists but is not a TextView, the
      // assignment throws ClassCastException, and the missing-view message below is never reached.
      TextView ivAllIconShow = rootView.findViewById(id);
      if (ivAllIconShow == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      missingName = "ivConnectStatus";
      ImageView ivConnectStatus = rootView.findViewById(id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_cur_location;
      missingName = "ivCurLocation";
      ImageView ivCurLocation = rootView.findViewById(id);
      if (ivCurLocation == null) {
        break missingId;
      }

      id = R.id.iv_gps_status;
      missingName = "ivGpsStatus";
      ImageView ivGpsStatus = rootView.findViewById(id);
      if (ivGpsStatus == null) {
        break missingId;
      }

      id = R.id.iv_signal_tip;
      missingName = "ivSignalTip";
      ImageView ivSignalTip = rootView.findViewById(id);
      if (ivSignalTip == null) {
        break missingId;
      }

      id = R.id.layout_appoint;
      missingName = "layoutAppoint";
      RelativeLayout layoutAppoint = rootView.findViewById(id);
      if (layoutAppoint == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingName = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_message;
      missingName = "layoutMessage";
      RelativeLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_prgress;
      missingName = "layoutPrgress";
      RelativeLayout layoutPrgress = rootView.findViewById(id);
      if (layoutPrgress == null) {
        break missingId;
      }

      id = R.id.layout_signal_action;
      missingName = "layoutSignalAction";
      FrameLayout layoutSignalAction = rootView.findViewById(id);
      if (layoutSignalAction == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      missingName = "layoutTip";
      RelativeLayout layoutTip = rootView.findViewById(id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.line_bus_real_time_refresh;
      missingName = "lineBusRealTimeRefresh";
      TextView lineBusRealTimeRefresh = rootView.findViewById(id);
      if (lineBusRealTimeRefresh == null) {
        break missingId;
      }

      id = R.id.line_view;
      missingName = "lineView";
      LineView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingName = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_red_point;
      missingName = "messageRedPoint";
      View messageRedPoint = rootView.findViewById(id);
      if (messageRedPoint == null) {
        break missingId;
      }

      id = R.id.navi_info_view;
      missingName = "naviInfoView";
      NaviView naviInfoView = rootView.findViewById(id);
      if (naviInfoView == null) {
        break missingId;
      }

      id = R.id.navi_view;
      missingName = "naviView";
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.no_order_view;
      missingName = "noOrderView";
      LinearLayout noOrderView = rootView.findViewById(id);
      if (noOrderView == null) {
        break missingId;
      }

      id = R.id.operation_area2_layout;
      missingName = "operationArea2Layout";
      LinearLayout operationArea2Layout = rootView.findViewById(id);
      if (operationArea2Layout == null) {
        break missingId;
      }

      id = R.id.overview_button_view;
      missingName = "overviewButtonView";
      TextView overviewButtonView = rootView.findViewById(id);
      if (overviewButtonView == null) {
        break missingId;
      }

      id = R.id.pick_button_view;
      missingName = "pickButtonView";
      TextView pickButtonView = rootView.findViewById(id);
      if (pickButtonView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      missingName = "progressText";
      LineTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.select_guide_type;
      missingName = "selectGuideType";
      TextView selectGuideType = rootView.findViewById(id);
      if (selectGuideType == null) {
        break missingId;
      }

      id = R.id.select_guide_type_img;
      missingName = "selectGuideTypeImg";
      ImageView selectGuideTypeImg = rootView.findViewById(id);
      if (selectGuideTypeImg == null) {
        break missingId;
      }

      id = R.id.select_switf_guide_type;
      missingName = "selectSwitfGuideType";
      LinearLayout selectSwitfGuideType = rootView.findViewById(id);
      if (selectSwitfGuideType == null) {
        break missingId;
      }

      id = R.id.signal_view;
      missingName = "signalView";
      SignalView signalView = rootView.findViewById(id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.status_view;
      missingName = "statusView";
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.status_view_layout;
      missingName = "statusViewLayout";
      LinearLayout statusViewLayout = rootView.findViewById(id);
      if (statusViewLayout == null) {
        break missingId;
      }

      id = R.id.stop_button_view;
      missingName = "stopButtonView";
      TextView stopButtonView = rootView.findViewById(id);
      if (stopButtonView == null) {
        break missingId;
      }

      id = R.id.tv_add_ticket_offline;
      missingName = "tvAddTicketOffline";
      TextView tvAddTicketOffline = rootView.findViewById(id);
      if (tvAddTicketOffline == null) {
        break missingId;
      }

      id = R.id.tv_add_ticket_online;
      missingName = "tvAddTicketOnline";
      TextView tvAddTicketOnline = rootView.findViewById(id);
      if (tvAddTicketOnline == null) {
        break missingId;
      }

      id = R.id.tv_appoint_count;
      missingName = "tvAppointCount";
      TextView tvAppointCount = rootView.findViewById(id);
      if (tvAppointCount == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      missingName = "tvGps";
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_gps_status;
      missingName = "tvGpsStatus";
      TextView tvGpsStatus = rootView.findViewById(id);
      if (tvGpsStatus == null) {
        break missingId;
      }

      id = R.id.tv_location_code;
      missingName = "tvLocationCode";
      TextView tvLocationCode = rootView.findViewById(id);
      if (tvLocationCode == null) {
        break missingId;
      }

      id = R.id.tv_mode_change;
      missingName = "tvModeChange";
      TextView tvModeChange = rootView.findViewById(id);
      if (tvModeChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation_area;
      missingName = "tvOperationArea";
      TextView tvOperationArea = rootView.findViewById(id);
      if (tvOperationArea == null) {
        break missingId;
      }

      id = R.id.tv_operation_area2;
      missingName = "tvOperationArea2";
      TextView tvOperationArea2 = rootView.findViewById(id);
      if (tvOperationArea2 == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_time;
      missingName = "tvReconnectTime";
      TextView tvReconnectTime = rootView.findViewById(id);
      if (tvReconnectTime == null) {
        break missingId;
      }

      id = R.id.tv_share_client;
      missingName = "tvShareClient";
      TextView tvShareClient = rootView.findViewById(id);
      if (tvShareClient == null) {
        break missingId;
      }

      id = R.id.tv_signal_desc;
      missingName = "tvSignalDesc";
      TextView tvSignalDesc = rootView.findViewById(id);
      if (tvSignalDesc == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      missingName = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_notice;
      missingName = "tvTakeNotice";
      TextView tvTakeNotice = rootView.findViewById(id);
      if (tvTakeNotice == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a found view and construction can
      // proceed.
      id = R.id.tv_upload_location;
      missingName = "tvUploadLocation";
      TextView tvUploadLocation = rootView.findViewById(id);
      if (tvUploadLocation == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a RelativeLayout
      // fails here with ClassCastException even when all IDs are present.
      return new ModuleActivityMainUiBinding((RelativeLayout) rootView, appointmentRedPoint,
          arrivalButtonView, avator, bottomLayout, btnHeatMap, btnRank, btnReconnect,
          codeProgressBar, ivAllIconShow, ivConnectStatus, ivCurLocation, ivGpsStatus,
          ivSignalTip, layoutAppoint, layoutHeader, layoutMessage, layoutPrgress,
          layoutSignalAction, layoutTip, lineBusRealTimeRefresh, lineView, mainLayout,
          messageRedPoint, naviInfoView, naviView, noOrderView, operationArea2Layout,
          overviewButtonView, pickButtonView, progressText, selectGuideType, selectGuideTypeImg,
          selectSwitfGuideType, signalView, statusView, statusViewLayout, stopButtonView,
          tvAddTicketOffline, tvAddTicketOnline, tvAppointCount, tvGps, tvGpsStatus,
          tvLocationCode, tvModeChange, tvName, tvOperationArea, tvOperationArea2, tvReconnectTime,
          tvShareClient, tvSignalDesc, tvSpeed, tvStatus, tvTakeNotice, tvUploadLocation);
    }
    // The message carries the field name, not the resource ID name: a missing tv_speed view yields
    // Missing required view with ID: tvSpeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
