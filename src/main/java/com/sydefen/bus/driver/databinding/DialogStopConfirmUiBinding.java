/*
 * Gives typed access to the two text views and two buttons of the dialog_stop_confirm_ui layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated view to bind directly. bind finds every child by ID before the private
 * constructor runs, so a binding never holds a null field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogStopConfirmUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addticketContent;

  @NonNull
  public final TextView addticketContentContent;

  @NonNull
  public final Button adticketConfirm;

  @NonNull
  public final Button adticketConfirmCancel;

  private DialogStopConfirmUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addticketContent, @NonNull TextView addticketContentContent,
      @NonNull Button adticketConfirm, @NonNull Button adticketConfirmCancel) {
    this.rootView = rootView;
    this.addticketContent = addticketContent;
    this.addticketContentContent = addticketContentContent;
    this.adticketConfirm = adticketConfirm;
    this.adticketConfirmCancel = adticketConfirmCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopConfirmUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopConfirmUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back, not the parent;
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_stop_confirm_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopConfirmUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up, reported if it is missing
    String missingId;
    // Each lookup sets missingId before it runs, and a null result breaks out of the block, which
    // skips the return and reaches the throw. For example, if adticket_confirm is absent, the
    // message ends in adticketConfirm and adticket_confirm_cancel is never looked up.
    missingId: {
      missingId = "addticketContent";
      TextView addticketContent = rootView.findViewById(R.id.addticket_content);
      if (addticketContent == null) {
        break missingId;
      }

      missingId = "addticketContentContent";
      TextView addticketContentContent = rootView.findViewById(R.id.addticket_content_content);
      if (addticketContentContent == null) {
        break missingId;
      }

      missingId = "adticketConfirm";
      Button adticketConfirm = rootView.findViewById(R.id.adticket_confirm);
      if (adticketConfirm == null) {
        break missingId;
      }

      missingId = "adticketConfirmCancel";
      Button adticketConfirmCancel = rootView.findViewById(R.id.adticket_confirm_cancel);
      if (adticketConfirmCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, as when bind is handed a
      // view from another layout.
      return new DialogStopConfirmUiBinding((RelativeLayout) rootView, addticketContent,
          addticketContentContent, adticketConfirm, adticketConfirmCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
