/*
 * Driver profile screen for the city carpool module that lets the driver switch business type,
 * open driver info or service pages, check for an app update, toggle a no-highway navigation
 * preference stored in SharedPreferences, and log out. Switching business type is a two-step
 * chain. bizTypesChange is posted with the current and target types, and only on success does
 * getDriverId fetch the new driver id. That id is written into both the login user and the plus
 * user before an EventBus event is posted and BizTypeChangeUtils takes over. mUser and
 * mSelectBizType carry state from the dialog callback to those network responses.
 */
package com.dalnolia.pingche.module.citycarpool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.DreverInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.module.user.driver.DriverInfoActivity;
import com.dalnolia.pingche.module.user.service.ServiceActivity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserInfoCityPoolActivity extends PermissionActivity {
    @BindView(R.id.x_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.item_update)
    MoreItemView mUpdateView;
    @BindView(R.id.switch_on_off)
    ImageView mSwitchOnOffView;
    /**
     * Mirrors the KEY_NAVI_NO_OFF preference. It is read in initData and flipped and written back
     * on each tap of the switch, so the field, the stored value and the icon stay in step.
     */
    private boolean isNoHighSpeed;//true-不走高速  false-走高速
    /**
     * Login user read once in initData. Later reads of bizTypeResList, bizType, driverId and
     * phoneNum all use this object, and getDriverId changes it in place before saving it back to
     * App.
     */
    private User mUser;
    /**
     * Target type chosen in the dialog, held until the getDriverId success handler applies it to
     * both user records.
     */
    private int mSelectBizType;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UserInfoCityPoolActivity.class));
    }

    @Override
    public String getClassName() {
        return DriverInfoActivity.class.getName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mUser = App.getInstance().getLoginUser();
        mUpdateView.setDesc("V6.0.15 build 1023");
        isNoHighSpeed = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_NAVI_NO_OFF, false);
        // Silent check at start: with isTips false only the update icon can change, and no toast
        // or tip dialog appears.
        checkUpdate(false);
        // Icon shows "off" when avoiding highways is true, matching the same expression used after
        // each toggle.
        mSwitchOnOffView.setImageResource(isNoHighSpeed ? R.drawable.icon_switch_city_off : R.drawable.icon_switch_city_on);
    }

    @Override
    public void showWriteStorage() {
        showProcessDialog();
        checkUpdate(true);
    }

    @OnClick({R.id.item_change_bizetype, R.id.item_update, R.id.item_service, R.id.user_login_out, R.id.switch_on_off, R.id.item_driver_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_change_bizetype:
                showSelectBizTypeDialog();
                break;
            case R.id.item_driver_info:
                DriverInfoActivity.launch(this);
                break;
            case R.id.item_service:
                ServiceActivity.launch(this);
                break;
            case R.id.item_update:
                showWriteStorageWithCheck();
                break;
            case R.id.switch_on_off:
                // Flip, persist, then redraw, so a restart reads the same state that is shown now.
                isNoHighSpeed = !isNoHighSpeed;
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_NAVI_NO_OFF, isNoHighSpeed);
                mSwitchOnOffView.setImageResource(isNoHighSpeed ? R.drawable.icon_switch_city_off : R.drawable.icon_switch_city_on);
                break;
            case R.id.user_login_out:
                logout();
                break;
        }
    }

    /**
     * Candidates are the entries of bizTypeResList whose bizType differs from the current one,
     * each with isSelect cleared so the dialog opens with nothing checked. For example, with types
     * 1, 2, 3 and current 2, the dialog offers 1 and 3.
     */
    private void showSelectBizTypeDialog() {
        ArrayList<BizTypeBean> beans = new ArrayList<>();
        //排除当前的bizType
        for (BizTypeBean bean : mUser.bizTypeResList) {
            if (bean.bizType != mUser.bizType) {
                bean.isSelect = false;
                beans.add(bean);
            }
        }
        // Only the current type is available, so the driver gets a toast and no dialog opens.
        if (beans.size() == 0) {
            toastMsg("当前账号没有更多业务！");
            return;
        }
        new ChangeDriverDialog(this, "切换业务", beans, new ChangeDriverDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int bizeType) {
                // The progress dialog covers the bizTypesChange request, and that request's
                // handlers dismiss it before getDriverId starts.
                UserInfoCityPoolActivity.this.showProcessDialog();
                mSelectBizType = bizeType;
                toDoBizTypesChange(mUser.carpoolBusNo, mUser.bizType, bizeType, mUser.driverId);
            }
        });
    }

    /**
     * 切换业务类型
     *
     * @param bizType       原业务
     * @param targetBizType 目标业务
     */
    private void toDoBizTypesChange(String plateNo, int bizType, int targetBizType, long driverId) {
        BizeTypeBody body = new BizeTypeBody();
        body.bizType = bizType;
        body.targetBizType = targetBizType;
        body.driverId = driverId;
        body.plateNo = plateNo;
        // This screen always sends isLogin as 0, and plateNo comes from the user's carpoolBusNo.
        body.isLogin = 0;

        LogUtils.d("toDoBizTypesChange", "------------ toDoBizTypesChange = " + body.toString());
        // Runs on the io scheduler and delivers on the main thread. The subscription is dropped at
        // ON_DESTROY so no callback touches a destroyed activity.
        Api.getDriverApi().bizTypesChange(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResult) throws Exception {
                        dismissProcessDialog();

                        if (apiResult.isSuccess()) {
                            // Only a successful change leads to the driver id lookup. Its result
                            // is applied using the stored mSelectBizType.
                            getDriverId(mUser.phoneNum, mSelectBizType);
                        } else {
                            toastMsg(apiResult.getMessage());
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
     * 切换业务类型后，要重新获取driverId
     */
    private void getDriverId(String phone, final int bizType) {
        Api.getDriverApi().getDriverId(phone, bizType)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<DreverInfoBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<DreverInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<DreverInfoBean> apiResult) throws Exception {
                        dismissProcessDialog();
                        if (apiResult.isSuccess()) {
                            try {
                                // mUser is updated and saved first, then the plus user if one
                                // exists, so both records agree before the event is posted and
                                // BizTypeChangeUtils runs.
                                mUser.driverId = apiResult.data.driverId;
                                mUser.bizType = mSelectBizType;
                                App.getInstance().setUser(mUser);
                                //切换业务后要重新改变bizType
                                CarpoolUser plusUser = App.getInstance().getPlusUser();
                                if (plusUser != null) {
                                    plusUser.driverId = mUser.driverId;
                                    plusUser.bizType = mSelectBizType;
                                    App.getInstance().setPlusUser(plusUser);
                                }

                                EventBus.getDefault().post(new EventBusEvent(91300));
                                BizTypeChangeUtils.selectBizType(mSelectBizType, UserInfoCityPoolActivity.this);
                            } catch (Exception e) {
                                toastMsg(e.getMessage());
                            }
                        } else {
                            toastMsg(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toastMsg(ExceptionUtil.getMessage(throwable));
                    }
                });

    }

    private void logout() {
        // Cancel only closes the dialog. Confirm records a tracking event and then asks the server
        // through checkLogout. The title is resized to 15dip after show.
        CenterDialog.create(this, "确定要退出登录？", "", "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                pushEvent("退出登录dialog", "确定");
                checkLogout();
            }
        }).show().getTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    private void checkLogout() {
        // The server decides whether logout is allowed. A failed result means the driver must stop
        // operating first, and nothing is cleared locally. Results arrive through
        // PausedHandlerScheduler on the activity handler rather than the main-thread scheduler
        // used elsewhere, and there is no lifecycle binding here.
        showProcessDialog(true);
        SmallBusApi.getDriverApi().checkLogout()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler()))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        dismissProcessDialog();
                        if (apiResult.isSuccess()) {
                            // On success, in this order: broadcast the logout event, toast, clear
                            // the session in App, then go to login.
                            EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                            toastMsg("退出成功");
                            App.getInstance().logout();
                            switchLogin();
                        } else {
                            toastMsg("请先停止运营后，再退出登录");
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

    private void switchLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP closes activities above an existing login instance in the task. finish removes
        // this screen, and overridePendingTransition(0, 0) suppresses the transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "个人中心";
    }

    @Override
    protected int getContentView() {
        return R.layout.module_city_home_user_info_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter, so all network work is done directly in this activity.
        return null;
    }

    /**
     * 检测是否更新
     */
    private void checkUpdate(final boolean isTips) {
        // Queries the update API with the plus user's phone number. With no plus user it only
        // dismisses the progress dialog and returns. A successful result always goes to
        // showUpdateSuccess so the icon is refreshed, while failed results and errors are reported
        // only when isTips is true.
        CarpoolUser plusUser = App.getInstance().getPlusUser();
        if (plusUser == null) {
            dismissProcessDialog();
            return;
        }
        Api.getUndateApiOLD().checkUpdate(plusUser.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            showUpdateSuccess(apiResult.data.androidVersionNewRes, isTips);
                        } else if (isTips) {
                            showUpdateFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isTips) {
                            showUpdateFailed();
                        }
                    }
                });
    }

    /**
     * A failure uses the same up-to-date toast as a no-update result, so the driver sees no
     * difference.
     */
    private void showUpdateFailed() {
        dismissProcessDialog();
        toastMsg("已经是最新版本啦~");
    }

    /**
     * When status is above 0 the item gets the new-version icon, otherwise -1 is passed. This
     * happens even on the silent check. With tips on, the rules are as follows. An empty url
     * reports up to date. Status 0 with popupTips 1, or status 1 or 2, opens Actions.updateTip.
     * Status 0 otherwise, or any other status, reports up to date. Example: status 2 with a url
     * gives the badge and the tip dialog, while status 0 with popupTips 0 gives no badge and the
     * toast.
     */
    private void showUpdateSuccess(UpdateResult.Version version, boolean isTips) {
        dismissProcessDialog();
        if (version != null) {
            if (version.status > 0) {
                mUpdateView.setIconStatus(R.drawable.ic_update_new);
            } else {
                mUpdateView.setIconStatus(-1);
            }
            if (!isTips) {
                return;
            }
            if (TextUtils.isEmpty(version.url)) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            //status=0，popupTips＝1，则弹框提示
            if (version.status == 0 && version.popupTips == 1) {
                Actions.updateTip(UserInfoCityPoolActivity.this, version, false);
                return;
            } else if (version.status == 0) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            if (version.status == 1) {
                Actions.updateTip(UserInfoCityPoolActivity.this, version, false);
            } else if (version.status == 2) {
                Actions.updateTip(UserInfoCityPoolActivity.this, version, false);
            } else {
                toastMsg("已经是最新版本啦~");
            }
        } else {
            // A null version never changes the icon, and it reports up to date only on a tapped
            // check.
            if (!isTips) {
                return;
            }
            toastMsg("已经是最新版本啦~");
        }
    }

}
