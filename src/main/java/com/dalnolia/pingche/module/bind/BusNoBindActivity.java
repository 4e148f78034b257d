/*
 * Lets a driver type, pick or scan a vehicle plate, binds it to the logged-in account, and then
 * opens the home screen that fits the business type the server returns. A PopupKeyboard drives the
 * InputView. Edits write the plate into the shared mCondition keyword and call the presenter's
 * queryBusNo, and the results fill a drop-down under the input through showBusNoSuccess.
 * Confirming reuses the same mCondition for bindAppointBusNo or bindBusNo, and the presenter
 * answers through showBindSuccess, showBindFailed or showAppiontBindFailed. Cancel and back both
 * log the user out and return to the login screen.
 */
package com.dalnolia.pingche.module.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.navi.AMapNavi;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.KeyboardEntry;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.appoint.AppiontActivity;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolBus;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.module.airport.AirportHomeActivity;
import com.dalnolia.pingche.module.carpool.home.CarpoolHomeActivity;
import com.dalnolia.pingche.module.citycarpool.CityCarPoolHomeActivity;
import com.sydefen.bus.driver.module.scan.ScanActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.List;

/**
 * 拼车车辆绑定管理
 */
public class BusNoBindActivity extends PermissionActivity<BusNoBindContract.IBusNoBindView, BusNoBindContract.IBusNoPresenter> implements BusNoBindContract.IBusNoBindView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.input_view)
    InputView mInputView;

    /**
     * Drop-down list of matching plates anchored under mInputView. It is built on the first
     * non-empty lookup result and then updated in place for as long as it stays showing.
     */
    private PopupWindow mPopupWindow;

    /**
     * Adapter and list view inside the drop-down content. They are replaced each time a new popup
     * is built and resized whenever results arrive.
     */
    private BusNoAdapter mBusNoAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Set to true just before a plate is written into mInputView by code (a list pick or a scan),
     * so the change or selection callback that follows skips one queryBusNo. Those callbacks reset
     * it to false afterwards.
     */
    private boolean isSelectedBusNo = false;

    /**
     * 查询参数
     */
    private BusNoCondition mCondition = new BusNoCondition();

    private PopupKeyboard mPopupKeyboard;
    /**
     * Index of the field last selected in mInputView. A completed plate closes the keyboard only
     * while this equals 7, so a plate completed with focus on another field keeps the keyboard
     * open.
     */
    private int mInputViewAtIndex = 0;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BusNoBindActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_bind_bus_no_ui;
    }

    @Override
    protected String getPageTitle() {
        return "选择车辆";
    }

    @Override
    protected BusNoBindContract.IBusNoPresenter initPresenter() {
        return new BusNoBindPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());

        // The keyboard must exist before listeners are added and before it is attached to
        // mInputView below.
        mPopupKeyboard = new PopupKeyboard(this);

        mPopupKeyboard.addOnKeyboardChangedListener(new OnKeyboardChangedListener() {
            @Override
            public void onKeyboardChanged(KeyboardEntry entry) {

            }

            @Override
            public void onTextKey(String text) {

            }

            @Override
            public void onDeleteKey() {

            }

            // The keyboard's confirm key takes the same path as the confirm button.
            @Override
            public void onConfirmKey() {
                doConfirm();
            }
        });

        // Selecting a field with some text already entered starts a lookup, unless the text was
        // just filled in by a list pick or a scan. An empty input clears nothing and queries
        // nothing.
        mPopupKeyboard.attach(mInputView, this, new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                if (!TextUtils.isEmpty(mInputView.getNumber())) {
                    if (!isSelectedBusNo) {
                        mCondition.keyword = mInputView.getNumber();
                        mPresenter.queryBusNo(mCondition);
                    }

                    isSelectedBusNo = false;
                }
                // Recorded after the lookup so that the completion checks below see the field the
                // user is on now.
                mInputViewAtIndex = index;
                LogUtils.d("dismissPopupKeyboard", "======------index = " + index);
            }
        });

        mPopupKeyboard.getController().setSwitchVerify(false);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // A completed plate closes the keyboard only when the field at index 7 is
                // selected.
                if (isCompleted && mInputViewAtIndex == 7) {
                    LogUtils.d("dismissPopupKeyboard", "======------关闭");
                    dismissPopupKeyboard();
                }

                // This runs on every change, including one that empties the input. In that case
                // the lookup is sent with an empty keyword.
                if (!isSelectedBusNo) {
                    mCondition.keyword = number;
                    mPresenter.queryBusNo(mCondition);
                }

                isSelectedBusNo = false;
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                if (mInputViewAtIndex == 7) {
                    dismissPopupKeyboard();
                }
            }
        });

        // Selects the first field before any saved plate is written in.
        mInputView.performFirstFieldView();

        // Restores the plate that showBindSuccess saved under KEY_BUS_NO. With the empty default,
        // nothing is restored on first use.
        String busNo = SharedPreferencesUtil.getString(getApplicationContext(), SharedPreferencesUtil.KEY_BUS_NO, "");
        if (!TextUtils.isEmpty(busNo)) {
            mInputView.updateNumber(busNo);
        }
    }

    private void dismissPopupKeyboard() {
        if (null != mPopupKeyboard) {
            mPopupKeyboard.dismiss(this);
        }
    }

    /**
     * A tap on main_layout only hides the drop-down. Its adapter and list stay in place for reuse.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.btn_scan, R.id.main_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // 退出登录
                doFinish();
                break;
            case R.id.btn_confirm:
                // 确认
                doConfirm();
                break;
            case R.id.btn_scan:
                // 扫描车牌
                showMediaSelectWithCheck(null, 0);
                break;
            case R.id.main_layout:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Needs a non-empty plate, otherwise it only shows a toast. It closes the keyboard, shows a
     * progress dialog that each result callback later dismisses, and fills mCondition with the
     * plate and the login user's bizType. bizType 19 goes to bindAppointBusNo without a device id.
     * Every other value goes to bindBusNo with the AMapNavi device id.
     */
    private void doConfirm() {
        String busNo = mInputView.getNumber();
        if (TextUtils.isEmpty(busNo)) {
            toastMsg("请输入车牌号");
            return;
        }

        dismissPopupKeyboard();

        showProcessDialog(true);

        mCondition.busNo = busNo;
        User user = App.getInstance().getLoginUser();
        mCondition.bizType = user.bizType;
        // Cleared here because showAppiontBindFailed can leave it true. Without this, a new
        // confirm would send a forced bind.
        mCondition.forceUpdate = false;

        String deviceId = AMapNavi.getDeviceId(this);
        if (mCondition.bizType == 19) {
            mPresenter.bindAppointBusNo(mCondition);
        } else {
            mPresenter.bindBusNo(mCondition, deviceId);
        }
    }

    @Override
    public void showMediaSelect(Bundle bundle, int requestCode) {
        // 扫描车牌
        ScanActivity.launch(this);
    }

    /**
     * Closes the progress dialog in every case, but shows a toast only for a non-empty message.
     */
    @Override
    public void showError(String message) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(message)) {
            toastMsg(message);
        }
    }

    /**
     * Copies the server's plate and token into the login user and saves the plate so initData
     * restores it next time. It stores the returned user with setPlusUser, then maps the server
     * bizType to a local bizType and screen. For example, server 3 sets the local value to 4 and
     * opens AirportHomeActivity. 19 keeps the local value and opens AppiontActivity. Any unlisted
     * value falls back to 3 with SmallBusHomeActivity.
     */
    @Override
    public void showBindSuccess(CarpoolUser user) {
        dismissProcessDialog();

        User loginUser = App.getInstance().getLoginUser();
        if (loginUser != null) {
            loginUser.carpoolBusNo = user.busNo;
        }
        loginUser.token = user.token;

        SharedPreferencesUtil.putString(getApplicationContext(), SharedPreferencesUtil.KEY_BUS_NO, user.busNo);
        App.getInstance().setPlusUser(user);
        LogUtils.d("doConfirm", loginUser.bizType + " ======绑定车牌成功------ bizType = " + user.token);

        // 不同的业务，切换不同的APP界面

        if (user.bizType == 1) {
            loginUser.bizType = 3;
            App.getInstance().setUser(loginUser);
            launchBiz(SmallBusHomeActivity.class);
        } else if (user.bizType == 3) {
            loginUser.bizType = 4;
            App.getInstance().setUser(loginUser);
            launchBiz(AirportHomeActivity.class);
        } else if (user.bizType == 6) {
            loginUser.bizType = 11;
            App.getInstance().setUser(loginUser);
            launchBiz(CarpoolHomeActivity.class);
        } else if (user.bizType == 23) {
            loginUser.bizType = 23;
            App.getInstance().setUser(loginUser);
            launchBiz(CityCarPoolHomeActivity.class);
        } else if (user.bizType == 19) {
            App.getInstance().setUser(loginUser);
            // 个包约车
            launchBiz(AppiontActivity.class);
        } else {
            loginUser.bizType = 3;
            App.getInstance().setUser(loginUser);
            // 其他业务 默认走3业务
            launchBiz(SmallBusHomeActivity.class);
        }
    }

    /**
     * Status 10065 shows a fixed-text dialog instead of the server message. Any other status shows
     * the message as a toast.
     */
    @Override
    public void showBindFailed(int status, String message) {
        dismissProcessDialog();
        // 绑定车牌号失败
        if (status == 10065) {
            showPlateNumberFailed(message);
        } else {
            toastMsg(message);
        }
    }

    /**
     * Status 400 asks whether to take over the vehicle. Cancel only closes the dialog. Any other
     * status shows the message as a toast.
     */
    @Override
    public void showAppiontBindFailed(int status, String message) {
        dismissProcessDialog();
        if (status == 400) {
            CenterDialog.create(this,
                    "该车辆已被占用，确定将其顶出吗？"
                    , null, "取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                        }
                    }, "确定", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();

                            showProcessDialog(true);
                            // The retry reuses the plate and bizType already in mCondition,
                            // changing only forceUpdate. The next doConfirm resets it to false.
                            mCondition.forceUpdate = true;
                            mPresenter.bindAppointBusNo(mCondition);
                        }
                    }).show();
        } else {
            toastMsg(message);
        }
    }

    /**
     * Shows a fixed notice with a single acknowledge button.
     */
    private void showPlateNumberFailed(String message) {
        CenterDialog.create(this, "注意", "无此车牌，请重新输入！"
                , null, null, "好的", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Finishes this screen after starting the target, so back from the business screen does not
     * return to plate binding.
     */
    public void launchBiz(Class actClass) {
        startActivity(new Intent(this, actClass));
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
        finish();
    }

    @Override
    public void showBusNoSuccess(List<CarpoolBus> buses) {
        // 模糊查询，如果有数据直接显示
        // 显示数据的目录
        showSelectDateTypeDialog(buses);
    }

    /**
     * Handles three cases. If the popup is showing, it resizes the list, swaps in the new data and
     * closes the popup when the data is empty. If the popup is not showing and the results are
     * empty, nothing opens. Otherwise it builds and shows a new popup.
     */
    private void showSelectDateTypeDialog(List<CarpoolBus> buses) {

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // 更新数据
            if (mBusNoAdapter != null) {
                if (mRecyclerView != null) {
                    if (buses.size() > 4) {
                        // 大于四个。显示 4个的数据
                        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                        // Height is 40dp per row plus 20dp, capped at four rows. Six results give
                        // 4*40+20 = 180dp in pixels, and two give 2*40+20 = 100dp.
                        layoutParams.height = AndroidUtils.dp2px(App.getInstance(), 40) * 4 + AndroidUtils.dp2px(App.getInstance(), 20);
                        mRecyclerView.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                        layoutParams.height = buses.size() * AndroidUtils.dp2px(App.getInstance(), 40) + AndroidUtils.dp2px(App.getInstance(), 20);
                        mRecyclerView.setLayoutParams(layoutParams);
                    }
                }
                mBusNoAdapter.resetData(buses);
            }

            // Empty results still reset the adapter first and then close the popup. The next
            // non-empty result then builds a fresh popup.
            if (ValidateUtils.isEmptyList(buses)) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
            return;
        }

        if (ValidateUtils.isEmptyList(buses)) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            return;
        }

        // Each new popup gets a new adapter and list view, which replace the previous ones held in
        // the fields.
        mPopupWindow = new PopupWindow(this);
        View contentView = View.inflate(this, R.layout.pop_uplus_window_bus_no, null);
        mRecyclerView = contentView.findViewById(R.id.recyclerView);
        mBusNoAdapter = new BusNoAdapter(buses);
        // A pick closes the popup and sets isSelectedBusNo before writing the plate, so the change
        // it causes does not start another lookup. The field at the plate's last index is selected
        // first: a 7-character plate selects index 6. Plates longer than 8 characters are rejected
        // with a toast.
        mBusNoAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPopupWindow.dismiss();
                isSelectedBusNo = true;

                String plateNumber = buses.get(position).busNo;
                if (!TextUtils.isEmpty(plateNumber)) {
                    if (plateNumber.length() <= 8) {
                        mInputView.performFieldView(plateNumber.length() - 1);
                        mInputView.updateNumber(plateNumber);
                    } else {
                        toastMsg("输入的车牌无效，请重新输入");
                    }
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBusNoAdapter);

        if (buses.size() > 4) {
            // 大于四个。显示 4个的数据
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = AndroidUtils.dp2px(App.getInstance(), 40) * 4 + AndroidUtils.dp2px(App.getInstance(), 20);
            mRecyclerView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = buses.size() * AndroidUtils.dp2px(App.getInstance(), 40) + AndroidUtils.dp2px(App.getInstance(), 20);
            mRecyclerView.setLayoutParams(layoutParams);
        }

        mPopupWindow.setWidth(AndroidUtils.dp2px(this, 110));//设置宽高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        // Without focus the popup leaves key input with mInputView. Outside touches do not close
        // it, so a main_layout tap, an empty result or a lookup failure does that.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);

        mPopupWindow.setOutsideTouchable(false);
        // A background drawable is set so the popup's own area shows as transparent around the
        // list.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.mdroid.lib.core.R.color.transparent));

        // Shown directly below mInputView and moved 6dp to the left.
        int xOffInDP = -1 * AndroidUtils.dp2px(this, 6);
        //在 v 正下方
        mPopupWindow.showAsDropDown(mInputView, xOffInDP, 0);
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Lookups show no progress dialog, so nothing needs dismissing here. A failure shows a toast
     * and hides any open drop-down.
     */
    @Override
    public void showBusNoFailure(String message) {
        toastMsg(message);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Runs through the handler after the base class has processed the event. Event type 2000
     * carries a scanned plate. isSelectedBusNo is set so that filling the input does not start a
     * lookup, and the same field selection and 8-character limit as a list pick apply. Longer
     * plates are dropped without a message.
     */
    @Override
    public void doNotify(final EventBusEvent event) {
        super.doNotify(event);
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                // 通知扫描更新数据
                if (event.getType() == 2000) {
                    String plateNumber = (String) event.getExtra();
                    isSelectedBusNo = true;
                    if (mInputView != null && !TextUtils.isEmpty(plateNumber)) {
                        if (plateNumber.length() <= 8) {
                            mInputView.performFieldView(plateNumber.length() - 1);
                            mInputView.updateNumber(plateNumber);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner answers with the plate in "data" (request 1006); it is applied as event 2000.
        if (requestCode == 1006 && resultCode == RESULT_OK && data != null) {
            doNotify(new EventBusEvent(2000, data.getStringExtra("data")));
        }
    }

    /**
     * Back is handled like cancel, logging the user out instead of only closing the screen.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }

    @Override
    public void executeFinish() {
        doFinish();
    }


    /**
     * Logs out first, then opens the login screen and finishes this one with the fade transition.
     */
    private void doFinish() {
        App.getInstance().logout();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }
}
