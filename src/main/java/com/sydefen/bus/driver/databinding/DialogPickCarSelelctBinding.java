/*
 * Wraps the dialog_pick_car_selelct layout. inflate builds the view tree and hands its root to
 * bind. bind resolves five child views by id and passes them, with the LinearLayout root, to the
 * private constructor, which stores them in final fields. Callers reach the children through the
 * public fields and the whole tree through getRoot.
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

public final class DialogPickCarSelelctBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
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

  private DialogPickCarSelelctBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView pickClose, @NonNull RelativeLayout titleLy, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.pickClose = pickClose;
    this.titleLy = titleLy;
    this.tvTitle = tvTitle;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickCarSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickCarSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters and attaching is done by hand below; attachToParent true with a null parent
    // therefore ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_pick_car_selelct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickCarSelelctBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step first records the field name, then looks the id up under rootView. The first null
    // breaks out of this block, so the throw below names exactly that view; a layout lacking
    // R.id.pick_close yields "Missing required view with ID: pickClose".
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

      return new DialogPickCarSelelctBinding((LinearLayout) rootView, btnNext, pickClose, titleLy,
          tvTitle, wheelView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
