/*
 * Wraps the dialog_change_biztype_choice layout, whose RelativeLayout root carries two TextViews,
 * in a binding with a field for each. inflate builds the tree detached, adds it to the given
 * parent if asked, then hands it to bind. bind resolves both ids in order and either returns a
 * complete binding or throws naming the missing field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogChangeBiztypeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChangeName;

  /**
   * The field name and the id item_change_selelct are spelled as in the layout, and bind's error
   * message uses this same spelling.
   */
  @NonNull
  public final TextView itemChangeSelelct;

  private DialogChangeBiztypeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChangeName, @NonNull TextView itemChangeSelelct) {
    this.rootView = rootView;
    this.itemChangeName = itemChangeName;
    this.itemChangeSelelct = itemChangeSelelct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBiztypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBiztypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout params apply to the root even when attachToParent is
    // false and nothing is added.
    View root = inflater.inflate(R.layout.dialog_change_biztype_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBiztypeChoiceBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "itemChangeName";
      TextView itemChangeName = rootView.findViewById(R.id.item_change_name);
      if (itemChangeName == null) {
        break missingId;
      }

      missingId = "itemChangeSelelct";
      TextView itemChangeSelelct = rootView.findViewById(R.id.item_change_selelct);
      if (itemChangeSelelct == null) {
        break missingId;
      }

      return new DialogChangeBiztypeChoiceBinding((RelativeLayout) rootView, itemChangeName,
          itemChangeSelelct);
    }
    // Example: a tree containing item_change_name but not item_change_selelct yields "Missing
    // required view with ID: itemChangeSelelct".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
