/*
 * Binds the item_select_switch layout: a LinearLayout root holding a plain View, an ImageView and
 * a TextView. inflate builds the tree and hands it to bind, which finds the three views by id in
 * field order and fails on the first one that is absent.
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

public final class ItemSelectSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView switchOnOff;

  @NonNull
  public final TextView title;

  private ItemSelectSwitchBinding(@NonNull LinearLayout rootView, @NonNull View divide,
      @NonNull ImageView switchOnOff, @NonNull TextView title) {
    this.rootView = rootView;
    this.divide = divide;
    this.switchOnOff = switchOnOff;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. The optional attach that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        missingId = "divide";
        break missingId;
      }

      // If the view under switch_on_off is not an ImageView, this line fails with
      // ClassCastException instead of reaching the null check.
      id = R.id.switch_on_off;
      ImageView switchOnOff = rootView.findViewById(id);
      if (switchOnOff == null) {
        missingId = "switchOnOff";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Reached only after all three lookups pass. The cast assumes a LinearLayout root.
      return new ItemSelectSwitchBinding((LinearLayout) rootView, divide, switchOnOff, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
