/*
 * Holds typed references to the nine child views of the module_charterbus_view_wait_ui layout,
 * which sits in a CardView and includes an ArrivalView. Either inflate overload creates the tree
 * and delegates to bind, which finds each view by id. bind then either throws NullPointerException
 * naming the first missing view or constructs the binding with all of them.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.view.ArrivalView;

/**
 * module_charterbus_view_wait_ui.xml对应的Binding类
 */
public final class ModuleCharterbusViewWaitUiBinding implements ViewBinding {

    /**
     * bind casts its argument to CardView, so this field is only ever set when the layout root is
     * a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * A project widget from the lineplan view package; bind only finds it and calls nothing on it.
     */
    @NonNull
    public final ArrivalView arrivalView;

    @NonNull
    public final RelativeLayout layoutCancel;

    @NonNull
    public final RelativeLayout layoutContact;

    @NonNull
    public final RelativeLayout layoutStation;

    @NonNull
    public final TextView tvLeftDistance;

    @NonNull
    public final TextView tvLeftDistanceTitle;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvLeftTimeTitle;

    /**
     * Typed as plain View, so any widget class under view_divide satisfies bind; callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View viewDivide;

    /**
     * Ten positional arguments, five of them TextView; swapping two same-typed ones still compiles
     * but binds the wrong views, so the call in bind must keep this exact order.
     */
    private ModuleCharterbusViewWaitUiBinding(@NonNull CardView rootView,
                                              @NonNull ArrivalView arrivalView,
                                              @NonNull RelativeLayout layoutCancel,
                                              @NonNull RelativeLayout layoutContact,
                                              @NonNull RelativeLayout layoutStation,
                                              @NonNull TextView tvLeftDistance,
                                              @NonNull TextView tvLeftDistanceTitle,
                                              @NonNull TextView tvLeftTime,
                                              @NonNull TextView tvLeftTimeTitle,
                                              @NonNull View viewDivide) {
        this.rootView = rootView;
        this.arrivalView = arrivalView;
        this.layoutCancel = layoutCancel;
        this.layoutContact = layoutContact;
        this.layoutStation = layoutStation;
        this.tvLeftDistance = tvLeftDistance;
        this.tvLeftDistanceTitle = tvLeftDistanceTitle;
        this.tvLeftTime = tvLeftTime;
        this.tvLeftTimeTitle = tvLeftTimeTitle;
        this.viewDivide = viewDivide;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the result is detached and the caller adds
     * getRoot wherever it is needed.
     */
    @NonNull
    public static ModuleCharterbusViewWaitUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCharterbusViewWaitUiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's own root, which
        // bind needs; the parent, when given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.module_charterbus_view_wait_ui, parent, false);
        // A null parent combined with attachToParent true reaches addView and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCharterbusViewWaitUiBinding bind(@NonNull View rootView) {
        int id;
        // Field name reported when a required view is missing
        String name;
        // Searches follow alphabetical field order and each null leaves the block early, skipping
        // the return; if tv_left_time and view_divide are both absent, the exception names
        // tvLeftTime.
        missingId:
        {
            id = R.id.arrival_view;
            name = "arrivalView";
            // The assignment checks the runtime class, so a view of another type under
            // arrival_view fails here with ClassCastException rather than the missing-view
            // exception.
            ArrivalView arrivalView = rootView.findViewById(id);
            if (arrivalView == null) {
                break missingId;
            }

            id = R.id.layout_cancel;
            name = "layoutCancel";
            RelativeLayout layoutCancel = rootView.findViewById(id);
            if (layoutCancel == null) {
                break missingId;
            }

            id = R.id.layout_contact;
            name = "layoutContact";
            RelativeLayout layoutContact = rootView.findViewById(id);
            if (layoutContact == null) {
                break missingId;
            }

            id = R.id.layout_station;
            name = "layoutStation";
            RelativeLayout layoutStation = rootView.findViewById(id);
            if (layoutStation == null) {
                break missingId;
            }

            id = R.id.tv_left_distance;
            name = "tvLeftDistance";
            TextView tvLeftDistance = rootView.findViewById(id);
            if (tvLeftDistance == null) {
                break missingId;
            }

            id = R.id.tv_left_distance_title;
            name = "tvLeftDistanceTitle";
            TextView tvLeftDistanceTitle = rootView.findViewById(id);
            if (tvLeftDistanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_time;
            name = "tvLeftTime";
            TextView tvLeftTime = rootView.findViewById(id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tv_left_time_title;
            name = "tvLeftTimeTitle";
            TextView tvLeftTimeTitle = rootView.findViewById(id);
            if (tvLeftTimeTitle == null) {
                break missingId;
            }

            id = R.id.view_divide;
            name = "viewDivide";
            View viewDivide = rootView.findViewById(id);
            if (viewDivide == null) {
                break missingId;
            }

            // The CardView cast runs only after all nine lookups, so a root of the wrong class
            // surfaces only once every child id is present.
            return new ModuleCharterbusViewWaitUiBinding((CardView) rootView, arrivalView,
                    layoutCancel, layoutContact, layoutStation, tvLeftDistance, tvLeftDistanceTitle,
                    tvLeftTime, tvLeftTimeTitle, viewDivide);
        }
        // name still holds the field whose lookup failed, so the message ends with it, for example
        // layoutCancel.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
