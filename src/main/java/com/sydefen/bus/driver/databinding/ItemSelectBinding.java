/*
 * Binds the item_select layout, a LinearLayout root with six child views: two TextViews, three
 * ImageViews and one plain View. Both inflate overloads end in bind, which looks the six up by id
 * and passes them to the private constructor. Every field of a returned binding is non-null; a
 * missing view stops the bind with an exception that names its field.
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

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Typed as plain View, so the view under this id may be of any class. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull View divide, @NonNull ImageView icNext, @NonNull ImageView icon,
      @NonNull ImageView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.divide = divide;
    this.icNext = icNext;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. Attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Checks run in the order desc, divide, icNext, icon, status, title. If icon and title are
      // both missing, only icon is reported.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        missingId = "divide";
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = rootView.findViewById(id);
      if (icNext == null) {
        missingId = "icNext";
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        missingId = "status";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new ItemSelectBinding((LinearLayout) rootView, desc, divide, icNext, icon, status,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
