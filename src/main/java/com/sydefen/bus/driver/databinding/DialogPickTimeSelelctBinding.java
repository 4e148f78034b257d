/*
 * Binds dialog_pick_time_selelct. inflate creates the tree, then bind looks up seven children in a
 * fixed order, and the private constructor stores them with the LinearLayout root in final fields.
 * The three WheelView children, wheelView1 to wheelView3, are resolved the same way as the other
 * four. If any one of the seven is absent, binding stops with a NullPointerException.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogPickTimeSelelctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView pickClose;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  private DialogPickTimeSelelctBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView pickClose, @NonNull RelativeLayout titleLy, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2, @NonNull WheelView wheelView3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.pickClose = pickClose;
    this.titleLy = titleLy;
    this.tvTitle = tvTitle;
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
  public static DialogPickTimeSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; whoever uses it must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTimeSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pick_time_selelct, parent, false);
    // Attaching is done here rather than by the inflater so that inflate returns this layout's
    // root, not parent, and bind can search it; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickTimeSelelctBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order and stop at the first absent view, so if both wheel_view2
    // and wheel_view3 are missing only "wheelView2" is reported.
    missingId: {
      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "pickClose";
      ImageView pickClose = rootView.findViewById(R.id.pick_close);
      if (pickClose == null) {
        break missingId;
      }

      missingId = "titleLy";
      RelativeLayout titleLy = rootView.findViewById(R.id.title_ly);
      if (titleLy == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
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

      // The cast runs only after every child is found; a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the NullPointerException below.
      return new DialogPickTimeSelelctBinding((LinearLayout) rootView, btnNext, pickClose, titleLy,
          tvTitle, wheelView1, wheelView2, wheelView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
