/*
 * Binds the layout for setting a password. inflate produces the tree, and bind resolves its
 * required children, two description texts, a back image, a save button and a PasswordInput, into
 * final fields. The binding is built only when all of them are found; otherwise bind throws with
 * the first missing name.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;

public final class ModuleActivityUserNetSetPasswordUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pwDecs1;

  @NonNull
  public final TextView pwDecs2;

  @NonNull
  public final ImageView pwdBack;

  @NonNull
  public final TextView pwdBtnSave;

  @NonNull
  public final PasswordInput pwdEditTv;

  private ModuleActivityUserNetSetPasswordUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pwDecs1, @NonNull TextView pwDecs2, @NonNull ImageView pwdBack,
      @NonNull TextView pwdBtnSave, @NonNull PasswordInput pwdEditTv) {
    this.rootView = rootView;
    this.pwDecs1 = pwDecs1;
    this.pwDecs2 = pwDecs2;
    this.pwdBack = pwdBack;
    this.pwdBtnSave = pwdBtnSave;
    this.pwdEditTv = pwdEditTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetSetPasswordUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetSetPasswordUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned binding always wraps the layout root; passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_user_net_set_password_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetSetPasswordUiBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from this block skips the return and lands on the throw, carrying whichever name was
    // stored last; if pw_decs2 is absent, the message ends in pwDecs2.
    missingId: {
      missingId = "pwDecs1";
      TextView pwDecs1 = rootView.findViewById(R.id.pw_decs1);
      if (pwDecs1 == null) {
        break missingId;
      }

      missingId = "pwDecs2";
      TextView pwDecs2 = rootView.findViewById(R.id.pw_decs2);
      if (pwDecs2 == null) {
        break missingId;
      }

      missingId = "pwdBack";
      ImageView pwdBack = rootView.findViewById(R.id.pwd_back);
      if (pwdBack == null) {
        break missingId;
      }

      missingId = "pwdBtnSave";
      TextView pwdBtnSave = rootView.findViewById(R.id.pwd_btn_save);
      if (pwdBtnSave == null) {
        break missingId;
      }

      missingId = "pwdEditTv";
      // The found view must be a PasswordInput; one of another class makes the assignment throw
      // ClassCastException instead of reaching the null check.
      PasswordInput pwdEditTv = rootView.findViewById(R.id.pwd_edit_tv);
      if (pwdEditTv == null) {
        break missingId;
      }

      // Casting requires the view passed to bind to be a RelativeLayout.
      return new ModuleActivityUserNetSetPasswordUiBinding((RelativeLayout) rootView, pwDecs1,
          pwDecs2, pwdBack, pwdBtnSave, pwdEditTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
