/*
 * Binds the dialogpay_way_pick_ui layout, which holds one WheelView under a FrameLayout root. Both
 * inflate overloads end in bind. bind throws if the wheel is missing, so the wheelView1 field is
 * never null.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogpayWayPickUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView wheelView1;

  private DialogpayWayPickUiBinding(@NonNull FrameLayout rootView,
      @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogpayWayPickUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogpayWayPickUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned; parent is used for layout
    // params only, and it is added afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogpay_way_pick_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogpayWayPickUiBinding bind(@NonNull View rootView) {
    // A null here means no descendant of rootView, and not rootView itself, has the wheel_view1
    // ID.
    WheelView wheelView1 = rootView.findViewById(R.id.wheel_view1);
    if (wheelView1 == null) {
      // The message gives the field name wheelView1, not the resource ID wheel_view1.
      throw new NullPointerException("Missing required view with ID: ".concat("wheelView1"));
    }

    // The cast needs a FrameLayout root, or a ClassCastException is thrown.
    return new DialogpayWayPickUiBinding((FrameLayout) rootView, wheelView1);
  }
}
