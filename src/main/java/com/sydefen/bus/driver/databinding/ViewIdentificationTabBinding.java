/*
 * Gives typed access to four views of the view_identification_tab layout, two plain Views, an
 * ImageView and a TextView, under a LinearLayout root. Both inflate overloads forward to bind,
 * which finds each by ID in fixed order and calls the private constructor only when all four
 * exist, so a returned binding never holds a null field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ViewIdentificationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLeft;

  @NonNull
  public final View divideRight;

  @NonNull
  public final ImageView icFlowIcon;

  @NonNull
  public final TextView tvTitle;

  private ViewIdentificationTabBinding(@NonNull LinearLayout rootView, @NonNull View divideLeft,
      @NonNull View divideRight, @NonNull ImageView icFlowIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divideLeft = divideLeft;
    this.divideRight = divideRight;
    this.icFlowIcon = icFlowIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while the parent still
    // provides its layout params; attachment is done separately below.
    View root = inflater.inflate(R.layout.view_identification_tab, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentificationTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "divideLeft";
      // Typed as plain View, so any class of view with this ID is accepted; the ImageView and
      // TextView lookups below would throw ClassCastException if the found view had another class.
      View divideLeft = rootView.findViewById(R.id.divide_left);
      if (divideLeft == null) {
        break missingId;
      }

      missingId = "divideRight";
      View divideRight = rootView.findViewById(R.id.divide_right);
      if (divideRight == null) {
        break missingId;
      }

      missingId = "icFlowIcon";
      ImageView icFlowIcon = rootView.findViewById(R.id.ic_flow_icon);
      if (icFlowIcon == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewIdentificationTabBinding((LinearLayout) rootView, divideLeft, divideRight,
          icFlowIcon, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
