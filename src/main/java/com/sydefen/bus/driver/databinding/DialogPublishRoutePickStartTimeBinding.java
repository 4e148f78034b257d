/*
 * Binds dialog_publish_route_pick_start_time, the widest picker binding here. Besides btnNext it
 * holds two RelativeLayout panes, two TextViews, two plain View children and three WheelViews.
 * inflate creates the tree and hands it to bind, which checks ten ids in field order. bind then
 * either builds the binding through the private constructor or throws for the first id that is
 * missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogPublishRoutePickStartTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  /**
   * Private, so bind is the only way to get an instance, and bind's checks ensure that every field
   * is non-null once construction returns.
   */
  private DialogPublishRoutePickStartTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull RelativeLayout layoutLeft,
      @NonNull RelativeLayout layoutRight, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull View viewBottomLeft, @NonNull View viewBottomRight,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2, @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishRoutePickStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishRoutePickStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_publish_route_pick_start_time, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null here, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishRoutePickStartTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup searches only rootView and its descendants; an id found elsewhere in the window
    // does not count, so bind must be given this layout's root.
    missingId: {
      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "layoutLeft";
      RelativeLayout layoutLeft = rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      missingId = "layoutRight";
      RelativeLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // Unlike the typed lookups above, this one and the next only test that the id is present,
      // since the target type is View and no cast can fail.
      missingId = "viewBottomLeft";
      View viewBottomLeft = rootView.findViewById(R.id.view_bottom_left);
      if (viewBottomLeft == null) {
        break missingId;
      }

      missingId = "viewBottomRight";
      View viewBottomRight = rootView.findViewById(R.id.view_bottom_right);
      if (viewBottomRight == null) {
        break missingId;
      }

      missingId = "wheelView1";
      WheelView wheelView1 = rootView.findViewById(R.id.wheel_view1);
      if (wheelView1 == null) {
        break missingId;
      }

      missingId = "wheelView2";
      WheelView wheelView2 = rootView.findViewById(R.id.wheel_view2);
      if (wheelView2 == null) {
        break missingId;
      }

      missingId = "wheelView3";
      WheelView wheelView3 = rootView.findViewById(R.id.wheel_view3);
      if (wheelView3 == null) {
        break missingId;
      }

      // All ten lookups succeeded. The arguments follow the constructor's order, so adding a child
      // view means adding it to the fields, the constructor and this call in matching positions.
      return new DialogPublishRoutePickStartTimeBinding((LinearLayout) rootView, btnNext,
          layoutLeft, layoutRight, tvEndTime, tvStartTime, viewBottomLeft, viewBottomRight,
          wheelView1, wheelView2, wheelView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
