/*
 * Binds the commit button, the name and ID fields, and the back button to the activity. Both
 * clickable views call target.onClick through debouncing listeners, and onClick switches on the
 * view id. The clickable views are kept in fields so unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View commitView;
  private View backView;

  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because this view is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.forget_pwd_btn_commit, "field 'mCommitTv' and method 'onClick'");
    target.mCommitTv = Utils.castView(view, R.id.forget_pwd_btn_commit, "field 'mCommitTv'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.forget_pwd_name, "field 'mEditName'", EditText.class);
    target.mEditIdentify = Utils.findRequiredViewAsType(source, R.id.forget_pwd_identify, "field 'mEditIdentify'", EditText.class);
    // The back button is bound only for clicks and is not assigned to any field on the activity.
    view = Utils.findRequiredView(source, R.id.forget_pwd_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitTv = null;
    target.mEditName = null;
    target.mEditIdentify = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
