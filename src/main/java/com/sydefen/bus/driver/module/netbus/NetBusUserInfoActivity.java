/*
 * Shows the driver's profile and menu screen. initData fills in the name, phone, version label and
 * the stored on/off switch state. Each onResume shows a progress dialog and asks the presenter for
 * driver info and income, and the results return through showUserinfoSuccess, showIncomSuccess and
 * showUpdateSuccess, the last of which keeps the update info that the update item needs. OnClick
 * routes to other screens, flips and stores the switch state, or starts a confirmed logout. Logout
 * calls the logout API, posts a login-out event, clears the App session and restarts
 * LoginActivity.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.NetInComBean;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.netbus.api.NetUserInfoContract;
import com.sydefen.bus.driver.module.netbus.api.NetUserInforPresenter;
import com.sydefen.bus.driver.module.netbus.user.history.NetOrderHistoryActivity;
import com.sydefen.bus.driver.module.netbus.user.wallet.WalletActivity;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.widget.MoreItemView;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.module.user.service.ServiceActivity;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class NetBusUserInfoActivity extends AppBaseActivity<NetUserInfoContract.IHomeView,
        NetUserInfoContract.IPresenter> implements NetUserInfoContract.IHomeView{

    /**
     * Starts the screen with no extras, because everything it shows comes from App, preferences or
     * the presenter.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,NetBusUserInfoActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.user_order_num)
    TextView mOrderNumTv;

    @BindView(R.id.item_update)
    MoreItemView mUpdateView;

    @BindView(R.id.vices_check)
    MoreItemView mCheckViceView;

    @BindView(R.id.item_sever_item)
    MoreItemView mSeverView;

    @BindView(R.id.netbus_user_phone)
    TextView phoneView;

    @BindView(R.id.netbus_user_name)
    TextView nameView;

    @BindView(R.id.netbus_today_income)
    TextView mTodayIcomTv;

    @BindView(R.id.netbus_withdraw_income)
    TextView mCashTv;

    @BindView(R.id.netbus_run_time)
    TextView mRunTimeTv;

    @BindView(R.id.netbus_user_lable)
    TextView mLalbeTv;

    @BindView(R.id.netbus_rate_level)
    TextView mLevelTv;

    @BindView(R.id.switch_on_off)
    ImageView mSwitchView;

    /**
     * Stays null until showUpdateSuccess delivers update info, and the item_update click reads it.
     */
    private UpdateResult mVersion;

    private User mUser;

    /**
     * Starts as true, and initData overwrites it from preferences, also with true as the default,
     * so the switch first shows as on.
     */
    private boolean isOnVices = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this,false);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected NetUserInfoContract.IPresenter initPresenter() {
        return new NetUserInforPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_netbus_activity_user_info_ui;
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The name and phone come from App's cached login, and the phone is formatted by
        // ValidateUtils.getMobilePhone. The name may be replaced later by the driverName in
        // showUserinfoSuccess.
        String mName = App.getInstance().getLoginUser().driverName;
        String mPhone = App.getInstance().getPhoneNum();
        // The version label is a fixed string, not one read from the installed package.
        mUpdateView.setDesc("V6.0.15");
        nameView.setText(mName);
        phoneView.setText(ValidateUtils.getMobilePhone(mPhone));
        mUser = App.getInstance().getLoginUser();
        // The switch image follows the stored value, and OnClick writes back to the same key.
        isOnVices = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_NetDRIVER_NO_OFF, true);
        mSwitchView.setImageResource(isOnVices ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }

    @Override protected void onResume() {
        super.onResume();
        // The dialog is dismissed by showUserinfoSuccess, showError or showUpdateSuccess, but not
        // by showIncomSuccess. Both requests are sent again on every resume.
        showProcessDialog(true);
        mPresenter.getDriverInfo();
        mPresenter.getIncomeInfo();
    }

    private void showQuitDialog() {
        // Cancel only closes the dialog, while confirm closes it and then starts checkLogout. The
        // title size is set on the dialog returned by show().
        CenterDialog.create(this, "确认退出？", "", "取消"
                , new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                checkLogout();
            }
        }).show().getTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    private void checkLogout() {
        showProcessDialog(true);
        // The request runs on the io scheduler, and the result is delivered through
        // PausedHandlerScheduler on the activity's handler.
        Api.getHomeApi().logout().subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler())).subscribe(new Consumer<ApiResultNew>() {
            @Override
            public void accept(ApiResultNew result) throws Exception {
                dismissProcessDialog();
                // On success the order is: post TYPE_LOGIN_OUT, show a toast, clear the session
                // with App.logout, then switch to login. On failure only the server's msg is
                // shown.
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                    showToast("退出成功");
                    App.getInstance().logout();
                    switchLogin();
                } else {
                    showToast(result.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissProcessDialog();
                // Thrown errors become a message through ExceptionUtil, and the user stays logged
                // in.
                showToast(ExceptionUtil.getMessage(throwable));
            }
        });
    }

    private void switchLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP with NEW_TASK removes the activities above any existing LoginActivity in its
        // task. This activity also finishes itself, and the fade animation is applied after
        // finish.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }

    @OnClick({R.id.user_menu_back, R.id.user_info_authentication, R.id.netbus_user_turnover,
    R.id.item_update, R.id.user_comster, R.id.switch_on_off, R.id.vices_check, R.id.netbus_user_wallet
            , R.id.item_sever_item, R.id.user_menu_logout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.user_menu_back:
                finish();
                break;
            case R.id.user_menu_logout:
                showQuitDialog();
                break;
            case R.id.user_info_authentication:
                OperationCity city = App.getInstance().getNetCity();
                // Falls back to city id 57 when App holds no net city, and passes the second
                // argument 1 through unchanged.
                RegisterNetBusActivity.launch(this, city == null ? 57 : city.cityId, 1);
                break;
            case R.id.netbus_user_wallet:
                WalletActivity.launch(this);
                break;
            case R.id.netbus_user_turnover:
                NetOrderHistoryActivity.launch(this);
                break;
            case R.id.item_update:
                // The update runs only when the last check reported status above 0. If no check
                // has arrived yet, mVersion is null and the "already latest" toast appears.
                if(mVersion != null && mVersion.androidVersionNewRes != null
                        && mVersion.androidVersionNewRes.status >0){
                    Actions.processUpdate(this, mVersion);
                }else{
                    showToast("当前已是最新版本");
                }
                break;
            case R.id.user_comster:
                SystemUtil.callService(this, "400-555-0199");
                break;
            case R.id.vices_check:
                showToast("操作成功");
                // Shows a toast and then speaks a fixed test phrase through SystemTTS.
                SystemTTS.getInstance(this).SpeakText("这是语音校验测试");
                break;
            case R.id.switch_on_off:
                // The switch flips, its icon is updated, and the new value is saved right away, so
                // initData restores it next time.
                isOnVices = !isOnVices;
                mSwitchView.setImageResource(isOnVices ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_NetDRIVER_NO_OFF, isOnVices);
                break;
            case R.id.item_sever_item:
                ServiceActivity.launch(this);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void showUserinfoSuccess(NetUserInfoBean data) {
        dismissProcessDialog();
        // With null data the dialog is still dismissed and the fields stay as they are.
        if(data == null){
            return;
        }
        if(!TextUtils.isEmpty(data.driverName)){
            nameView.setText(data.driverName);
        }
        // The label is visible only when audit equals 1, and hidden for every other value.
        mLalbeTv.setVisibility(data.audit == 1 ? View.VISIBLE:View.GONE);
    }

    @Override
    public void showIncomSuccess(NetInComBean data) {
       // This leaves the progress dialog open. The count and duration are shown raw, while income,
       // grade and cash-out go through NumberUtils.formatDouble2.
       if(data == null){
            return;
        }else{
            mOrderNumTv.setText(""+data.count);
            mTodayIcomTv.setText(""+ NumberUtils.formatDouble2(data.income));
            mLevelTv.setText(""+NumberUtils.formatDouble2(data.grade));
            mRunTimeTv.setText(""+data.duration);
            mCashTv.setText(""+NumberUtils.formatDouble2(data.cashOut));
        }
    }

    @Override
    public void showUpdateSuccess(UpdateResult data) {
        dismissProcessDialog();
        // mVersion is replaced even when the reply is null, so a later update click falls back to
        // the toast.
        mVersion = data;
        if(mVersion != null && mVersion.androidVersionNewRes != null){
            // A status above 0 shows the new-update icon, and otherwise -1 is passed to
            // setIconStatus. When the nested result is null the icon is left unchanged.
            if(data.androidVersionNewRes.status>0){
                mUpdateView.setIconStatus(R.drawable.ic_update_new);
            }else{
                mUpdateView.setIconStatus(-1);
            }
        }
    }
}
