/*
 * Static screen shown after a registration submission succeeds; it has no presenter and loads no
 * data, and its one button closes the page. NetBusCinmmitSucessfulActivity_ViewBinding wires the
 * views and routes that button's click to onClick.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class NetBusCinmmitSucessfulActivity extends AppBaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.register_cimmit_sucess_ui;
    }
    /**
     * Starts this screen with a bare Intent; no extras are passed or read.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, NetBusCinmmitSucessfulActivity.class));
    }
    /**
     * No presenter, page status or title is supplied; each of these hooks returns null, and
     * initData does nothing.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar and translucent status are requested after the base onCreate has
        // run.
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @OnClick(R.id.register_login_out)
    public void onClick(View v) {
        // Only the register_login_out view is bound to this method, so the switch has a single
        // case.
        switch (v.getId()) {
            case R.id.register_login_out:
                finish();
                break;
        }
    }
}
