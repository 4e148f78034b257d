/*
 * Binds the views of the message list item layout to typed fields. inflate builds
 * R.layout.module_smallbus_list_item_message and passes the result to bind. bind looks up the five
 * child views in order and throws on the first one absent, so a returned instance has no null
 * fields. getRoot returns the LinearLayout root.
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

public final class ModuleSmallbusListItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descOpTv;

  /**
   * Typed as plain View, so bind accepts any view class at message_red_point.
   */
  @NonNull
  public final View messageRedPoint;

  @NonNull
  public final TextView tvItemMessagePhone;

  @NonNull
  public final TextView tvItemMessageText;

  @NonNull
  public final TextView tvItemMessageTimes;

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private ModuleSmallbusListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descOpTv, @NonNull View messageRedPoint,
      @NonNull TextView tvItemMessagePhone, @NonNull TextView tvItemMessageText,
      @NonNull TextView tvItemMessageTimes) {
    this.rootView = rootView;
    this.descOpTv = descOpTv;
    this.messageRedPoint = messageRedPoint;
    this.tvItemMessagePhone = tvItemMessagePhone;
    this.tvItemMessageText = tvItemMessageText;
    this.tvItemMessageTimes = tvItemMessageTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new item view rather than
    // the parent, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.module_smallbus_list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusListItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can report it.
    String missingId;
    // A break leaves this block and reaches the throw, with missingId holding the name of the
    // field whose lookup failed.
    missingId: {
      missingId = "descOpTv";
      TextView descOpTv = rootView.findViewById(R.id.desc_op_tv);
      if (descOpTv == null) {
        break missingId;
      }

      missingId = "messageRedPoint";
      View messageRedPoint = rootView.findViewById(R.id.message_red_point);
      if (messageRedPoint == null) {
        break missingId;
      }

      missingId = "tvItemMessagePhone";
      TextView tvItemMessagePhone = rootView.findViewById(R.id.tv_item_message_phone);
      if (tvItemMessagePhone == null) {
        break missingId;
      }

      missingId = "tvItemMessageText";
      TextView tvItemMessageText = rootView.findViewById(R.id.tv_item_message_text);
      if (tvItemMessageText == null) {
        break missingId;
      }

      missingId = "tvItemMessageTimes";
      TextView tvItemMessageTimes = rootView.findViewById(R.id.tv_item_message_times);
      if (tvItemMessageTimes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModuleSmallbusListItemMessageBinding((LinearLayout) rootView, descOpTv,
          messageRedPoint, tvItemMessagePhone, tvItemMessageText, tvItemMessageTimes);
    }
    // For example, if message_red_point is missing, descOpTv is found first and the message names
    // messageRedPoint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
