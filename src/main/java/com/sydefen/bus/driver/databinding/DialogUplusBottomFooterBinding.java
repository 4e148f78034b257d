/*
 * Binds the dialog_uplus_bottom_footer layout, which has a LinearLayout root and a single required
 * text view held in cancel. Both inflate overloads lead to bind. bind needs no labelled block
 * because there is only one child to look up.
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

import com.sydefen.bus.driver.R;

public final class DialogUplusBottomFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  private DialogUplusBottomFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplusBottomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplusBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uplus_bottom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplusBottomFooterBinding bind(@NonNull View rootView) {
    // findViewById returns null when no view under rootView has this ID, and that case is turned
    // into the throw below.
    TextView cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) {
      // The message uses the field name cancel, which here matches the resource ID.
      throw new NullPointerException("Missing required view with ID: ".concat("cancel"));
    }
    // Needs a LinearLayout root, or a ClassCastException is thrown.
    return new DialogUplusBottomFooterBinding((LinearLayout) rootView, cancel);
  }
}
