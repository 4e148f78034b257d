/*
 * Binds the module_smallbus_activity_message_detail_ui layout: a RelativeLayout root, a background
 * layout, title, time and content text views, and a toolbar section. The toolbar section is
 * wrapped in its own LayoutUplusToolbarShadowBinding. Inflation hands the tree to bind. bind
 * checks the five children in order and builds the nested toolbar binding before constructing the
 * instance.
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

public final class ModuleSmallbusActivityMessageDetailUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLy;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  /**
   * Holds the binding built from the title_message_ly element rather than the element itself, so
   * callers go through it to reach that section.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding titleMessageLy;

  private ModuleSmallbusActivityMessageDetailUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLy, @NonNull TextView msgContent, @NonNull TextView msgTime,
      @NonNull TextView msgTitle, @NonNull LayoutUplusToolbarShadowBinding titleMessageLy) {
    this.rootView = rootView;
    this.bgLy = bgLy;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.titleMessageLy = titleMessageLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityMessageDetailUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityMessageDetailUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout parameters; attaching happens in addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_smallbus_activity_message_detail_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityMessageDetailUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      RelativeLayout bgLy = (RelativeLayout) rootView.findViewById(R.id.bg_ly);
      if (bgLy == null) {
        missingId = "bgLy";
        break missingId;
      }

      TextView msgContent = (TextView) rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        missingId = "msgContent";
        break missingId;
      }

      TextView msgTime = (TextView) rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        missingId = "msgTime";
        break missingId;
      }

      TextView msgTitle = (TextView) rootView.findViewById(R.id.msg_title);
      if (msgTitle == null) {
        missingId = "msgTitle";
        break missingId;
      }

      // Fetched as a plain View because here it is only checked for presence before being handed
      // to LayoutUplusToolbarShadowBinding.bind for wrapping.
      View titleMessageLy = rootView.findViewById(R.id.title_message_ly);
      if (titleMessageLy == null) {
        missingId = "titleMessageLy";
        break missingId;
      }
      // This nested bind runs only after the four plain views have been found, so a missing one
      // among them is reported before the toolbar section is examined.
      LayoutUplusToolbarShadowBinding binding_titleMessageLy = LayoutUplusToolbarShadowBinding.bind(titleMessageLy);

      return new ModuleSmallbusActivityMessageDetailUiBinding((RelativeLayout) rootView, bgLy,
          msgContent, msgTime, msgTitle, binding_titleMessageLy);
    }
    // For a layout without msg_time the message is "Missing required view with ID: msgTime"; the
    // views already found are discarded and no instance is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
