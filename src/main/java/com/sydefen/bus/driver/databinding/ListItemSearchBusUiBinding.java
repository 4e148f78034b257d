/*
 * Wraps an inflated bus-line search row whose root is a LinearLayout, exposing an image view and
 * two text views as final public fields. The inflate overloads inflate list_item_search_bus_ui and
 * pass the row to bind, which checks all three children by id before calling the private
 * constructor.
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

public final class ListItemSearchBusUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLineEnd;

  @NonNull
  public final TextView tvLineName;

  private ListItemSearchBusUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLineEnd, @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLineEnd = tvLineEnd;
    this.tvLineName = tvLineName;
  }

  /**
   * Returns the LinearLayout passed to bind, typed more narrowly than the View the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBusUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBusUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the inflater returns the row and bind searches
    // it.
    View root = inflater.inflate(R.layout.list_item_search_bus_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBusUiBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingField = "tvLineEnd";
      TextView tvLineEnd = (TextView) rootView.findViewById(R.id.tv_line_end);
      if (tvLineEnd == null) {
        break missingId;
      }

      missingField = "tvLineName";
      TextView tvLineName = (TextView) rootView.findViewById(R.id.tv_line_name);
      if (tvLineName == null) {
        break missingId;
      }

      // Reached only when all three views exist; rootView must be a LinearLayout, not a
      // RelativeLayout like the other rows here, or this cast throws ClassCastException.
      return new ListItemSearchBusUiBinding((LinearLayout) rootView, ivIcon, tvLineEnd,
          tvLineName);
    }
    // For example, if tv_line_end is absent, the message ends in tvLineEnd and tv_line_name is not
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
