/*
 * Binds the row layout module_netbus_list_item_message, a LinearLayout root with four text views
 * and one plain view, to final fields for use by list code. Both inflate overloads route the
 * inflated root into bind. bind finds each child by ID in order and throws on the first absent
 * one, so a constructed instance always has every field set.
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

public final class ModuleNetbusListItemMessageBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind casts it to LinearLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descOpTv;

  /**
   * Declared as View, not a subclass, so any view class under message_red_point is accepted and no
   * cast is done.
   */
  @NonNull
  public final View messageRedPoint;

  @NonNull
  public final TextView tvItemMessagePhone;

  @NonNull
  public final TextView tvItemMessageText;

  @NonNull
  public final TextView tvItemMessageTimes;

  private ModuleNetbusListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descOpTv, @NonNull View messageRedPoint, @NonNull TextView tvItemMessagePhone,
      @NonNull TextView tvItemMessageText, @NonNull TextView tvItemMessageTimes) {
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
  public static ModuleNetbusListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params. Rows meant for a list container usually
    // go through the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNetbusListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params while leaving it
    // unattached, so bind always receives the row root.
    View root = inflater.inflate(R.layout.module_netbus_list_item_message, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNetbusListItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Each lookup that returns null breaks out here and skips the return, leaving missingId set to
    // the name of that view for the exception below.
    missingId: {
      missingId = "descOpTv";
      TextView descOpTv = (TextView) rootView.findViewById(R.id.desc_op_tv);
      if (descOpTv == null) {
        break missingId;
      }

      missingId = "messageRedPoint";
      // No cast here, so only a missing view can fail this step. A class change in the layout
      // cannot.
      View messageRedPoint = rootView.findViewById(R.id.message_red_point);
      if (messageRedPoint == null) {
        break missingId;
      }

      missingId = "tvItemMessagePhone";
      TextView tvItemMessagePhone = (TextView) rootView.findViewById(R.id.tv_item_message_phone);
      if (tvItemMessagePhone == null) {
        break missingId;
      }

      missingId = "tvItemMessageText";
      TextView tvItemMessageText = (TextView) rootView.findViewById(R.id.tv_item_message_text);
      if (tvItemMessageText == null) {
        break missingId;
      }

      missingId = "tvItemMessageTimes";
      TextView tvItemMessageTimes = (TextView) rootView.findViewById(R.id.tv_item_message_times);
      if (tvItemMessageTimes == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The argument order must follow the
      // constructor's parameters, because four of them are TextView and a swap would still
      // compile.
      return new ModuleNetbusListItemMessageBinding((LinearLayout) rootView, descOpTv,
          messageRedPoint, tvItemMessagePhone, tvItemMessageText, tvItemMessageTimes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
