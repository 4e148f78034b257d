/*
 * Home screen where a driver types or scans a bus plate, picks from suggested buses and confirms
 * the bus before departing. Plates are entered through a popup plate keyboard. Tapping a keyboard
 * field asks the presenter for recent buses, or for buses matching the typed text, and the results
 * come back through showBusSuccess as a drop-down list under the input. Confirming writes the
 * plate into the shared mCondition and calls confirmPlateNo; showConfirmSuccess then opens the
 * search screen, asking first when the bus is already running. The screen also checks for updates
 * on creation and queries in-progress trips on each resume, and it reacts to logout and
 * token-error events.
 */
package com.sydefen.bus.driver.module.reserved;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.base.DialogActivity;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.reserved.adapter.BusNoAdapter;
import com.sydefen.bus.driver.module.scan.ScanActivity;
import com.sydefen.bus.driver.module.search.SearchBusActivity;
import com.sydefen.bus.driver.module.user.UserInfoActivity;
import com.sydefen.bus.driver.service.DaemonJobService;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.List;

public class ReservedBusHomeActivity extends AppLocationActivity<ReservedBusHomeContract.IHomeView,
        ReservedBusHomeContract.IHomePresenter> implements ReservedBusHomeContract.IHomeView {

    @BindView(R.id.btn_confirm)
    TextView mConfirView;
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Elapsed-realtime timestamp of the last back press, used by onBackPressed for its two-press
     * exit window.
     */
    private long mBackTime;
    private PopupKeyboard mPopupKeyboard;
    /**
     * One request object is reused for every presenter call; busNo is overwritten before each
     * plate-based request, so it holds whichever plate was set last.
     */
    private ReservedBusHomeCondition mCondition = new ReservedBusHomeCondition();
    /**
     * Drop-down of suggested buses, built in showSelectDateTypeDialog and reused while it is
     * showing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Adapter of the drop-down list; when new results arrive while the window is open, it is
     * refreshed in place.
     */
    private BusNoAdapter mBusNoAdapter;

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected ReservedBusHomeContract.IHomePresenter initPresenter() {
        return new ReservedBusHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInit(mToolbar, getPageTitle());
        //禁止键盘弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        TextUtils.isEmpty((String) DBUtils.read("key_bus_no"));
        // The plate keyboard takes the place of the system soft keyboard, which the window mode
        // above keeps hidden.
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到Activity
        mPopupKeyboard.attach(mInputView, this, new InputView.OnFieldViewSelectedListener() {
            @Override
            public void onSelectedAt(int index) {
                resetLoginBtn();
                Log.d("lgq","onSelectedAt: " + index);
                String text = mInputView.getNumber();
                if(TextUtils.isEmpty(text)){
                    mPresenter.getRecentBusInfo(mCondition);
                }else{
                    mCondition.busNo = text;
                    mPresenter.getBusInfoByPlateNo(mCondition);
                }
            }
        });
        mPopupKeyboard.getController().setSwitchVerify(false);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                resetLoginBtn();
                if (isCompleted)
                    dismissPopupKeyboard();
                Log.d("lgq","onChanged: ");
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                Log.d("lgq","onCompleted: " + number + "  " + isAutoCompleted);
                dismissPopupKeyboard();
            }
        });

        // Runs once per creation; the result arrives in showUpdateSuccess.
        mPresenter.checkUpdate();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning from another screen checks again for a trip in
        // progress; it is skipped while logged out.
        super.onResume();
        if(App.getInstance().isLogin()) {
            mPresenter.queryInProgressTrip(mCondition);
        }
    }

    private void dismissPopupKeyboard(){
        // The null check covers calls made before initData has created the keyboard.
        if(mPopupKeyboard != null){
            mPopupKeyboard.dismiss(this);
        }
    }

    private void resetLoginBtn(){
        // Any non-empty text enables confirm, even a partial plate; a full plate is not required.
        if (TextUtils.isEmpty(mInputView.getNumber())) {
            mConfirView.setEnabled(false);
        }else{
            mConfirView.setEnabled(true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reserved_bus_main;
    }

    @Override
    protected String getPageTitle() {
        return "预约公交";
    }

    @Override
    public void showUpdateSuccess(UpdateResult updateResult) {
        Actions.processUpdate(this, updateResult);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_notice, R.id.image_user, R.id.main_layout, R.id.layout_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismissPopupKeyboard();
                doConfirm();
                break;
            case R.id.tv_notice:
                dimissPopupWindow();
                dismissPopupKeyboard();
                SystemUtil.goWeb(this, "平台协议", UrlConstant.H5_DRIVER_NOTICE);
                break;
            case R.id.image_user:
                dismissPopupKeyboard();
                UserInfoActivity.launch(this);
                break;
            case R.id.layout_scan:
                dimissPopupWindow();
                // Goes through the base class's check before showMediaSelect opens the scanner;
                // onActivityResult accepts a scanned plate under request code 1006.
                showMediaSelectWithCheck(null, 0);
                break;
            case R.id.main_layout:
                // A background tap closes the drop-down if it is open; only when no drop-down is
                // showing does the tap close the keyboard, so each tap removes one layer.
                if(mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }else{
                    dismissPopupKeyboard();
                }
                break;
        }
    }

    /**
     * 打开扫码页面
     */
    @Override
    public void showMediaSelect(Bundle bundle, int from) {
        // Both arguments are ignored, so the scanner always opens the same way.
        ScanActivity.launch(this);
    }

    // 确认
    private void doConfirm() {
        String text = mInputView.getNumber();
        // resetLoginBtn normally keeps confirm disabled when the input is empty, but this check
        // still guards the request and shows a toast instead.
        if (TextUtils.isEmpty(text)) {
            toastMsg("请输入车牌");
            return;
        }
        start(text);
    }

    private void start(String plateNo){
        // The progress dialog is closed only in showConfirmSuccess or showError.
        showProcessDialog();
        mCondition.busNo = plateNo;
        mPresenter.confirmPlateNo(mCondition);
    }

    @Override
    public void showConfirmSuccess(Bus line) {
        dismissProcessDialog();
        // A busStatus of 1 shows a dialog asking whether to continue, and only "确定" opens the
        // search screen. Any other value, for example 0, opens the search screen at once.
        if(line.busStatus != 1) {
            SearchBusActivity.launch(this, line);
        }else{
            CenterDialog.create(this, "提示", "该车辆正在运营" + line.name + "，是否继续发车？",
                    "取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                        }
                    }, "确定", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                            SearchBusActivity.launch(ReservedBusHomeActivity.this, line);
                        }
                    }).show();
        }
    }

    @Override
    public void showLineSuccess(LinePlan linePlan) {
        LinePlanActivity.launch(this, linePlan.scheduleId, 1);
    }

    @Override
    public void showBusSuccess(List<Bus> list) {
        // Despite its name, showSelectDateTypeDialog shows the bus-number drop-down.
        showSelectDateTypeDialog(list);
    }

    @Override
    public void showBusFailed(String msg) {
        // A failed lookup hides any suggestion list left from earlier, and shows no message.
        dimissPopupWindow();
    }

    @Override
    public void showError(String message) {
        // Closes the confirm progress dialog if it is open, then shows the presenter's message.
        dismissProcessDialog();
        toastMsg(message);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the GPS and notification checks repeat each time the screen
        // becomes visible.
        requestLocationWithCheck();
        if (Build.VERSION.SDK_INT >= 21) {
            DaemonJobService.startJob(this);
        }
    }

    @Override
    protected void requestLocation() {
        // Location is checked before notifications. With location off, only the GPS dialog
        // appears; notifications are checked only once location is on.
        if (SystemUtil.isLocationEnable(this)) {
            if(!SystemUtil.isNotificationsEnabled(this)){
                showOpenNotificationDialog();
            }
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        String mode = intent.getStringExtra("mode");
        // A "mode" of "token" comes from the logout branch of doNotify. Because that intent uses
        // CLEAR_TOP with SINGLE_TOP, this instance receives it here, opens login and finishes.
        if (mode != null && mode.equals("token")) {
            LoginActivity.launch(this);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    @Override
    public void doNotify(final EventBusEvent eventBusEvent) {
        // Each branch posts its work to the UI thread, so starting activities does not depend on
        // which thread delivers the event.
        if (eventBusEvent.getType() == EventType.TYPE_LOGIN_OUT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The session is cleared before relaunching this screen with mode "token";
                    // onNewIntent then hands over to the login screen.
                    App.getInstance().logout();
                    Intent intent = new Intent(ReservedBusHomeActivity.this, ReservedBusHomeActivity.class);
                    intent.putExtra("mode", "token");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
        if (eventBusEvent.getType() == EventType.TYPE_TOKEN_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A token error leaves the session as it is and shows DialogActivity on top
                    // instead.
                    Intent intent = new Intent(ReservedBusHomeActivity.this, DialogActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 1006 with an OK result and a non-empty "data" extra. The
        // scanned text fills the input and starts confirmation at once, as if confirm had been
        // pressed.
        if (requestCode == 1006 && resultCode == RESULT_OK && intent != null) {
            String code = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(code)) {
                mInputView.updateNumber(code);
                resetLoginBtn();
                start(code);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10000 shows the toast and records that time;
        // a press at 11500 (1500 ms later) finishes, while one at 12500 only shows the toast
        // again.
        long current = SystemClock.elapsedRealtime();
        if (current - mBackTime > 2000L) {
            showToast("再按一次退出应用");
            mBackTime = current;
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void showSelectDateTypeDialog(final List<Bus> buses) {
        // While the drop-down is open, new results refresh the same list, and an empty list closes
        // it. Otherwise a non-empty list builds a new window, and an empty one closes any old
        // window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (mBusNoAdapter != null) mBusNoAdapter.resetData(buses);
            if (ValidateUtils.isEmptyList(buses) && mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            return;
        }
        if (ValidateUtils.isEmptyList(buses)) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View contentView = View.inflate(this,
                R.layout.pop_window_bus_no, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        mBusNoAdapter = new BusNoAdapter(buses);
        mBusNoAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a row closes both popups and copies the plate at that position into the
                // input; the driver still has to tap confirm.
                mPopupWindow.dismiss();
                dismissPopupKeyboard();
                String busNo = buses.get(position).plateNo;
                mInputView.updateNumber(busNo);
                resetLoginBtn();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mBusNoAdapter);

        // 110 dp wide, shown below the input and shifted 6 dp to the left.
        mPopupWindow.setWidth(AndroidUtils.dp2px(this, 110));
        mPopupWindow.setContentView(contentView);
        // Non-focusable, so the activity keeps input focus while the list is open. Outside touches
        // do not close it, which is why the background click handler dismisses it.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        mPopupWindow.showAsDropDown(mInputView, AndroidUtils.dp2px(this, 6) * -1, 0);
    }


    private void dimissPopupWindow(){
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void showProccessingDialog(final LinePlan linePlan) {
        // Offers a single button, which opens the plan for the in-progress schedule.
        CenterDialog.create(this, false, "提示", "当前有进行中的行程", null, null, "查看", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                LinePlanActivity.launch(ReservedBusHomeActivity.this, linePlan.scheduleId, 1);
            }
        }).show();
    }
}
