/*
 * Binds the password-entry layout, whose root is a LinearLayout and whose input field is the
 * PasswordInput view. Both inflate overloads end in bind, which looks up each required child in a
 * fixed order. It either builds the binding with all of them or throws, naming the first missing
 * ID.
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
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;

public final class ModuleActivityUserNetInputPasswordUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pwDecs1;

  @NonNull
  public final TextView pwForget;

  @NonNull
  public final ImageView pwdBack;

  @NonNull
  public final TextView pwdBtnCommit;

  @NonNull
  public final PasswordInput pwdEditTv;

  private ModuleActivityUserNetInputPasswordUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pwDecs1, @NonNull TextView pwForget, @NonNull ImageView pwdBack,
      @NonNull TextView pwdBtnCommit, @NonNull PasswordInput pwdEditTv) {
    this.rootView = rootView;
    this.pwDecs1 = pwDecs1;
    this.pwForget = pwForget;
    this.pwdBack = pwdBack;
    this.pwdBtnCommit = pwdBtnCommit;
    this.pwdEditTv = pwdEditTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetInputPasswordUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetInputPasswordUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.module_activity_user_net_input_password_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetInputPasswordUiBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so on a null the break leaves missingId naming that
    // field; for example, an absent pwd_back yields Missing required view with ID: pwdBack after
    // pwDecs1 and pwForget have passed.
    missingId: {
      missingId = "pwDecs1";
      TextView pwDecs1 = rootView.findViewById(R.id.pw_decs1);
      if (pwDecs1 == null) {
        break missingId;
      }

      missingId = "pwForget";
      TextView pwForget = rootView.findViewById(R.id.pw_forget);
      if (pwForget == null) {
        break missingId;
      }

      missingId = "pwdBack";
      ImageView pwdBack = rootView.findViewById(R.id.pwd_back);
      if (pwdBack == null) {
        break missingId;
      }

      missingId = "pwdBtnCommit";
      TextView pwdBtnCommit = rootView.findViewById(R.id.pwd_btn_commit);
      if (pwdBtnCommit == null) {
        break missingId;
      }

      missingId = "pwdEditTv";
      // The view with ID pwd_edit_tv must be a PasswordInput; a view of another class makes this
      // assignment throw ClassCastException before the null check is reached.
      PasswordInput pwdEditTv = rootView.findViewById(R.id.pwd_edit_tv);
      if (pwdEditTv == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to succeed.
      return new ModuleActivityUserNetInputPasswordUiBinding((LinearLayout) rootView, pwDecs1,
          pwForget, pwdBack, pwdBtnCommit, pwdEditTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
