/*
 * Wires LoginActivity's fields to views found under a root view and routes clicks on six views to
 * the activity's single onClick method, then undoes both in unbind. Every lookup is required, so
 * the lookups fail with an error if an id is absent from the layout. unbind may run only once per
 * binding.
 */
package com.sydefen.bus.driver.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. It doubles as the already-unbound flag, since unbind nulls it and
     * rejects a second call.
     */
    private LoginActivity target;

    /**
     * Each of the six view fields keeps a view that got a click listener, so unbind can detach
     * that listener. They are set in the constructor and cleared in unbind.
     */
    private View view2131296710;

    private View view2131296739;

    private View view2131296975;

    private View view2131297126;

    private View view2131297419;

    private View view2131297612;

    /**
     * Uses the window's decor view as the search root, so it only finds views once the activity's
     * layout has been set.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: the raw View is fetched once, cast into the
        // typed field, kept in its listener field, and then given a listener.
        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The description string is used only in the error message if the id is missing or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.btn_user_protocol, "field 'mProtocolView' and method 'onClick'");
        target.mProtocolView = Utils.castView(view, R.id.btn_user_protocol, "field 'mProtocolView'", TextView.class);
        view2131296710 = view;
        // All six listeners forward to the same target.onClick, so that method has to tell the
        // views apart from the View it receives. The debouncing listener drops rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'mPhoneView'", EditText.class);
        target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteView'", ImageView.class);
        target.mCodeView = Utils.findRequiredViewAsType(source, R.id.login_et_vernify_code, "field 'mCodeView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn_send_vernify_code, "field 'mVoiceCodeView' and method 'onClick'");
        target.mVoiceCodeView = Utils.castView(view, R.id.login_btn_send_vernify_code, "field 'mVoiceCodeView'", TextView.class);
        view2131296975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'mBtnLogin'", TextView.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_get_voice, "field 'mBtnVoiceCode' and method 'onClick'");
        target.mBtnVoiceCode = Utils.castView(view, R.id.login_tv_get_voice, "field 'mBtnVoiceCode'", TextView.class);
        view2131297612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No type is passed, so these two fields receive the View as found, with no cast check.
        target.mDividePhoneView = Utils.findRequiredView(source, R.id.divide_phone, "field 'mDividePhoneView'");
        target.mDivideCodeView = Utils.findRequiredView(source, R.id.divide_code, "field 'mDivideCodeView'");
        target.mPrivacyView = Utils.findRequiredViewAsType(source, R.id.tv_privacy_protocol, "field 'mPrivacyView'", TextView.class);
        target.mSelectProtocolView = Utils.findRequiredViewAsType(source, R.id.cb_select_protocol, "field 'mSelectProtocolView'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.item_network, "field 'mNetworkView' and method 'onClick'");
        target.mNetworkView = Utils.castView(view, R.id.item_network, "field 'mNetworkView'", MoreItemView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The main layout gets a click listener but no activity field. Only its listener field
        // refers to it.
        view = Utils.findRequiredView(source, R.id.main_layout, "method 'onClick'");
        view2131297419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here because the first one already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding these views after unbind.
        target.mToolbar = null;
        target.mProtocolView = null;
        target.mPhoneView = null;
        target.mDeleteView = null;
        target.mCodeView = null;
        target.mVoiceCodeView = null;
        target.mBtnLogin = null;
        target.mBtnVoiceCode = null;
        target.mDividePhoneView = null;
        target.mDivideCodeView = null;
        target.mPrivacyView = null;
        target.mSelectProtocolView = null;
        target.mNetworkView = null;

        // Each anonymous listener captures target, so removing the listeners also stops the views
        // from referencing the activity.
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131296975.setOnClickListener(null);
        view2131296975 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131297612.setOnClickListener(null);
        view2131297612 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
    }
}
