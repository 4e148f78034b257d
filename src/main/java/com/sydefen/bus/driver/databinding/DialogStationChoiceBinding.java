/*
 * Binds the dialog_station_choice layout, a FrameLayout root with one WheelView child from
 * com.mdroid.lib.core.view.wheelview. inflate creates the tree and passes it to bind, which
 * returns the binding when wheel_view is found and throws otherwise.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogStationChoiceBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * This is the mdroid WheelView, not the contrarywind class used by
     * DialogSelectOperationBinding, so the two fields offer different APIs.
     */
    public final WheelView wheelView;

    private DialogStationChoiceBinding(FrameLayout rootView, WheelView wheelView) {
        this.rootView = rootView;
        this.wheelView = wheelView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogStationChoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when z is true, so viewGroup may be null only when z is
     * false.
     */
    public static DialogStationChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_station_choice, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DialogStationChoiceBinding bind(View view) {
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        if (wheelView != null) {
            return new DialogStationChoiceBinding((FrameLayout) view, wheelView);
        }
        // With a single required view the name is a constant, so the message is always Missing
        // required view with ID: wheelView.
        throw new NullPointerException("Missing required view with ID: ".concat("wheelView"));
    }
}
