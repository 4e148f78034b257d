/*
 * Connects InputPassWordActivity's annotated fields and click handler to its layout views. The
 * constructor finds the commit button, password input, back button and forgot-password link under
 * the given root. It fills the two fields and sends clicks on the three clickable views to
 * target.onClick through debouncing listeners. unbind clears the fields and listeners and can run
 * only once.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;

public class InputPassWordActivity_ViewBinding implements Unbinder {
  private InputPassWordActivity target;

  private View view2131297188;

  private View view2131297187;

  private View view2131297186;

  public InputPassWordActivity_ViewBinding(InputPassWordActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InputPassWordActivity_ViewBinding(final InputPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pwd_btn_commit, "field 'mCommitTv' and method 'onClick'");
    target.mCommitTv = Utils.castView(view, R.id.pwd_btn_commit, "field 'mCommitTv'", TextView.class);
    view2131297188 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on commit does
    // not start two password checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.pwd_edit_tv, "field 'pwdEditText'", PasswordInput.class);
    view = Utils.findRequiredView(source, R.id.pwd_back, "method 'onClick'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_forget, "method 'onClick'");
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPassWordActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitTv = null;
    target.pwdEditText = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
  }
}
