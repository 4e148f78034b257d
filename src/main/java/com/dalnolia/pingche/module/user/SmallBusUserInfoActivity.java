/*
 * Shows the driver's personal-center screen. On creation it sets up the toolbar with a logout
 * button, shows or hides menu rows by the logged-in user's business type and number of business
 * types, and starts a silent update check and a refresh of the business-type list. Each time the
 * screen resumes it fetches the driver's daily figures and order-taking mode from the server and
 * fills the views. Switching business runs two requests in order, the switch and then a fetch of
 * the new driver id, which share the chosen type through mSelectBizType. Logout asks the server
 * first and only then clears the session and opens the login screen.
 */
package com.dalnolia.pingche.module.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.DreverInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.splash.SplashActivity;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.OrderMode;
import com.dalnolia.pingche.bean.apibean.UserInfo;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;
import com.dalnolia.pingche.module.enums.NetworkEnum;
import com.dalnolia.pingche.module.order.history.OrderHistoryActivity;
import com.dalnolia.pingche.module.order.today.OrderRecordActivity;
import com.dalnolia.pingche.module.user.driver.DriverInfoActivity;
import com.dalnolia.pingche.module.user.grap.GrabSettingActivity;
import com.dalnolia.pingche.module.user.order.carpool.CarpoolOrderActivity;
import com.dalnolia.pingche.module.user.permission.PermissionSettingActivity;
import com.dalnolia.pingche.module.user.service.ServiceActivity;
import com.sydefen.bus.driver.module.netbus.user.wallet.WalletActivity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends PermissionActivity, so the update row goes through its storage-permission check, and
 * showWriteStorage below is the override that starts the update check the user asked for.
 */
public class SmallBusUserInfoActivity extends PermissionActivity {

    @BindView(R.id.item_update)
    MoreItemView mUpdateView;
    @BindView(R.id.item_route)
    MoreItemView mRouteView;
    @BindView(R.id.item_network)
    MoreItemView mNetworkView;
    @BindView(R.id.item_speed)
    MoreItemView mSpeedView;
    @BindView(R.id.tv_today_bill)
    TextView mTodayBill;
    @BindView(R.id.tv_today_income)
    TextView mTodayIncome;
    @BindView(R.id.tv_client_order)
    TextView mClientOrderView;
    @BindView(R.id.tv_client_count)
    TextView mClientCountView;
    @BindView(R.id.tv_operation_time)
    TextView mOperationTimeView;
    /**
     * Long-pressing this view opens the push log screen (set in initData).
     */
    @BindView(R.id.tv_desc)
    View mTvDesc;
    /**
     * Long-pressing this layout opens the face statistics screen.
     */
    @BindView(R.id.client_passenger_ly)
    View mClienPassengLy;
    @BindView(R.id.layout_duration)
    View mLayoutDuration;
    @BindView(R.id.item_wallet)
    MoreItemView mWalletView;
    /**
     * Row that plays a spoken test phrase through SystemTTS when clicked.
     */
    @BindView(R.id.item_tts_voics)
    MoreItemView mTTSVicos;

    /**
     * Row whose description shows the stored navigation-voice setting, changed through
     * showSelectDrivierVicesDialog.
     */
    @BindView(R.id.item_driver_onoff)
    MoreItemView mTTDriverVicos;
    /**
     * Visible only when the user has more than one business type; clicking it opens the business
     * switch dialog.
     */
    @BindView(R.id.item_change_bizetype)
    MoreItemView mChangeBizetype;

    @BindView(R.id.tv_desc_bill)
    TextView mDescBill;

    /**
     * Bound to the same id as the item_mode click case, so this row both shows the order mode text
     * and opens the grab settings.
     */
    @BindView(R.id.item_mode)
    MoreItemView mGrabTypeView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Read from App in initData, then changed in place by the business-type requests and written
     * back with App.setUser.
     */
    private User mUser;
    /**
     * Stays null until queryOrderMode succeeds; the mode row passes whatever it holds at click
     * time to GrabSettingActivity.
     */
    private OrderMode mOrderMode;
    /**
     * Starts this screen for a result with request code 10001.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SmallBusUserInfoActivity.class), 10001);
    }

    @Override
    public String getClassName() {
        return SmallBusUserInfoActivity.class.getName();
    }

    @Override
    protected void initData(Bundle bundle) {
        ToolBarUtils.requestStatusBarLight(this, true, 0xFF3B3C4E);
        requestBaseInit(mToolbar, getPageTitle());
        // Gets or creates the TTS instance up front so it exists before the voice test row calls
        // it.
        SystemTTS.getInstance(this);
        mUpdateView.setDesc("V6.0.15 build 1023");
        // The returned view is cast to TextView to set its colour; a different view type there
        // would throw ClassCastException.
        View outView = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this),"退出");
        ((TextView) outView).setTextColor(Color.WHITE);
        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        // The navigation icon only finishes this screen.
        mToolbar.setNavigationIcon(R.drawable.ic_uplus_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // The switch row is decided from the stored user before getBizTypesList runs, e.g. a list
        // of two types shows it, a list of one or a null list hides it; the later refresh does not
        // change this visibility.
        mUser = App.getInstance().getLoginUser();
        if (mUser != null && mUser.bizTypeResList != null && mUser.bizTypeResList.size() > 1) {
            mChangeBizetype.setVisibility(View.VISIBLE);
        } else {
            mChangeBizetype.setVisibility(View.GONE);
        }

        // bizType 1 shows the grab-mode row and hides the route row; bizType 6 does the opposite
        // and also hides the duration layout; any other type keeps the layout's own visibility.
        if (mUser != null && mUser.bizType == 1){
            mRouteView.setVisibility(View.GONE);
            mGrabTypeView.setVisibility(View.VISIBLE);
        }else  if (mUser != null && mUser.bizType == 6){
            mRouteView.setVisibility(View.VISIBLE);
            mGrabTypeView.setVisibility(View.GONE);
            mLayoutDuration.setVisibility(View.GONE);
        }
        // Both rows are hidden here, yet their descriptions are still filled below.
        mSpeedView.setVisibility(View.GONE);
        mNetworkView.setVisibility(View.GONE);
        // The description is set only when the stored type matches one of the three enum values;
        // any other value leaves it blank.
        int type = CarpoolConstants.getNetworkType();
        if (type == NetworkEnum.DEV.getType()) {
            mNetworkView.setDesc("开发环境");

        }
        if (type == NetworkEnum.TEST.getType()) {
            mNetworkView.setDesc("测试环境");

        }
        if (type == NetworkEnum.FACTORY.getType()) {
            mNetworkView.setDesc("生产环境");


        }
        // Falls back to 120 when no speed has been stored.
        int speed = DBUtils.read("key_speed", 120);
        mSpeedView.setDesc(speed + "km/h");
        mSpeedView.setDescColor(getResources().getColor(R.color.yellow_ff8d3f));
        // Silent check: with isTips false it only updates the new-version icon and shows no toast
        // or dialog.
        checkUpdate(false);
        // Refreshes the business-type list by phone number; the result updates mUser and the
        // stored user in the background.
        getBizTypesList(mUser.phoneNum);
        // Defaults to true, so the voice shows as on until the user turns it off.
        boolean openVoice = SharedPreferencesUtil.getBoolean(SmallBusUserInfoActivity.this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, true);
        mTTDriverVicos.setDesc(openVoice ? "已开启" : "已关闭");
        mTvDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PushClientLogActivity.launch(SmallBusUserInfoActivity.this);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mClienPassengLy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FaceStatisticsActivty.launch(SmallBusUserInfoActivity.this);
                return false;
            }
        });

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter; every request on this screen is made directly in this class.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_user_info_ui;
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
    protected void onDestroy() {
        // Requests composed with bindUntilEvent(ON_DESTROY) are disposed when this lifecycle event
        // fires.
        super.onDestroy();
    }

    @OnClick({R.id.item_bill, R.id.item_driver, R.id.item_mode, R.id.item_update, R.id.item_wallet,
            R.id.item_service, R.id.item_tts_voics, R.id.item_driver_unregister, R.id.item_route, R.id.item_network,R.id.item_setting, R.id.item_change_bizetype,R.id.item_driver_onoff,R.id.tv_today_bill,R.id.item_speed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_bill:

                OrderHistoryActivity.launch(this);
                break;
            case R.id.item_route:
                CarpoolOrderActivity.launch(this);
                break;
            case R.id.item_network:
                showSelectNetworkDialog();
                break;
            case R.id.item_speed:
                showSelectSpeedkDialog();
                break;
            case R.id.item_driver:

                DriverInfoActivity.launch(this);
                break;
            case R.id.item_mode:
                GrabSettingActivity.launch(this, mOrderMode);
                break;
            case R.id.item_tts_voics:
                // The success toast is shown before the test phrase is spoken.
                toastMsg("操作成功");
                SystemTTS.getInstance(this).SpeakText("这是语音校验测试");
                break;
            case R.id.item_update:
                // The update check itself starts in showWriteStorage once the permission step
                // passes.
                showWriteStorageWithCheck();
                break;
            case R.id.item_wallet:
                WalletActivity.launch(this);
                break;
            case R.id.item_service:
                ServiceActivity.launch(this);
                break;
            case R.id.item_driver_unregister:
                UnRegisterActivity.launch(this);
                break;
            case R.id.item_setting:
                PermissionSettingActivity.launch(this);
                break;
            case R.id.item_driver_onoff://语音开启方式
                showSelectDrivierVicesDialog();
                break;
            case R.id.item_change_bizetype:
                showSelectBizTypeDialog();
                break;
            // Opens today's records: the Bill carries today's date in yyyy-MM-dd form from sdf,
            // and 10 is passed to OrderRecordActivity.
            case R.id.tv_today_bill:
                Bill bill0 = new Bill();
                bill0.date = sdf.format(new Date());
                OrderRecordActivity.launch(this, 10, bill0);
            break;
            default:
                break;
        }
    }

    /**
     * Lists two environments; the picked position maps to a network type, e.g. position 1 stores
     * TEST, and the restart prompt follows whatever was picked.
     */
    private void showSelectNetworkDialog() {
        List<String> list = new ArrayList<>();
        list.add("开发环境");
        list.add("测试环境");
        ItemSelectorDialog dialog = new ItemSelectorDialog(this, list);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The list dialog is dismissed before the setting is stored and the restart prompt
                // opens.
                dialog.dismiss();
                if (pos == 0) {
                    CarpoolConstants.setNetworkType(NetworkEnum.DEV.getType());
                }
                if (pos == 1) {
                    CarpoolConstants.setNetworkType(NetworkEnum.TEST.getType());
                }
                if (pos == 2) {
                    CarpoolConstants.setNetworkType(NetworkEnum.FACTORY.getType());
                }
                // The new network type is stored before the prompt, so the restart below starts
                // from it.
                showConfirmDialog();
            }
        });
        dialog.show();

    }

    public void showConfirmDialog() {
        IDialog iDialog = CenterDialog.create(this, false, "提示", "请重启应用！", null, null, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus plus, View view) {
                plus.dismiss();
                // The splash screen is started in a new task that clears all other activities,
                // then System.exit ends the current process, so the app starts over from the
                // splash screen.
                Intent intent = new Intent(SmallBusUserInfoActivity.this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // clear all other activities
                startActivity(intent);
                System.exit(0);
            }
        });
        iDialog.show();
    }

    @Override
    public void showWriteStorage() {
        // The progress dialog shown here is closed on every path of checkUpdate(true): no plus
        // user, success, server failure and error.
        showProcessDialog();
        checkUpdate(true);
    }

    /**
     * Nine speeds map position to km/h, e.g. position 4 writes 40; a position outside 0 to 8
     * writes nothing.
     */
    private void showSelectSpeedkDialog() {
        List<String> list = new ArrayList<>();
        list.add("10km/h");
        list.add("15km/h");
        list.add("20km/h");
        list.add("30km/h");
        list.add("40km/h");
        list.add("60km/h");
        list.add("80km/h");
        list.add("100km/h");
        list.add("120km/h");
        ItemSelectorDialog dialog = new ItemSelectorDialog(this, list);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                dialog.dismiss();
                if (pos == 0) {
                    DBUtils.write("key_speed", 10);
                }
                if (pos == 1) {
                    DBUtils.write("key_speed", 15);
                }
                if (pos == 2) {
                    DBUtils.write("key_speed", 20);

                }
                if (pos == 3) {
                    DBUtils.write("key_speed", 30);
                }
                if (pos == 4) {
                    DBUtils.write("key_speed", 40);
                }
                if (pos == 5) {
                    DBUtils.write("key_speed", 60);
                }
                if (pos == 6) {
                    DBUtils.write("key_speed", 80);
                }
                if (pos == 7) {
                    DBUtils.write("key_speed", 100);
                }
                if (pos == 8) {
                    DBUtils.write("key_speed", 120);
                }
                // The screen closes after any pick, so the speed description is not refreshed
                // here.
                finish();
            }
        });
        dialog.show();

    }

    /**
     * Fetches the driver's daily figures by driverId; a server failure or an error toasts the
     * message and closes the screen.
     */
    private void query() {
        SmallBusApi.getOrderApi().queryDriverInfo(mUser.driverId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler()))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<UserInfo>>() {
                               @Override
                               public void accept(ApiResult<UserInfo> apiResult) throws Exception {
                                   // Closes any progress dialog before the result is handled.
                                   dismissProcessDialog();
                                   if (apiResult.isSuccess()) {
                                       setUserInfoView(apiResult.data);
                                   } else {
                                       toastMsg(apiResult.getMessage());
                                       finish();
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissProcessDialog();
                                toastMsg(ExceptionUtil.getMessage(throwable));
                                finish();
                            }
                        });
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, so returning from a child screen refetches the
        // figures and the order mode; either one failing closes the screen.
        super.onResume();
        Log.d("lgq", "onResume: ");
        query();
        queryOrderMode();
    }

    /**
     * Stores the order mode for the mode row and sets its text: 0 and 1 each have their own label,
     * and any other value keeps the previous text.
     */
    private void queryOrderMode() {
        SmallBusApi.getDriverApi().queryOrderMode()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OrderMode>>() {
                               @Override
                               public void accept(ApiResult<OrderMode> apiResult) throws Exception {
                                   dismissProcessDialog();
                                   if (apiResult.isSuccess()) {
                                       mOrderMode = apiResult.data;
                                       if (apiResult.data.takeOderMode == 0) {
                                           mGrabTypeView.setDesc("派单模式");
                                           mGrabTypeView.setDescColor(getResources().getColor(R.color.yellow_ff8d3f));

                                       }
                                       if (apiResult.data.takeOderMode == 1) {
                                           mGrabTypeView.setDesc("抢单模式");
                                           mGrabTypeView.setDescColor(getResources().getColor(R.color.yellow_ff8d3f));

                                       }
                                   } else {
                                       toastMsg(apiResult.getMessage());
                                       finish();
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                toastMsg(ExceptionUtil.getMessage(throwable));
                                finish();
                            }
                        });
    }

    /**
     * The counts are turned into text by appending to an empty string; income goes through
     * NumberUtils.formatDouble and the operating time is shown as received.
     */
    private void setUserInfoView(UserInfo userInfo) {
        mClientOrderView.setText(userInfo.countDeal + "");
        mTodayIncome.setText(NumberUtils.formatDouble(userInfo.todayIncome));
        mClientCountView.setText(userInfo.todayPassengerCount + "");
        mOperationTimeView.setText(userInfo.todayOperTimeLength);

        //由服务端判断是否支持钱包功能
        if (userInfo.isSupportWallet()) {
            mWalletView.setVisibility(View.VISIBLE);
        } else {
            mWalletView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a two-button dialog: the first button only dismisses it, the second records a push
     * event and asks the server whether logout is allowed.
     */
    private void logout() {
        IDialog mIDialog = CenterDialog.create(this, "确定要退出登录？", "", "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus plus, View view) {
                plus.dismiss();

            }
        }, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus plus, View view) {
                plus.dismiss();
                pushEvent("退出登录dialog", "确定");
                checkLogout();
            }
        }).show();
        // The title size is changed after show, on the dialog returned by create.
        mIDialog.getTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    /**
     * Asks the server whether this driver may log out; only a success clears the session.
     */
    @SuppressLint("CheckResult")
    private void checkLogout() {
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
                                       // The logout event is posted before App.logout and the
                                       // switch to the login screen.
                                       EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                                       toastMsg("退出成功");
                                       App.getInstance().logout();
                                       switchLogin();
                                   } else {
                                       // On refusal the message depends on whether the user's
                                       // business type is CITY_CARPOOL; the user stays logged in
                                       // either way.
                                       if (mUser.bizType == BizTypeEnum.CITY_CARPOOL.getType()) {
                                           toastMsg("您还有待处理行程，不可退出登录哦！");
                                       } else {
                                           toastMsg("请先停止运营后，再退出登录");
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissProcessDialog();
                                toastMsg(ExceptionUtil.getMessage(throwable));
                            }
                        });
    }

    private void switchLogin() {

        Intent intent = new Intent(this, LoginActivity.class);
        // Opens login with NEW_TASK and CLEAR_TOP, finishes this screen and replaces the default
        // exit animation with a fade.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * isTips is true only for a check the user started. Without a plus user the method returns at
     * once, closing the progress dialog of a check the user started.
     */
    @SuppressLint("CheckResult")
    public void checkUpdate(final boolean isTips) {
        CarpoolUser user = App.getInstance().getPlusUser();
        if (user == null) {
            if (isTips) {
                dismissProcessDialog();
            }
            return;
        }
        // Sends the plus user's phone number with the client type "driver"; a success passes the
        // Android version result to showUpdateSuccess, and a failure or error only toasts when the
        // user started the check.
        Api.getUndateApiOLD().checkUpdate(user.phoneNum, "driver").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // the screen extends the raw PermissionActivity: the provider is typed here for the lambdas below
                .compose(((com.trello.rxlifecycle3.LifecycleProvider<Lifecycle.Event>) mLifecycleProvider).<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        (ApiResultNew<UpdateResult> value) -> {
                            if (value.isSuccess()) {
                                showUpdateSuccess(value.data.androidVersionNewRes, isTips);
                            } else {
                                if (isTips) {
                                    showUpdateFailed();
                                }
                            }
                        }, (Throwable throwable) -> {
                            if (isTips) {
                                showUpdateFailed();
                            }
                        });
    }

    private void showUpdateFailed() {
        dismissProcessDialog();
        toastMsg("已经是最新版本啦~");
    }

    /**
     * Sets the update icon from status whenever a version is returned, then only a user-started
     * check goes on to a prompt or a toast.
     */
    private void showUpdateSuccess(UpdateResult.Version vs, boolean isTips) {
        dismissProcessDialog();
        if (vs != null) {
            // status above 0 shows the new-version icon; 0 or below clears it with -1.
            if (vs.status > 0) {
                mUpdateView.setIconStatus(R.drawable.ic_update_new);
            } else {
                mUpdateView.setIconStatus(-1);
            }
            if (!isTips) {
                return;
            }
            // An empty download url always ends with the latest-version toast, whatever the
            // status.
            if (TextUtils.isEmpty(vs.url)) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            // Status 0 prompts only when popupTips is 1; status 1 or 2 always prompts; any other
            // status toasts, e.g. status 2 with a url prompts, status 3 with a url toasts.
            if (vs.status == 0 && vs.popupTips == 1) {
                Actions.updateTip(SmallBusUserInfoActivity.this, vs, false);
                return;
            } else if (vs.status == 0) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            if (vs.status == 1) {
                Actions.updateTip(SmallBusUserInfoActivity.this, vs, false);
            } else if (vs.status == 2) {
                Actions.updateTip(SmallBusUserInfoActivity.this, vs, false);
            } else {
                toastMsg("已经是最新版本啦~");
            }
        } else if (isTips) {
            toastMsg("已经是最新版本啦~");
        }
    }


    private int mSelectBizType;

    /**
     * Offers only the user's other business types and clears their isSelect flags on the same bean
     * objects held by mUser; with no other type it returns without a dialog.
     */
    private void showSelectBizTypeDialog() {
        ArrayList<BizTypeBean> list = new ArrayList<>();
        for (BizTypeBean bean : mUser.bizTypeResList) {
            if (bean.bizType != mUser.bizType) {
                bean.isSelect = false;
                list.add(bean);
            }
        }
        if (list.size() == 0) {
            return;
        }
        new ChangeDriverDialog(this, "切换业务", list, new ChangeDriverDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int bizType) {
                // Shows progress, remembers the target, then asks the server to switch from the
                // current type using carpoolBusNo as the plate number.
                showProcessDialog();
                mSelectBizType = bizType;
                toDoBizTypesChange(mUser.carpoolBusNo, mUser.bizType, bizType, mUser.driverId);
            }
        });
    }

    /**
     * Second step of a switch: fetches the driver id for the target type and, on success, makes
     * the switch take effect on the client.
     */
    private void getDriverId(String phoneNum, int target) {
        Api.getDriverApi().getDriverId(phoneNum, target)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<DreverInfoBean>>() {
                               @Override
                               public void accept(ApiResultNew<DreverInfoBean> dreverInfoBeanApiResult) throws Exception {
                                   dismissProcessDialog();
                                   if (dreverInfoBeanApiResult.isSuccess()) {
                                       try {
                                           // mUser gets the new driver id and target type and is
                                           // saved; the plus user, if present, is given the same
                                           // values so the two stay in step.
                                           mUser.driverId = dreverInfoBeanApiResult.data.driverId;
                                           mUser.bizType = mSelectBizType;
                                           App.getInstance().setUser(mUser);
                                           CarpoolUser carpoolUser = App.getInstance().getPlusUser();
                                           if (carpoolUser != null) {
                                               carpoolUser.driverId = mUser.driverId;
                                               carpoolUser.bizType = mSelectBizType;
                                               App.getInstance().setPlusUser(carpoolUser);
                                           }
                                           // Event 91200 is posted before
                                           // BizTypeChangeUtils.selectBizType acts on the new
                                           // type.
                                           EventBus.getDefault().post(new EventBusEvent(91200));
                                           BizTypeChangeUtils.selectBizType(mSelectBizType, SmallBusUserInfoActivity.this);
                                       } catch (Exception e) {
                                           toastMsg(e.getMessage());
                                       }

                                   } else {
                                       toastMsg(dreverInfoBeanApiResult.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                toastMsg(ExceptionUtil.getMessage(throwable));
                            }
                        });
    }

    /**
     * First step of a switch: sends current and target type, driver id and plate number, with
     * isLogin always 0; on success getDriverId runs with mSelectBizType.
     */
    private void toDoBizTypesChange(String lineId, int current, int target, long driverId) {
        BizeTypeBody body = new BizeTypeBody();
        body.bizType = current;//当前业务类型
        body.targetBizType = target;//点击切换的业务类型
        body.driverId = driverId;//当前司机id
        body.plateNo = lineId;//车牌号
        body.isLogin = 0;//固定传0
        LogUtils.d("toDoBizTypesChange", "------------ toDoBizTypesChange = " + body.toString());
        Api.getDriverApi().bizTypesChange(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                               @Override
                               public void accept(ApiResultNew apiResult) throws Exception {
                                   dismissProcessDialog();
                                   if (apiResult.isSuccess()) {
                                       getDriverId(mUser.phoneNum, mSelectBizType);
                                   } else {
                                       toastMsg(apiResult.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissProcessDialog();
                                toastMsg(ExceptionUtil.getMessage(throwable));
                            }
                        });
    }

    /**
     * Refreshes the user's business types; a server failure, an empty or null list and an error
     * all leave mUser unchanged.
     */
    private void getBizTypesList(String phoneNum) {
        Api.getDriverApi().getBizTypes(phoneNum)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ArrayList<BizTypeBean>>>() {
                               @Override
                               public void accept(ApiResultNew<ArrayList<BizTypeBean>> arrayListApiResultNew) throws Exception {
                                   if (arrayListApiResultNew.isSuccess()) {
                                       ArrayList<BizTypeBean> list = arrayListApiResultNew.data;
                                       if (list != null && list.size() > 0) {
                                           //更新user
                                           mUser.bizTypeResList.clear();
                                           mUser.bizTypeResList.addAll(list);
                                           // With exactly one type left, the user's current type
                                           // becomes that type before the user is saved.
                                           if (list.size() == 1) {//如果是只有一种了，把 mUser 的biztype 做赋值
                                               mUser.bizType = list.get(0).bizType;
                                           }
                                           App.getInstance().setUser(mUser);
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Position 0 stores true and position 1 stores false for the navigation voice, and the row
     * text follows; the success toast shows for any pick.
     */
    private void showSelectDrivierVicesDialog() {
        List<String> list = new ArrayList<>();
        list.add("开启导航语音");
        list.add("关闭导航语音");
        ItemSelectorDialog dialog = new ItemSelectorDialog(this, list);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                dialog.dismiss();
                if (pos == 0) {
                    SharedPreferencesUtil.putBoolean(SmallBusUserInfoActivity.this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, true);
                    mTTDriverVicos.setDesc("已开启");
                } else if (pos == 1) {
                    SharedPreferencesUtil.putBoolean(SmallBusUserInfoActivity.this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, false);
                    mTTDriverVicos.setDesc("已关闭");
                }
                toastMsg("操作成功");
            }
        });
        dialog.show();

    }

    /**
     * Date format for the today's-bill shortcut; it is only used from the click handler on the
     * main thread.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, so any child screen that returns result
        // code 10001 closes this screen too.
        if (resultCode == 10001) {
            finish();
        }
    }
}
