/*
 * Connects SetPassWordActivity's four annotated fields and its click handler to the layout. The
 * constructor finds the save button, the password input and both description lines under the root.
 * It sends clicks on the save and back buttons to target.onClick through debouncing listeners.
 * unbind sets the fields to null, removes both listeners and throws if called twice.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  private View view2131297189;

  private View view2131297187;

  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Searches from the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The save button is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.pwd_btn_save, "field 'mCommitTv' and method 'onClick'");
    target.mCommitTv = Utils.castView(view, R.id.pwd_btn_save, "field 'mCommitTv'", TextView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_tv, "field 'pwdEditText'", PasswordInput.class);
    // Both description views are required, so a layout missing either one fails during binding.
    target.mDesc1Tv = Utils.findRequiredViewAsType(source, R.id.pw_decs1, "field 'mDesc1Tv'", TextView.class);
    target.mDesc2Tv = Utils.findRequiredViewAsType(source, R.id.pw_decs2, "field 'mDesc2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pwd_back, "method 'onClick'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a second call reaches the throw above.
    this.target = null;

    target.mCommitTv = null;
    target.pwdEditText = null;
    target.mDesc1Tv = null;
    target.mDesc2Tv = null;

    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
  }
}
