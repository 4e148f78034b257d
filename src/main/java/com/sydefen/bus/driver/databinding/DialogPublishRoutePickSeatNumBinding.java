/*
 * Binds dialog_publish_route_pick_seat_num, a LinearLayout root with one TextView, btnNext, and
 * one WheelView, wheelView. inflate builds the tree, and bind resolves both children, throwing a
 * NullPointerException that names the first one absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogPublishRoutePickSeatNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final WheelView wheelView;

  private DialogPublishRoutePickSeatNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishRoutePickSeatNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree whose root
    // has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishRoutePickSeatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_route_pick_seat_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishRoutePickSeatNumBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name is the Java field name, not the resource name; a missing R.id.btn_next
      // is reported as "btnNext".
      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "wheelView";
      WheelView wheelView = rootView.findViewById(R.id.wheel_view);
      if (wheelView == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's root element; passing a descendant, or
      // another layout's root of a different type, throws a ClassCastException.
      return new DialogPublishRoutePickSeatNumBinding((LinearLayout) rootView, btnNext, wheelView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
