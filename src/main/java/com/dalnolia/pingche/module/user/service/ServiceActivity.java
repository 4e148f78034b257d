/*
 * Shows the service terms screen, a toolbar with a back action and two items. Each item opens a
 * web page with a fixed title through SystemUtil.goWeb, one for the platform agreement and one for
 * the privacy policy. The screen has no presenter and keeps no state of its own.
 */
package com.dalnolia.pingche.module.user.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.base.AppBaseActivity;

public class ServiceActivity extends AppBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Starts the screen with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ServiceActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_service_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "服务条款";
    }

    /**
     * Both items share this handler; it branches on the view id, and any other id does nothing.
     */
    @OnClick({R.id.item_user_protocol, R.id.item_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_privacy_policy:
                SystemUtil.goWeb(this, "隐私政策", UrlConstant.H5_DRIVER_PROVICY);
                break;
            case R.id.item_user_protocol:
                SystemUtil.goWeb(this, "平台协议", UrlConstant.H5_USER_GUIDE);
                break;
        }
    }
}
