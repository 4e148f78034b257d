/*
 * Wraps the register_cimmit_fail_ui layout, whose root is a RelativeLayout, together with two
 * TextViews. inflate creates the views, optionally attaches them to a parent, and calls bind. bind
 * resolves both IDs, and the first missing one aborts with a NullPointerException that carries its
 * field name.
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

public final class RegisterCimmitFailUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failConten;

  @NonNull
  public final TextView failGoto;

  private RegisterCimmitFailUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView failConten, @NonNull TextView failGoto) {
    this.rootView = rootView;
    this.failConten = failConten;
    this.failGoto = failGoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCimmitFailUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCimmitFailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_cimmit_fail_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCimmitFailUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "failConten";
      // The name stored in missingId is the Java field name, not the XML ID fail_conten, so error
      // messages show the camel-case form.
      TextView failConten = rootView.findViewById(R.id.fail_conten);
      if (failConten == null) {
        break missingId;
      }

      missingId = "failGoto";
      TextView failGoto = rootView.findViewById(R.id.fail_goto);
      if (failGoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of another type passed to bind throws
      // ClassCastException here, even after both lookups succeed.
      return new RegisterCimmitFailUiBinding((RelativeLayout) rootView, failConten, failGoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
