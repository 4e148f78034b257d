/*
 * Screen shown when the registration review fails. initData reads the stored audit result and the
 * current city from the App singleton, shows the failure reason if there is one, and keeps the
 * city id for the retry button. Clicking that button opens RegisterNetBusActivity for the kept
 * city and closes this page.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

/**
 * 认证失败页面
 */
public class NetBusFialActivity extends AppBaseActivity {
    @BindView(R.id.fail_conten)
    TextView mFailTV;
    /**
     * City id handed to the registration screen; it is 0 when the App has no current city.
     */
    private int mCityId;
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String failReason = App.getInstance().getAuditInfo().failReason;
        if (App.getInstance().getCity() != null) {
            mCityId = App.getInstance().getCity().cityId;
        } else {
            mCityId = 0;
        }
        // An empty or null reason leaves the layout's own text in the view.
        if (!TextUtils.isEmpty(failReason)) {
            mFailTV.setText(failReason);
        }
    }
    public static void launch(Context context) {
        context.startActivity(new Intent(context, NetBusFialActivity.class));
    }
    @Override
    protected int getContentView() {
        return R.layout.register_cimmit_fail_ui;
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
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @OnClick(R.id.fail_goto)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fail_goto:
                // finish removes this page from the back stack, so pressing Back on the
                // registration screen does not return to the failure message.
                RegisterNetBusActivity.launch(this, mCityId);
                finish();
                break;
        }
    }
}
