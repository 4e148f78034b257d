/*
 * Binds the module_dialog_client_pick_header layout, whose root is a RelativeLayout holding four
 * TextViews, to typed fields. The inflate overloads create the layout and pass its root to bind.
 * bind resolves cancel, confirm, tvHeaderCount and tvTitle in that order, and a binding is built
 * only when every one of them was found.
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

public final class ModuleDialogClientPickHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvHeaderCount;

  @NonNull
  public final TextView tvTitle;

  private ModuleDialogClientPickHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView tvHeaderCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvHeaderCount = tvHeaderCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogClientPickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDialogClientPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dialog_client_pick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogClientPickHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // missingId holds the name of the lookup in progress, so whichever findViewById returns null
    // decides the exception text; with only R.id.cancel absent, the message ends in "cancel" and
    // the other three views are never searched for.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvHeaderCount";
      TextView tvHeaderCount = rootView.findViewById(R.id.tv_header_count);
      if (tvHeaderCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a tree with a different root type
      // throws ClassCastException after all lookups pass.
      return new ModuleDialogClientPickHeaderBinding((RelativeLayout) rootView, cancel, confirm,
          tvHeaderCount, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
