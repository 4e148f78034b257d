/*
 * Binds the pay-way picker header layout, a RelativeLayout root with three TextViews under the
 * cancel, confirm and title IDs. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks up each view in that order and either returns a binding holding all four
 * references or throws, naming the first view it could not find.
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

public final class DialogPayWayPickHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPayWayPickHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayPickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; nothing is added to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; addView below does the attaching when asked, and then
    // requires parent non-null.
    View root = inflater.inflate(R.layout.dialog_pay_way_pick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayPickHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Lookups run cancel, confirm, tvTitle; for example, with cancel found and tv_title absent,
    // confirm is checked first and, if found, the exception names tvTitle.
    missingId: {
      missingName = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; another type throws ClassCastException.
      return new DialogPayWayPickHeaderBinding((RelativeLayout) rootView, cancel, confirm, tvTitle);
    }
    // Only a break reaches this throw, with missingName still holding the failed lookup's field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
