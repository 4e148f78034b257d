/*
 * Shows one line plan's station with the orders at it and confirms arrival there, either from the
 * arrival button or automatically when a countdown reaches zero. There are two modes. FROM_ARRIVAL
 * targets the plan's next station and shows the button; FROM_STATION shows a given Station without
 * the button. initData fills the shared mCondition (plan id, station id, index, countdown), which
 * the presenter uses for queryStationOrders, countDown and arrival, and the presenter answers
 * through the show methods. A confirmed arrival returns RESULT_OK with a key_type of
 * TYPE_ARRIVAL_NORMAL or TYPE_ARRIVAL_NOT, while event 1004 or 502 simply closes the screen.
 */
package com.dalnolia.pingche.module.smallbus.arrival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArrivalActivity extends AppBaseActivity<IArrivalContract.IArrivalView, IArrivalContract.IArrivalPresenter> implements IArrivalContract.IArrivalView, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener {

    public static final int REQUEST_ARRIVAL = 1000;
    public static final int FROM_ARRIVAL = 3000;
    public static final int FROM_STATION = 3001;

    /**
     * FROM_* and OPERATION_* share the values 3000 and 3001, but they travel in separate extras
     * (key_from, key_operation), so they are never compared with each other.
     */
    public static final int OPERATION_AUTO = 3000;
    public static final int OPERATION_MANUAL = 3001;

    public static final int TYPE_ARRIVAL_NORMAL = 2000;
    public static final int TYPE_ARRIVAL_NOT = 2001;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_code)
    TextView mCodeView;
    @BindView(R.id.tv_station_desc)
    TextView mStationDescView;
    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_count)
    TextView mOrderCountView;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.tv_station_next)
    TextView mNextStationView;
    @BindView(R.id.tv_station_next_desc)
    TextView tvStationNextDesc;

    /**
     * Request parameters shared by every presenter call; initData fills its fields before the
     * first call.
     */
    private ArrivalCondition mCondition = new ArrivalCondition();

    private List<StationOrder> mStationOrders = new ArrayList<>();
    private StationOrderAdapter mAdapter;
    private LinePlan mLinePlan;
    private Station mStation;
    private InitIndex mInitIndex;

    private int mFrom = FROM_ARRIVAL;
    private int mOperation = OPERATION_MANUAL;
    /**
     * Guards showCountDown so the automatic arrival is sent at most once, even if a zero tick
     * arrives again.
     */
    private boolean isFirstCountDown = true;

    /**
     * Sets an operation but no station, so it fits FROM_ARRIVAL. With CLEAR_TOP and SINGLE_TOP, an
     * instance already at the top of the task is reused instead of a new one being stacked.
     */
    public static void launch(Activity activity, LinePlan linePlan, int from, int operation) {
        Intent intent = new Intent(activity, ArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_from", from);
        intent.putExtra("key_operation", operation);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    /**
     * Carries the Station that FROM_STATION needs, but no operation, so mOperation stays
     * OPERATION_MANUAL and no automatic countdown starts.
     */
    public static void launch(Activity activity, LinePlan linePlan, Station station, int from) {
        Intent intent = new Intent(activity, ArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_station", station);
        intent.putExtra("key_from", from);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    protected IArrivalContract.IArrivalPresenter initPresenter() {
        return new ArrivalPresenter(mLifecycleProvider, this.getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.d("lgq", "initData: ");
        ToolBarUtils.requestStatusBarLight(this, true);
        TextView titleView = requestBaseInitWithBack(mToolbar, "");
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("key_data");
        mStation = (Station) getIntent().getSerializableExtra("key_station");
        mFrom = getIntent().getIntExtra("key_from", FROM_ARRIVAL);
        mOperation = getIntent().getIntExtra("key_operation", OPERATION_MANUAL);

        // Cached config read through DBUtils. When it is null, the automatic countdown below is
        // skipped.
        mInitIndex = (InitIndex) DBUtils.read("key_init_config");

        // Without a line plan nothing can be queried, so the screen closes before any list setup.
        if (mLinePlan == null) {
            toastMsg("获取班次信息失败");
            finish();
            return;
        }
        mCondition.linePlanId = mLinePlan.linePlanId;
        mCodeView.setText(mLinePlan.code);

        if (mFrom == FROM_ARRIVAL) {
            titleView.setText("确认到站");

            // Targets the plan's next station. An empty nextStationName shows the
            // reached-destination text, but stationId is still taken from the plan.
            mCondition.stationId = mLinePlan.nextStationId;
            mStationDescView.setText("到达站点");
            tvStationNextDesc.setVisibility(View.VISIBLE);
            mNextStationView.setVisibility(View.VISIBLE);
            btnArrival.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mLinePlan.nextStationName))
                mStationNameView.setText(mLinePlan.nextStationName);
            else
                mStationNameView.setText("已到达目的站");

            if (!TextUtils.isEmpty(mLinePlan.secondStationName)) {
                mNextStationView.setText(mLinePlan.secondStationName);
                mNextStationView.setTextColor(getResources().getColor(R.color.red_FF502E));
            } else {
                mNextStationView.setText("暂无新的站点");
                mNextStationView.setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
        if (mFrom == FROM_STATION) {
            titleView.setText("站点信息");

            // Only this mode sets the station index on mCondition.
            mCondition.stationId = mStation.stationId;
            mCondition.index = mStation.index;
            mStationDescView.setText("站点");
            tvStationNextDesc.setVisibility(View.GONE);
            mNextStationView.setVisibility(View.GONE);
            btnArrival.setVisibility(View.GONE);
            mStationNameView.setText(mStation.stationName);
        }

        // The click stream is set up in both modes, even though FROM_STATION hides the button.
        doArrival();
        mAdapter = new StationOrderAdapter(mStationOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);

        // Orders are fetched once here, and the presenter delivers them to showStationOrders.
        mPresenter.queryStationOrders(mCondition);


        // Automatic confirmation needs all three conditions: a config, OPERATION_AUTO, and
        // arrivalType equal to 1. parkingTime becomes the countdown start handed to the presenter.
        if (mInitIndex != null && mOperation == OPERATION_AUTO && mInitIndex.arrivalType == 1) {
            mCondition.countDownTime = mInitIndex.parkingTime;
            mPresenter.countDown(mCondition);
        }
    }

    private void doArrival() {
        // throttleFirst accepts one tap and drops further taps for 5 seconds. Taps at 0 s and 2 s
        // send one arrival, and a tap at 6 s sends another. The progress dialog opened here is
        // closed by showError or showArrivalFailed, or the screen finishes on success.
        RxView.clicks(btnArrival)
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<Object>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showProcessDialog();
                        mPresenter.arrival(mCondition);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_smallbus_arrival;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getClassName() {
        return ArrivalActivity.class.getName();
    }

    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_call:
                // Position indexes mStationOrders, the list given to the adapter. An empty phone
                // number shows a toast instead of dialing.
                StationOrder stationOrder = mStationOrders.get(position);
                if (!TextUtils.isEmpty(stationOrder.phoneNum)) {
                    SystemUtil.callService(this, stationOrder.phoneNum);
                } else {
                    toastMsg("暂无手机号码");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCountDown(int countDown) {
        // Each positive tick rewrites the button text with the seconds left.
        if (countDown > 0) {
            btnArrival.setText(countDown + "秒后自动确认到站");
        }
        // At zero the presenter's timer is stopped and arrival is sent once. The button is
        // disabled so a manual tap cannot send a second arrival; showArrivalFailed re-enables it.
        if (countDown == 0 && isFirstCountDown) {
            mPresenter.disposable();
            btnArrival.setText("确认到站");
            btnArrival.setEnabled(false);
            isFirstCountDown = false;
            showProcessDialog();
            mPresenter.arrival(mCondition);
        }
    }

    @Override
    public void showStationOrders(StationOrderResult result) {
        // A null result or an empty userInfoList leaves the list and the count label as they were.
        if (result == null) {
            return;
        }
        if (ValidateUtils.isEmptyList(result.userInfoList)) {
            return;
        }
        mOrderCountView.setText("本站订单");
        mAdapter.resetData(result.userInfoList);
    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    @Override
    public void showLineSuccess(LinePlan linePlan, int from, int operation) {
        // Returns the plan received from the presenter under key_data, together with
        // TYPE_ARRIVAL_NORMAL; from and operation are not put in the result.
        Intent intent = new Intent();
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_type", TYPE_ARRIVAL_NORMAL);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showArrivalNotNextStation(String msg, final int from) {
        // Only key_type is returned in this case; msg is not shown and no line plan is included.
        Intent intent = new Intent();
        intent.putExtra("key_type", TYPE_ARRIVAL_NOT);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void showArrivalFailed(String msg) {
        // Re-enables the button that the countdown path disabled, so the user can retry by hand.
        btnArrival.setEnabled(true);
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void doNotify(EventBusEvent eventBusEvent) {
        super.doNotify(eventBusEvent);
        // The base handling runs first. Events 1004 and 502 both close the screen, and
        // runOnUiThread makes finish run on the main thread whatever thread delivers the event.
        if (eventBusEvent.getType() == 1004) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
        if (eventBusEvent.getType() == 502) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
