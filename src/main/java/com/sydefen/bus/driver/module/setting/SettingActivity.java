/*
 * Drives the settings screen for the logged-in driver. It routes row taps to account deletion,
 * logout, driver info, service, an update check or a business-type switch. A switch makes two
 * chained requests: first the change request, then a lookup of the driver id for the chosen type,
 * after which the cached login user and carpool user are rewritten and an event is posted. Logout
 * asks for confirmation, calls the logout API, clears the app session and closes the screen. Every
 * request runs on the IO scheduler, delivers on the main thread and is cut off at ON_DESTROY. The
 * switching code reads mUser, which initData loads, so initData must run first.
 */
package com.sydefen.bus.driver.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.DreverInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.module.user.driver.DriverInfoActivity;
import com.dalnolia.pingche.module.user.service.ServiceActivity;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 设置界面
 * </pre>
 */
public class SettingActivity extends AppBaseActivity {
    @BindView(R.id.appBar)
    Toolbar mToolbar;
    /**
     * The update row. Its description holds fixed text, and showUpdateSuccess sets its icon from
     * the version status.
     */
    @BindView(R.id.item_update)
    MoreItemView mUpdateView;
    /**
     * The login user read in initData. The switching flow reads its ids and types, changes
     * driverId and bizType, and saves it back through App.setUser.
     */
    private User mUser;
    /**
     * Holds the target type from the dialog click until the driver-id response, because the second
     * request's callback needs it. It is set before the change request starts.
     */
    private int mSelectBizType;
    /**
     * Overload for any Context. Both launch methods have the same body, and Java picks the
     * Activity overload at 102 whenever the argument is typed as an Activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The screen has no status or presenter; every network call below is made directly from this
     * activity.
     */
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
        return R.layout.module_activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mUser = App.getInstance().getLoginUser();
        // Fixed text, not read from the installed package. The update check later changes only
        // this row's icon, never this text.
        mUpdateView.setDesc("V6.0.15 build 1023");
    }

    @Override
    protected String getPageTitle() {
        return "设置";
    }


    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.item_driver_info,R.id.item_update,R.id.item_logoff,R.id.item_service,R.id.user_login_out})
    public void onClick(View view){
        // Dispatches on the tapped view's id. The update row passes true so that a failed or
        // up-to-date result is reported with a toast.
        switch (view.getId()){
            case R.id.item_update:
                checkUpdate(true);
                break;
            case R.id.item_logoff:
                UnRegisterActivity.launch(this);
                break;
            case R.id.user_login_out:
                logout();
                break;
            case R.id.item_driver_info:
                DriverInfoActivity.launch(this);
                break;
            case R.id.item_service:
                ServiceActivity.launch(this);
                break;
            case R.id.item_change_bizetype:
                showSelectBizTypeDialog();
                break;
        }
    }

    //切换
    private void showSelectBizTypeDialog() {
        // Collects every type in the user's list except the current one, clearing isSelect so the
        // dialog opens with nothing chosen. The beans are the objects held in
        // mUser.bizTypeResList, so the flag is cleared there too. Example: types 1, 2 and 3 with
        // current type 2 give a dialog holding 1 and 3. A list holding only 2 gives size 0, so a
        // toast is shown and no dialog opens.
        ArrayList<BizTypeBean> beans = new ArrayList<>();
        for (BizTypeBean bean : mUser.bizTypeResList) {
            if (bean.bizType != mUser.bizType){
                bean.isSelect = false;
                beans.add(bean);
            }
        }
        if (beans.size() == 0){
            toastMsg("当前账号没有更多业务！");
            return;
        }
        new ChangeDriverDialog(this, "切换业务", beans, new ChangeDriverDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int targetBizType) {
                showProcessDialog();
                mSelectBizType = targetBizType;
                SettingActivity.this.toDoBizTypesChange(mUser.carpoolBusNo,mUser.bizType,targetBizType,mUser.driverId);
            }
        });
    }

    /**
     * Sends the current type, the target type, the driver id and the plate (taken from
     * carpoolBusNo) as the change body. On a success result it chains getDriverId with the user's
     * phone number and mSelectBizType. A failure result or a thrown error only shows a toast and
     * leaves mUser unchanged.
     */
    private void toDoBizTypesChange(String plateNo, int bizType, int targetBizType, long driverId) {
        BizeTypeBody chenBody = new BizeTypeBody();
        chenBody.bizType = bizType;
        chenBody.targetBizType = targetBizType;
        chenBody.driverId = driverId;
        chenBody.plateNo = plateNo;
        chenBody.isLogin = 0;
        LogUtils.d("toDoBizTypesChange","------------ toDoBizTypesChange = "+chenBody.toString());
        Api.getDriverApi().bizTypesChange(chenBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        // The progress dialog closes here before the branch, so the driver-id
                        // lookup that follows runs with no progress dialog shown.
                        dismissProcessDialog();
                        if (apiResultNew.isSuccess()) {
                            getDriverId(mUser.phoneNum,mSelectBizType);
                        }else {
                            toastMsg(apiResultNew.getMessage());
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
     * Fetches the driver id registered for this phone number under the new type; the switch is
     * recorded only once this succeeds.
     */
    private void getDriverId(String phoneNum, int bizType) {
        Api.getDriverApi().getDriverId(phoneNum,bizType)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<DreverInfoBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<DreverInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<DreverInfoBean> apiResultNew) throws Exception {
                        dismissProcessDialog();
                        if (apiResultNew.isSuccess()) {
                            // Any exception in this block shows its message as a toast, for
                            // example a NullPointerException when a success response carries null
                            // data. Steps already done are kept: if setPlusUser throws, mUser has
                            // already been saved with the new id and type.
                            try {
                                mUser.driverId = apiResultNew.data.driverId;
                                //记录选中
                                mUser.bizType = mSelectBizType;
                                // Both users are saved before the event is posted and before
                                // selectBizType runs, so App already holds the new driver id and
                                // type when those two steps happen.
                                App.getInstance().setUser(mUser);
                                CarpoolUser user = App.getInstance().getPlusUser();
                                // Without a carpool user, only the login user is updated.
                                if (user != null){
                                    user.driverId = mUser.driverId;
                                    user.bizType = mSelectBizType;
                                    App.getInstance().setPlusUser(user);
                                }

                                EventBus.getDefault().post(new EventBusEvent(91300));//切换业务了
                                BizTypeChangeUtils.selectBizType(mSelectBizType,SettingActivity.this);
                            } catch (Exception e) {
                                toastMsg(e.getMessage());
                            }
                        } else {
                            toastMsg(apiResultNew.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toastMsg(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Shows a confirm dialog. Cancel only dismisses it; confirm dismisses it and then calls
     * checkLogout. The title text is set to 15 dip on the dialog that show() returns.
     */
    private void logout() {
        CenterDialog.create(this, "确定要退出登录？", "", "取消", new IDialog.OnClickListener() {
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
        }).show().getTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) 15);
    }

    /**
     * On a success result it posts the logout event, shows a toast, clears the session through
     * App.logout and closes the screen. A non-success result only closes the progress dialog: no
     * toast is shown and the screen stays open.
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
                            toastMsg("退出成功");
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
     * Finishes the activity without starting another one. Calling overridePendingTransition after
     * finish sets the fade used for this exit.
     */
    private void switchLogin() {
        finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }


    //检测更新
    private void checkUpdate(final boolean isTips) {
        // With no carpool user the method returns at once and shows nothing, even when isTips is
        // true.
        final CarpoolUser carpoolUser = App.getInstance().getPlusUser();
        if (carpoolUser == null) {
            return;
        }

        Api.getUndateApiOLD().checkUpdate(carpoolUser.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> updateResultApiResultNew) throws Exception {
                        if (updateResultApiResultNew.isSuccess()) {
                            // If data is null, the NullPointerException thrown in this consumer is
                            // routed by RxJava to the error consumer below, which shows the
                            // up-to-date toast when isTips is true.
                            showUpdateSuccess(updateResultApiResultNew.data.androidVersionNewRes, isTips);
                        } else {
                            if (isTips) {
                                showUpdateFailed();
                            }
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
     * The toast says the app is already up to date, so to the user a failed check looks the same
     * as having no update.
     */
    private void showUpdateFailed() {
        dismissProcessDialog();
        toastMsg("已经是最新版本啦~");
    }

    /**
     * The icon is always set first, even when isShow is false. After that: an empty url gives the
     * up-to-date toast; status 0 opens the tip dialog only when popupTips is 1; status 1 or 2
     * opens the tip dialog; any other status gives the toast. Example: status 2 with a url sets
     * the new-version icon and opens updateTip. Status 0 with popupTips 1 sets icon -1 yet still
     * opens the dialog.
     */
    private void showUpdateSuccess(UpdateResult.Version version, boolean isShow) {
        dismissProcessDialog();
        if (version != null) {
            // Status 1 or above shows the new-version drawable; 0 or below passes -1 instead.
            if (version.status > 0){
                mUpdateView.setIconStatus(com.sydefen.bus.driver.R.drawable.ic_update_new);
            } else {
                mUpdateView.setIconStatus(-1);
            }
            if (!isShow) {
                return;
            }
            if (TextUtils.isEmpty(version.url)) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            //是否弹窗提醒（0-不展示;1-展示）



                if (version.status == 0 && version.popupTips==1) {
                    Actions.updateTip(this, version, false);
                    return;
                } else if(version.status ==0){
                    toastMsg("已经是最新版本啦~");
                    return;
                }

            if (version.status == 1) {
                Actions.updateTip(this, version, false);

            } else if (version.status == 2){
                Actions.updateTip(this, version, false);
            } else {
                toastMsg("已经是最新版本啦~");
            }
        } else {
            if (!isShow) {
                return;
            }
            toastMsg("已经是最新版本啦~");
        }
    }

}
