/*
 * Runs the driver's arrival screen for the order passed in the Intent under the key "data", and
 * finishes at once if that extra is missing. The goToStartEnd value picks a mode. When it is 2 the
 * screen shows endStop and enables the confirm button. Any other value starts a waiting timer and
 * reports arrival automatically. The presenter answers through the IView callbacks. The passenger
 * list can open a ticket-check dialog, a successful check enables the button and reloads the list,
 * and confirming arrival sends the fare and opens NetFareActivity. The static flag set by launch
 * decides whether end-station arrival is reported on entry or on the button press.
 */
package com.sydefen.bus.driver.module.netbus.arrival;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.PassengerInfoBean;
import com.sydefen.bus.driver.module.netbus.adapter.NetArriveOrderAdapter;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;
import com.sydefen.bus.driver.module.netbus.dialog.CheckPhoneDialog;
import com.sydefen.bus.driver.module.netbus.dialog.NetCancelOrderDialog;
import com.sydefen.bus.driver.module.netbus.fare.NetFareActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the presenter's view and the click listener for buttons inside passenger rows.
 */
public class NetArrivalActivity extends AppBaseActivity<NetArrivalContract.IView, NetArrivalContract.IPresenter> implements NetArrivalContract.IView, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_station_desc)
    TextView mStationDescView;
    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.tv_station_next)
    TextView mNextStationView;
    @BindView(R.id.tv_station_next_desc)
    TextView tvStationNextDesc;
    @BindView(R.id.tv_count_title)
    TextView mTimeCountTitleView;
    @BindView(R.id.tv_count_time)
    TextView mTimeCountView;
    @BindView(R.id.tv_count_time_desc)
    TextView mTimeCountDescView;

    private NetArriveOrderAdapter mAdapter;
    /**
     * The order read in initData; later handlers dereference it without null checks, so initData
     * must finish before any of them run.
     */
    private NetRunningOrderBean linePlanOrder;
    /**
     * Ensures the automatic ticket-check flow in onPassengerInfoSuccess runs at most once for each
     * screen instance.
     */
    private boolean isHasShow;
    /**
     * The same list instance is handed to the adapter, and onItemChildClick indexes it by row
     * position.
     */
    private List<PassengerInfoBean> mList = new ArrayList<>();
    /**
     * Set only by the button press when not arriving by navigation, so that the next
     * onArriveSuccess with a false argument goes on to confirArrive instead of returning.
     */
    private boolean mHasArriveEndStation = false;
    /**
     * Fallback fare, 0.00 until onGetOrderFareSuccess stores one; confirArrive prefers the first
     * passenger's fare when the list is not empty.
     */
    private double mfare = 0.00;


    @BindView(R.id.passenger_recyclerView)
    RecyclerView mRecyclerView;
    private String mCheckPhone;
    /**
     * Holds the open ticket-check dialog so that result callbacks can close it or report failure
     * to it.
     */
    private CheckPhoneDialog mCheckPhoneDialog;
    // 是否由导航到达终点站进入
    private static boolean mIsNavigationArrive = false;
    /**
     * Wall-clock start of the passenger wait, set just before the timer starts; showCountDown
     * measures elapsed time from it.
     */
    private long mOldTime;

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected String getPageTitle() {
        return "到达站点";
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_netbus_arrival;
    }

    @Override
    protected NetArrivalContract.IPresenter initPresenter() {
        return new NetArrivalPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the navigation flag, so an end-station entry through this overload waits for the
     * button before reporting arrival.
     */
    public static void launch(Context context, NetRunningOrderBean runningOrderBean) {
        Intent intent = new Intent(context, NetArrivalActivity.class);
        intent.putExtra("data", runningOrderBean);
        context.startActivity(intent);
        mIsNavigationArrive = false;
    }

    public static void launch(Context context, NetRunningOrderBean runningOrderBean, boolean isNavigationArrive) {
        Intent intent = new Intent(context, NetArrivalActivity.class);
        intent.putExtra("data", runningOrderBean);
        context.startActivity(intent);
        mIsNavigationArrive = isNavigationArrive;
    }

    /**
     * Sets up the status bar and toolbar, loads the order, builds the passenger list, then lets
     * setData choose the mode; cancel buttons start hidden until the wait timer reveals them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this,true);
        requestBaseInitWithBack(mToolbar, "到达站点");
        linePlanOrder = (NetRunningOrderBean) getIntent().getSerializableExtra("data");
        if (linePlanOrder == null) {
            finish();
            return;
        }
        LogUtils.d("NetArriveOrder", linePlanOrder.toString());
        mNextStationView.getPaint().setFakeBoldText(true);
        // The adapter receives the car type and shares mList with this activity.
        mAdapter = new NetArriveOrderAdapter(mList, linePlanOrder.carType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        isHasShow = false;
        mAdapter.setIsCanShowCancel(false);
        setData();
    }


    /**
     * Configures the two modes and, in both, requests the passenger list whose result arrives in
     * onPassengerInfoSuccess.
     */
    private void setData() {
        // In end-station mode the timer views are hidden and the button is enabled at once;
        // arrival is reported here only when entered by navigation, with false as the auto-report
        // flag.
        if (linePlanOrder.goToStartEnd == 2) {
            mTimeCountTitleView.setVisibility(View.GONE);
            mTimeCountView.setVisibility(View.GONE);
            mTimeCountDescView.setTextColor(getResources().getColor(R.color.orange_F9871D));
            mTimeCountDescView.setText(getResources().getText(R.string.arrive_wait_passenger_leave));
            btnArrival.setEnabled(true);
            btnArrival.setSelected(true);
            btnArrival.setText("确认到站");
            mNextStationView.setTextColor(Color.LTGRAY);
            mNextStationView.setText("暂无");
            if (mIsNavigationArrive) {
                mPresenter.arriveStation(linePlanOrder.orderNo, false);
            }
        } else {
            mTimeCountDescView.setTextColor(getResources().getColor(R.color.orange_CC6B45));
            mTimeCountDescView.setText(getResources().getText(R.string.arrive_wait_passenger_on));
            mTimeCountTitleView.setVisibility(View.VISIBLE);
            mTimeCountView.setVisibility(View.VISIBLE);
            // Recorded before countTimeDown so that the first tick already measures from this
            // moment.
            mOldTime = System.currentTimeMillis();
            mPresenter.countTimeDown();
            mNextStationView.setTextColor(0xFFFF502E);
            mNextStationView.setText(linePlanOrder.endStop);
            // In this mode arrival is reported automatically, passing true, each time the screen
            // is set up.
            mPresenter.arriveStation(linePlanOrder.orderNo, true);
        }
        mStationNameView.setText(linePlanOrder.goToStartEnd == 2 ? linePlanOrder.endStop : linePlanOrder.startStop);
        mPresenter.queryOrderList(linePlanOrder.orderNo);
    }

    /**
     * Only one check dialog exists at a time. Input that is empty or shorter than 4 characters is
     * ignored and the dialog stays open. Accepted input is stored and sent with the order number,
     * and the result comes back in oncheckTicketSuccess or oncheckTicketFailure.
     */
    private void showInputCode(String phome){
        if (mCheckPhoneDialog != null && mCheckPhoneDialog.isShowing()){
            return;
        }
        mCheckPhoneDialog = new CheckPhoneDialog(this, phome, new CheckPhoneDialog.OnInputCompleteListener() {

            @Override
            public void onComplete(CheckPhoneDialog dialog, String phone) {
                LogUtils.d("CheckPhoneDialog", "phone = " + phone);
                if (!TextUtils.isEmpty(phone) && phone.length() >= 4) {
                    hasWindowFocus();
                    mCheckPhone = phone;
                    showProcessDialog(true);
                    mPresenter.checkTicket(phone, linePlanOrder.orderNo);
                }
            }
        });

    }

    @Override
    public void showError(String text) {
        dismissProcessDialog();
        showToast(text);
    }

    /**
     * Tags each passenger with type 2 in end-station mode and 1 otherwise, and clears isNoFirst on
     * the first row. If the first passenger's ticketStatus is 0, the button is left untouched. On
     * the first such response only, this reports arrival with true and opens the check dialog for
     * that passenger's tailNum. Example: for rows [A with status 0, B], the first response opens
     * A's dialog, and a later response with A still at 0 only returns. A null or empty list clears
     * the rows and leaves the button as it was.
     */
    @Override
    public void onPassengerInfoSuccess(List<PassengerInfoBean> data) {
        if (data != null && data.size() > 0) {
            for (PassengerInfoBean bean : data) {
                bean.type = linePlanOrder.goToStartEnd == 2 ? 2 : 1;
            }
            data.get(0).isNoFirst = false;
            mAdapter.resetData(data);
            if (data.get(0).ticketStatus == 0){
                if (!isHasShow){
                    isHasShow = true;
                    showProcessDialog(true);
                    mPresenter.arriveStation(linePlanOrder.orderNo, true);
                    showInputCode(data.get(0).tailNum);
                }
                return;
            }
            btnArrival.setEnabled(true);
            btnArrival.setSelected(true);
        } else {
            mAdapter.resetData(new ArrayList<PassengerInfoBean>());
        }
    }

    /**
     * After a passed check the list is requested again so that ticket statuses on screen refresh.
     */
    @Override
    public void oncheckTicketSuccess() {
        dismissProcessDialog();
        if (mCheckPhoneDialog != null) {
            mCheckPhoneDialog.dismiss();
        }
        btnArrival.setEnabled(true);
        btnArrival.setSelected(true);
        mPresenter.queryOrderList(linePlanOrder.orderNo);
    }

    /**
     * Lets the open dialog show the failure so the driver can retry; with no dialog only the
     * progress indicator is dismissed.
     */
    @Override
    public void oncheckTicketFailure(String msg) {
        dismissProcessDialog();
        if (mCheckPhoneDialog == null) {
            return;
        }
        mCheckPhoneDialog.checkPhoneFailure();
    }

    /**
     * Posts event type 92501, the same type that doNotify below treats as a reason to finish.
     */
    @Override
    public void onCancelSuccess() {
        dismissProcessDialog();
        showToast("操作成功！");
        EventBus.getDefault().post(new EventBusEvent(92501, null));
    }

    /**
     * With a false argument, this returns unless the driver pressed the button in end-station
     * mode. Example: a navigation entry reports with false while mHasArriveEndStation is still
     * false, so nothing more happens. A button press first sets that field, so the same callback
     * reaches confirArrive, provided the screen was not entered by navigation.
     */
    @Override
    public void onArriveSuccess(boolean isAutoReportArriveStation) {
        dismissProcessDialog();
        if (!isAutoReportArriveStation && !mHasArriveEndStation) {
            dismissProcessDialog();
            return;
        }
        if (linePlanOrder.goToStartEnd == 2 && !mIsNavigationArrive) {
            confirArrive();
        }
    }


    /**
     * The tick value is only logged. The shown text comes from TimeUtil using the current time and
     * mOldTime. When goToStartEnd is 1 and 180000 ms (3*60*1000) have passed, cancel buttons are
     * revealed once, because the IsCanShowCancel check stops repeated full refreshes.
     */
    @Override
    public void showCountDown(int time) {
        LogUtils.d("showCountDown", "interval = " + time);
        String timeStr = TimeUtil.getNetBusArriveTime(System.currentTimeMillis(), mOldTime);
        mTimeCountView.setText(timeStr);
        if (linePlanOrder.goToStartEnd == 1 && !mAdapter.IsCanShowCancel() && (System.currentTimeMillis() - mOldTime >= 3 * 60 * 1000)) {
            mAdapter.setIsCanShowCancel(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the fare screen on top; this screen stays open.
     */
    @Override
    public void onConfirmArriveSuccess() {
        dismissProcessDialog();
        NetFareActivity.launch(this, linePlanOrder);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onGetOrderFareSuccess(NetCalFareBean bean) {
        mfare = bean.fare;
    }

    /**
     * A failure keeps mfare at its previous value.
     */
    @Override
    public void onGetOrderFareFailure(String msg) {

    }

    @Override
    public void onConfirmArriveFailure(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    /**
     * Stops the wait timer so that ticks stop reaching this destroyed view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stopCountTimeDown();
    }

    /**
     * In end-station mode, a navigation entry confirms arrival directly, and otherwise the press
     * reports arrival first and confirms in onArriveSuccess; in any other mode the button only
     * closes the screen.
     */
    @OnClick({R.id.btn_arrival})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_arrival:
                if (linePlanOrder.goToStartEnd == 2) {
                    if (!mIsNavigationArrive) {
                        mHasArriveEndStation = true;
                        showProcessDialog(true);
                        mPresenter.arriveStation(linePlanOrder.orderNo, false);
                    } else {
                        confirArrive();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Example: if mfare is 0.00 and the first passenger's fare is 12.5, the body carries 12.5,
     * while an empty list sends mfare; the result returns in onConfirmArriveSuccess or
     * onConfirmArriveFailure.
     */
    private void confirArrive() {
        showProcessDialog(false);
        TaxiFareBody body = new TaxiFareBody();
        body.orderNo = linePlanOrder.orderNo;
        body.fare = mfare;
        if (mAdapter != null && !mAdapter.getData().isEmpty()) {
            // 以首位乘客的车费为准
            body.fare = mAdapter.getData().get(0).fare;
        }
        mPresenter.confirmArrive(body);
    }

    /**
     * The status view opens the ticket check for that row's tailNum, while the cancel button opens
     * a dialog that cancels by the whole order number rather than by passenger.
     */
    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        PassengerInfoBean infoBean = mList.get(position);
        switch (view.getId()) {
            case R.id.tv_order_status:
                showInputCode(infoBean.tailNum);
                break;
            case R.id.btn_cancel:
                showCancelDialog();
                break;
        }
    }

    /**
     * Event type 92501, posted by onCancelSuccess, closes this screen.
     */
    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        int code = event.getType();
        LogUtils.d("doNotify", "type = " + code);
        if (code == 92501) finish();
    }

    /**
     * The dialog's confirm click shows progress and asks the presenter to cancel using the order
     * number.
     */
    private void showCancelDialog() {
        new NetCancelOrderDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProcessDialog(true);
                mPresenter.cancelTicket(linePlanOrder.orderNo);
            }
        });
    }
}
