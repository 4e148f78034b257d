/*
 * Holds typed references to the six child views of the module_charterbus_view_stay_ui layout,
 * whose root is a CardView. Either inflate overload builds the tree and passes its root to bind.
 * bind looks each view up by id and calls the private constructor only once all six are found. So
 * a caller gets either a fully populated instance or a NullPointerException naming the first view
 * that is absent.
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

/**
 * module_charterbus_view_stay_ui.xml对应的Binding类
 */
public final class ModuleCharterbusViewStayUiBinding implements ViewBinding {

    /**
     * bind casts the view it receives to CardView, so the layout root must be a CardView or bind
     * ends in ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnNavi;

    @NonNull
    public final RelativeLayout layoutContact;

    @NonNull
    public final RelativeLayout layoutDeparture;

    @NonNull
    public final RelativeLayout layoutStation;

    @NonNull
    public final TextView tvPackageContent;

    @NonNull
    public final TextView tvStationName;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references as given and checks nothing itself.
     */
    private ModuleCharterbusViewStayUiBinding(@NonNull CardView rootView,
                                              @NonNull TextView btnNavi,
                                              @NonNull RelativeLayout layoutContact,
                                              @NonNull RelativeLayout layoutDeparture,
                                              @NonNull RelativeLayout layoutStation,
                                              @NonNull TextView tvPackageContent,
                                              @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.btnNavi = btnNavi;
        this.layoutContact = layoutContact;
        this.layoutDeparture = layoutDeparture;
        this.layoutStation = layoutStation;
        this.tvPackageContent = tvPackageContent;
        this.tvStationName = tvStationName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the tree is built detached and the caller must
     * attach getRoot itself.
     */
    @NonNull
    public static ModuleCharterbusViewStayUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCharterbusViewStayUiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns this layout's own root, which
        // bind needs; a non-null parent only lets the inflater create LayoutParams for that root.
        View root = inflater.inflate(R.layout.module_charterbus_view_stay_ui, parent, false);
        if (attachToParent) {
            // On this path parent must be non-null, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCharterbusViewStayUiBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup together with name, so after an early exit both describe
        // the view that failed.
        int id;
        // Field name reported when a required view is missing
        String name;
        // Lookups run in alphabetical order of field name, and any null breaks out past the
        // return; with layout_contact and tv_station_name both absent, the search stops at
        // layoutContact and that is the name reported.
        missingId:
        {
            id = R.id.btn_navi;
            name = "btnNavi";
            TextView btnNavi = rootView.findViewById(id);
            if (btnNavi == null) {
                break missingId;
            }

            id = R.id.layout_contact;
            name = "layoutContact";
            RelativeLayout layoutContact = rootView.findViewById(id);
            if (layoutContact == null) {
                break missingId;
            }

            id = R.id.layout_departure;
            name = "layoutDeparture";
            RelativeLayout layoutDeparture = rootView.findViewById(id);
            if (layoutDeparture == null) {
                break missingId;
            }

            id = R.id.layout_station;
            name = "layoutStation";
            RelativeLayout layoutStation = rootView.findViewById(id);
            if (layoutStation == null) {
                break missingId;
            }

            id = R.id.tv_package_content;
            name = "tvPackageContent";
            TextView tvPackageContent = rootView.findViewById(id);
            if (tvPackageContent == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            name = "tvStationName";
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            return new ModuleCharterbusViewStayUiBinding((CardView) rootView, btnNavi,
                    layoutContact, layoutDeparture, layoutStation, tvPackageContent, tvStationName);
        }
        // Reached only through a break; the text after the colon is a field name such as btnNavi,
        // not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
