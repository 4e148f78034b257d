/*
 * Shows the account-cancellation screen. Its confirm button follows the confirmation checkbox, and
 * a tap runs the server's logout check. launch starts the page for a result with request code
 * 10001, and initData wires up the toolbar and the checkbox. A tap leads through onClick to
 * unRegisterAccount, which checks the box again before calling checkLogout. A successful check
 * posts a logout event, clears the session through App, returns result code 10001 and closes the
 * page; a failed check or a network error only shows a toast.
 */
package com.dalnolia.pingche.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号页面
 */

public class UnRegisterActivity extends AppBaseActivity {

    /**
     * The caller receives request code 10001 in onActivityResult; checkLogout also sets result
     * code 10001 when it succeeds.
     */
    public static void launch(Activity context) {
        context.startActivityForResult(new Intent(context, UnRegisterActivity.class),10001);
    }

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.item_unregister_bnt) TextView mOK;
    @BindView(R.id.unregister_checkbox_select) CheckBox mSelectCheckBox;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_unregister_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "注销账号";
    }

    boolean isgoToConditionOk=false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInit(mToolbar, getPageTitle());
        isgoToConditionOk=false;
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener only changes the button's enabled state when the box changes. The state
        // before the first change comes from the layout, so unRegisterAccount checks the box again
        // before calling the server.
        mSelectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOK.setEnabled(isChecked);
            }
        });
    }

    @OnClick({R.id.item_unregister_bnt}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_unregister_bnt:
                unRegisterAccount();
                break;
        }

    }

    private void unRegisterAccount() {
        // Second guard in case the button can be tapped while the box is unticked, for example if
        // the layout leaves it enabled at start.
        if (!mSelectCheckBox.isChecked()) {
            toastMsg("请勾选我确认注销");
            return;
        }
        checkLogout();
    }
    private void checkLogout() {
        showProcessDialog(true);
        // The request runs on the io scheduler, and the result is delivered through a
        // PausedHandlerScheduler on this activity's handler. onBackpressureDrop discards items the
        // consumer cannot take yet.
        SmallBusApi.getDriverApi().checkLogout().subscribeOn(Schedulers.io()).onBackpressureDrop().observeOn(
                PausedHandlerScheduler.from(getHandler())).subscribe(new Consumer<ApiResult>() {
            @Override public void accept(ApiResult apiResult) throws Exception {
                dismissProcessDialog();
                if (apiResult.isSuccess()) {
                    // Order on success: broadcast TYPE_LOGIN_OUT, toast, clear the session, then
                    // give the caller result code 10001 with an intent naming
                    // SmallBusUserInfoActivity before finishing.
                    EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                    toastMsg("退出成功");
                    App.getInstance().logout();

                    Intent intent=new Intent();
                    intent.setClass(UnRegisterActivity.this, SmallBusUserInfoActivity.class);
                    setResult(10001,intent);
                    finish();
                } else {
                    // Any non-success result shows the same fixed message asking the driver to
                    // stop operating first; the server's own message is not shown.
                    toastMsg("请先停止运营后，再退出登录");
                }
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                // The progress dialog is dismissed on both paths, so it does not stay up after a
                // network error.
                dismissProcessDialog();
                toastMsg(ExceptionUtil.getMessage(throwable));
            }
        });
    }
}
