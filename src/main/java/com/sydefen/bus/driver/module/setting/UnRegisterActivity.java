/*
 * Drives the account-deletion screen. A tap on the button proceeds only when the confirmation
 * checkbox is ticked; it then calls the same logout endpoint as the settings screen. On success it
 * posts the logout event, clears the app session and closes with a fade. The checkbox also enables
 * and disables the button as it changes. Callers start it for a result with request code 10001.
 */
package com.sydefen.bus.driver.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 注销账号界面
 * </pre>
 */
public class UnRegisterActivity extends AppBaseActivity {
    @BindView(R.id.appBar)
    Toolbar mToolbar;
    @BindView(R.id.item_unregister_bnt)
   TextView mOK;
    @BindView(R.id.unregister_checkbox_select)
    CheckBox mSelectCheckBox;
    boolean isgoToConditionOk = false;


    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    protected int getContentView() {
        return R.layout.module_unregister_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, getPageTitle());
        isgoToConditionOk = false;
        // Replaces any navigation listener installed by the earlier call, so the back arrow simply
        // finishes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only changes of the checkbox reach this listener; the button's starting enabled state
        // comes from the layout.
        mSelectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mOK.setEnabled(b);
            }
        });

    }

    @Override
    protected String getPageTitle() {
        return "注销账号";
    }


    /**
     * Started with startActivityForResult, so when this screen finishes the caller's
     * onActivityResult receives request code 10001.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, UnRegisterActivity.class);
        activity.startActivityForResult(intent,10001);
    }

    @OnClick({R.id.item_unregister_bnt})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.item_unregister_bnt:

                unRegisterAccount();


                break;
        }
    }

    private void unRegisterAccount() {
        // The checkbox is checked again here, so an unticked box stops the request even if the
        // button is enabled and tapped.
        if (!mSelectCheckBox.isChecked()){
            toastMsg("请勾选我确认注销");
            return;
        }

        checkLogout();
    }




    /**
     * Calls the logout endpoint. A success result posts the logout event, shows the deletion
     * toast, clears the session and finishes. A non-success result only closes the progress
     * dialog, with no message, and the screen stays open.
     */
    public void checkLogout() {
        showProcessDialog(true);
        Api.getLoginApi().logout()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        dismissProcessDialog();
                        if (apiResultNew.isSuccess()) {
                            EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                            toastMsg("注销成功");
                            App.getInstance().logout();
                            switchLogin();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProcessDialog();
                        toastMsg(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Finishes without opening another screen; the fade pair set after finish applies to this
     * exit.
     */
    private void switchLogin() {
        finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }


}
