/*
 * Shows the driver's profile page. Static details come from the cached user held by App, and
 * today's income, passenger count and operating time are loaded from the server. The page also
 * links to today's and past bills and offers an update check and logout. initData reads the user,
 * fills in the static fields, then starts a silent update check and the info query. The toolbar
 * button and the tv_logout view open the same confirmation dialog, which leads to checkLogout and,
 * on success, to the login screen with the back stack cleared.
 */
package com.dalnolia.pingche.module.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.UserInfo;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;
import com.dalnolia.pingche.module.order.history.OrderHistoryActivity;
import com.dalnolia.pingche.module.order.today.OrderRecordActivity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息页面
 */

public class UserInfoActivity extends PermissionActivity {

    @BindView(R.id.tv_driver_name) TextView mDriverName;
    @BindView(R.id.tv_driver_no) TextView mDriverNo;
    @BindView(R.id.tv_driver_count) TextView mDriverCount;
    @BindView(R.id.tv_driver_belong) TextView mDriverBelong;

    @BindView(R.id.tv_today_income) TextView mTodayIncome;
    @BindView(R.id.tv_client_num) TextView mClientNumView;
    @BindView(R.id.tv_operation_time) TextView mOperationTimeView;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindView(R.id.tv_desc_bill) TextView mDescBill;
    @BindView(R.id.tv_today_bill) TextView mTodayBill;

    @BindView(R.id.item_network) MoreItemView mNetworkView;
    @BindView(R.id.item_update) MoreItemView mUpdateView;

    /**
     * Snapshot of the cached user taken in initData. When it is null, the static labels keep their
     * layout text and query does nothing.
     */
    private CarpoolUser mUser;

    /**
     * Formats today's date as yyyy-MM-dd with the device locale for the Bill passed to
     * OrderRecordActivity.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_uplus_activity_user_info_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "个人信息";
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, 0xFF3B3C4E);
        requestBaseInit(mToolbar, getPageTitle());
        // A text button on the right of the toolbar that opens the same logout confirmation as the
        // tv_logout view.
        TextView text = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "退出");
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
        mToolbar.setNavigationIcon(R.drawable.ic_uplus_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mUser = App.getInstance().getPlusUser();
        if (mUser != null) {
            mDriverName.setText("司机：" + mUser.name);
            mDriverNo.setText("车牌号：" + mUser.busNo);
            mDriverCount.setText("座位数：" + mUser.seatNum);
            mDriverBelong.setText("所属公司：" + mUser.orgName);
        }
        // The speed item stays hidden, but its description is still filled from the stored
        // key_speed value, which defaults to 120 when nothing was saved.
        mNetworkView.setVisibility(View.GONE);
        int speed = DBUtils.read("key_speed", 120);
        mNetworkView.setDesc(speed + "km/h");
        // The version label is fixed text; showUpdateSuccess later sets the icon beside it.
        mUpdateView.setDesc("V6.0.15 build 1023");
        // Silent check: with false, failures and "no update" produce no toast, and only the
        // new-version icon may change.
        checkUpdate(false);
        query();
    }

    @OnClick({ R.id.tv_today_bill, R.id.layout_history_bill, R.id.item_update, R.id.item_network,R.id.tv_logout })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_today_bill:
                Bill bill = new Bill();
                // Today's bill is a Bill holding only today's date; 10 is passed as the int
                // argument to OrderRecordActivity.launch.
                bill.date = sdf.format(TimeUtil.getToday());
                OrderRecordActivity.launch(this, 10, bill);
                break;
            case R.id.layout_history_bill:
                OrderHistoryActivity.launch(this);
                break;
            case R.id.item_update:
                // Leads to showWriteStorage, which runs the update check in the mode that reports
                // its outcome.
                showWriteStorageWithCheck();
                break;
            case R.id.item_network:
                showSelectNetworkDialog();
                break;
            case R.id.tv_logout:
               logout();
                break;
            default:
        }
    }

    /**
     * The progress dialog shown here is dismissed by showUpdateFailed or showUpdateSuccess,
     * whichever ends the check, or by checkUpdate itself when no user is cached.
     */
    @Override public void showWriteStorage() {
        showProcessDialog();
        checkUpdate(true);
    }

    /**
     * The list order defines the mapping used below: position 0 is 10km/h and position 7 is
     * 120km/h; 50, 70, 90 and 110 are not offered.
     */
    private  void showSelectNetworkDialog(){
        List<String> item_names=new ArrayList<String>();
        item_names.add("10km/h");
        item_names.add("20km/h");
        item_names.add("30km/h");
        item_names.add("40km/h");
        item_names.add("60km/h");
        item_names.add("80km/h");
        item_names.add("100km/h");
        item_names.add("120km/h");
        final ItemSelectorDialog dialog=new ItemSelectorDialog(this,item_names);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                dialog.dismiss();
                // Each position writes its matching speed, so position 4 stores 60; any other
                // position stores nothing. The page then closes either way, and the new value
                // appears the next time initData runs.
                if(position==0){
                    DBUtils.write("key_speed", 10);
                }
                if(position==1){
                    DBUtils.write("key_speed", 20);
                }
                if(position==2){
                    DBUtils.write("key_speed", 30);
                }
                if(position==3){
                    DBUtils.write("key_speed", 40);
                }
                if(position==4){
                    DBUtils.write("key_speed", 60);
                }
                if(position==5){
                    DBUtils.write("key_speed", 80);
                }
                if(position==6){
                    DBUtils.write("key_speed", 100);
                }
                if(position==7){
                    DBUtils.write("key_speed", 120);
                }

                finish();
            }
        });
        dialog.show();
    }

    private void query() {
        // Without a cached user there is no driverId to query, so the stat fields keep their
        // layout text.
        if (mUser == null) {
            return;
        }
        // bindUntilEvent ties the subscription to ON_DESTROY, so a response arriving after the
        // page is destroyed is not delivered to these consumers.
        SmallBusApi.getOrderApi().queryUserInfo(mUser.driverId).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler()))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<UserInfo>>() {
                    @Override public void accept(ApiResult<UserInfo> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            setUserInfoView(apiResult.data);
                        } else {
                            toastMsg(apiResult.getMessage());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        toastMsg(ExceptionUtil.getMessage(throwable));
                        finish();
                    }
                });
    }

    private void setUserInfoView(UserInfo info) {
        // Income is formatted by NumberUtils.formatDouble, the passenger count gets a people
        // suffix, and operating time is shown as the server's text.
        mTodayIncome.setText(NumberUtils.formatDouble(info.todayIncome));
        mClientNumView.setText(info.todayPassengerCount + "（人）");
        mOperationTimeView.setText(info.todayOperTimeLength);
    }

    private void logout() {
        // Cancel only dismisses the dialog; confirm dismisses it, records the choice through
        // pushEvent, then starts checkLogout. The title is set to 15dp after show() returns it.
        CenterDialog.create(UserInfoActivity.this, "确定要退出登录？", "", "取消", new IDialog.OnClickListener() {
            @Override public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }, "确认", new IDialog.OnClickListener() {
            @Override public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                pushEvent("退出登录dialog", "确定");
                checkLogout();
            }
        }).show().getTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    private void checkLogout() {
        showProcessDialog(true);
        // Same server check as the cancellation page, but here success goes to switchLogin instead
        // of returning a result to a caller.
        SmallBusApi.getDriverApi().checkLogout().subscribeOn(Schedulers.io()).onBackpressureDrop().observeOn(
            PausedHandlerScheduler.from(getHandler())).subscribe(new Consumer<ApiResult>() {
            @Override public void accept(ApiResult apiResult) throws Exception {
                dismissProcessDialog();
                if (apiResult.isSuccess()) {
                    EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
                    toastMsg("退出成功");
                    App.getInstance().logout();
                    switchLogin();
                } else {
                    // Any non-success result shows this fixed message rather than the server's.
                    toastMsg("请先停止运营后，再退出登录");
                }
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                dismissProcessDialog();
                toastMsg(ExceptionUtil.getMessage(throwable));
            }
        });
    }

    private void switchLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP with NEW_TASK starts LoginActivity and removes activities above an existing
        // LoginActivity instance. finish then closes this page, and the fade animations replace
        // the default transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }


    /**
     * showErrorMsg selects the mode. When it is true, the caller has shown a progress dialog, and
     * every outcome dismisses it and gives feedback. When it is false, only a successful response
     * changes anything, by updating the icon.
     */
    public void checkUpdate(boolean showErrorMsg) {
        CarpoolUser user = App.getInstance().getPlusUser();
        if(user==null){
            if (showErrorMsg) {
                dismissProcessDialog();
            }
            return;
        }

        // Identifies the client by the user's phone number and the fixed role string driver;
        // results are observed on the main thread and dropped after ON_DESTROY.
        Api.getUndateApiOLD().checkUpdate(user.phoneNum , "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override public void accept(ApiResultNew<UpdateResult> rpHttpRes) throws Exception {
                        if (rpHttpRes.isSuccess()) {
                            showUpdateSuccess(rpHttpRes.data.androidVersionNewRes, showErrorMsg);
                        } else {
                            if (showErrorMsg) {
                                showUpdateFailed();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        if (showErrorMsg) {
                            showUpdateFailed();
                        }
                    }
                });
    }

    private void showUpdateFailed() {
        dismissProcessDialog();
        toastMsg("已经是最新版本啦~");
    }

    /**
     * version.status drives the result: a value above zero sets the new-version icon, otherwise -1
     * clears it. In loud mode, an empty url always means up to date, and status 0 prompts only
     * when popupTips is 1. Statuses 1 and 2 both open the update tip, and any other status is
     * reported as up to date. For example, status 2 with a url sets the icon and opens the tip,
     * while status 0 with popupTips 1 clears the icon yet still opens the tip.
     */
    private void showUpdateSuccess(UpdateResult.Version version, boolean showErrorMsg) {
        dismissProcessDialog();
        if (null != version) {
            if (version.status > 0) {
                mUpdateView.setIconStatus(R.drawable.ic_update_new);
            } else {
                mUpdateView.setIconStatus(-1);
            }
            if (!showErrorMsg) {
                return;
            }

            if (TextUtils.isEmpty(version.url)) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            if (version.status == 0 && version.popupTips == 1) {
                Actions.updateTip(this, version, false);
                return;
            } else if (version.status == 0) {
                toastMsg("已经是最新版本啦~");
                return;
            }
            if (version.status == 1) {
                Actions.updateTip(this, version, false);
            } else if (version.status == 2) {
                Actions.updateTip(this, version, false);
            } else {
                toastMsg("已经是最新版本啦~");
            }
        } else {
            // A missing version object counts as up to date, but the toast appears only in loud
            // mode.
            if (!showErrorMsg) {
                return;
            }
            toastMsg("已经是最新版本啦~");
        }
    }
}
