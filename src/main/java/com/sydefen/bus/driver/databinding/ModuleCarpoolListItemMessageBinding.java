/*
 * Wraps a message row whose root is a LinearLayout, holding an ImageView and three TextViews as
 * final fields. The three-argument inflate passes a parent only for layout params, and the row is
 * added to that parent only when attachToParent is true. Whichever inflate is called, the tree
 * goes through bind, which builds the object only after all four views are found.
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

public final class ModuleCarpoolListItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageType;

  private ModuleCarpoolListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView tvMessageDesc, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // view. Adding happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_carpool_list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // ivDot is looked up first, so when it is absent the error names it even if other views are
      // also absent.
      id = R.id.iv_dot;
      missingId = "ivDot";
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_message_desc;
      missingId = "tvMessageDesc";
      TextView tvMessageDesc = (TextView) rootView.findViewById(id);
      if (tvMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      missingId = "tvMessageTime";
      TextView tvMessageTime = (TextView) rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      missingId = "tvMessageType";
      TextView tvMessageType = (TextView) rootView.findViewById(id);
      if (tvMessageType == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ModuleCarpoolListItemMessageBinding((LinearLayout) rootView, ivDot,
          tvMessageDesc, tvMessageTime, tvMessageType);
    }
    // Reached only through a break; for example, a row without tv_message_type but with the other
    // three views gives "Missing required view with ID: tvMessageType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
