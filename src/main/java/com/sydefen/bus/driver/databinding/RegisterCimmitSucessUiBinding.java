/*
 * Binds the register_cimmit_sucess_ui layout, a RelativeLayout root that holds one TextView.
 * inflate creates the tree and hands it to bind. bind either wraps the root and that TextView, or
 * throws a NullPointerException naming registerLoginOut when its ID is absent.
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

public final class RegisterCimmitSucessUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView registerLoginOut;

  private RegisterCimmitSucessUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView registerLoginOut) {
    this.rootView = rootView;
    this.registerLoginOut = registerLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCimmitSucessUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCimmitSucessUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the parent only supplies layout params. If attachToParent is
    // true, addView is called next, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.register_cimmit_sucess_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCimmitSucessUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "registerLoginOut";
      TextView registerLoginOut = rootView.findViewById(R.id.register_login_out);
      if (registerLoginOut == null) {
        break missingId;
      }

      // The labeled block does not check the RelativeLayout cast. A root of another type fails
      // here with ClassCastException.
      return new RegisterCimmitSucessUiBinding((RelativeLayout) rootView, registerLoginOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
