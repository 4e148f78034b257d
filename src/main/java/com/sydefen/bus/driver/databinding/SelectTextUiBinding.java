/*
 * Binds the select_text_ui layout, a RelativeLayout root holding an ImageView and a TextView, to
 * typed fields. inflate builds the layout and passes the root to bind, and bind creates the
 * binding only if both children are found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class SelectTextUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView selectTv;

  private SelectTextUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectImg,
      @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.selectImg = selectImg;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTextUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTextUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout root, not parent; attaching, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_text_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTextUiBinding bind(@NonNull View rootView) {
    // Names the lookup in progress: if select_img is absent, the check stops at the first step and
    // the message ends in "selectImg", even when select_tv is absent as well.
    String missingName;
    missingId: {
      missingName = "selectImg";
      ImageView selectImg = rootView.findViewById(R.id.select_img);
      if (selectImg == null) {
        break missingId;
      }

      missingName = "selectTv";
      TextView selectTv = rootView.findViewById(R.id.select_tv);
      if (selectTv == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast fails with a ClassCastException if the
      // root is not a RelativeLayout.
      return new SelectTextUiBinding((RelativeLayout) rootView, selectImg, selectTv);
    }
    // The exception text uses the field name, not the layout ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
