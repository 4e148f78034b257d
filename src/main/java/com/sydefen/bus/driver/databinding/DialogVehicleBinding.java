/*
 * Binds the dialog_vehicle layout, holding an InputView and an ok button under a LinearLayout
 * root. Callers get a binding either from an inflate overload or by handing an inflated view to
 * bind. bind finds both children before the constructor stores them.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

public final class DialogVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final Button ok;

  private DialogVehicleBinding(@NonNull LinearLayout rootView, @NonNull InputView inputView,
      @NonNull Button ok) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null because it is used in the next step.
    View root = inflater.inflate(R.layout.dialog_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up, reported if it is missing
    String missingId;
    // inputView is checked first, then ok, and the first one that findViewById cannot find is the
    // one named in the exception.
    missingId: {
      missingId = "inputView";
      InputView inputView = rootView.findViewById(R.id.input_view);
      if (inputView == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogVehicleBinding((LinearLayout) rootView, inputView, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
