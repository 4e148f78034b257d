/*
 * Shows the arrival screen for one trip: either the station being reached (FROM_ARRIVAL) or
 * read-only station details (FROM_STATION), with that station's passenger orders in a list. init
 * reads the LinePlan from the launch intent and fills the shared mCondition. It then sets up the
 * header and list, asks the presenter for the station's orders and, on the first entry when not
 * FROM_STATION, reports arrival. Presenter callbacks update shared state such as
 * mStationOrderResult, isTotalChecked and isStationQueried. The throttled arrival button, also
 * fired by F5, either asks the presenter to go to the next station or finishes with a key_type
 * result for the caller.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalCondition;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CityArrivalActivity extends
        AppBaseActivity<CityArrivalContract.IArrivalView, CityArrivalContract.IArrivalPresenter> implements
        CityArrivalContract.IArrivalView, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener {

    public static final String TAG = "SmallBusDriver";

    /**
     * Select the screen mode in setLineView: FROM_ARRIVAL shows the arrival header and button,
     * FROM_STATION shows only station details.
     */
    public static final int FROM_ARRIVAL = 3000;
    public static final int FROM_STATION = 3001;

    /**
     * How the page was opened; read from key_operation, defaulting to OPERATION_MANUAL, and used
     * for the monitor log and the Bluetooth voice prompt.
     */
    public static final int OPERATION_AUTO = 3000;
    public static final int OPERATION_MANUAL = 3001;
    public static final int OPERATION_BLUETOOTH = 3002;
    /**
     * Ten minutes expressed in seconds (10 * 60 = 600), copied into mCondition.countDownTime by
     * initCountDown.
     */
    public static final int COUNT_DOWN_SECOND = 10 * 60;

    /**
     * Request code used by both launch variants for startActivityForResult.
     */
    public static final int REQUEST_ARRIVAL = 1000;
    /**
     * Values put under key_type in the result intent: NORMAL when the trip moved on to a next
     * station, NOT when the page closed without one.
     */
    public static final int TYPE_ARRIVAL_NORMAL = 2000;
    public static final int TYPE_ARRIVAL_NOT = 2001;

    @BindView(R.id.tv_code)
    TextView mCodeView;
    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.tv_station_next_desc)
    TextView tvStationNextDesc;
    @BindView(R.id.tv_station_next)
    TextView mNextStationView;
    @BindView(R.id.tv_station_desc)
    TextView mStationDescView;
    @BindView(R.id.tv_order_count)
    TextView mOrderCountView;
    @BindView(R.id.tv_count_time_desc)
    TextView mCountTimeDescView;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.layout_tip)
    RelativeLayout mLayoutTip;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    private CityStationOrderAdapter mAdapter;
    /**
     * Single request object shared by every presenter call; fields such as stationId, index and
     * ticketId are set in place and stay set for later calls.
     */
    private NewArrivalCondition mCondition = new NewArrivalCondition();
    private LinePlan mLinePlan;
    private List<StationOrder> mStationOrders = new ArrayList<>();
    private StationOrderResult mStationOrderResult;
    private Station mStation;
    private int mFrom = FROM_ARRIVAL;
    private int mOperation = OPERATION_MANUAL;
    private boolean isFirstCountDown = true;
    private boolean isTotalChecked = false;
    private boolean isAutoArrival = false;
    private boolean isLastStation = false;
    private boolean isFirstSoundPlay = true;
    /**
     * Cleared after the first non-empty order list and reset by onNewIntent, so the header text
     * and initCountDown run once per delivered intent.
     */
    private boolean isFirst = true;
    private InitIndex mInitIndex;
    /**
     * Not reset by onNewIntent, so arrival is reported at most once per activity instance.
     */
    private boolean isInit =true;
    /**
     * Guards the fallback station lookup so that an empty order result triggers queryStation only
     * once, not a loop of queries.
     */
    private boolean isStationQueried = false;

    /**
     * CLEAR_TOP with SINGLE_TOP lets an existing instance receive the intent in onNewIntent
     * instead of stacking a new page. This variant puts no key_station, so mStation is null after
     * init.
     */
    public static void launch(Activity activity, LinePlan data, int from, int operation) {
        Intent intent = new Intent(activity, CityArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", data);
        intent.putExtra("key_from", from);
        intent.putExtra("key_operation", operation);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    /**
     * Carries the station but no operation extra, so mOperation falls back to OPERATION_MANUAL.
     */
    public static void launch(Activity activity, LinePlan data, Station station, int from) {
        Intent intent = new Intent(activity, CityArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", data);
        intent.putExtra("key_station", station);
        intent.putExtra("key_from", from);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    public String getClassName() {
        return CityArrivalActivity.class.getName();
    }

    @Override
    protected CityArrivalContract.IArrivalPresenter initPresenter() {
        return new CityArrivalPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_city_arrival;
    }

    /**
     * Only isFirst is reset here, so the countdown setup runs again for the new intent while the
     * arrival report and first voice prompt do not repeat.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isFirst = true;
            init(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true);
        init(getIntent());
    }

    /**
     * Runs on first creation and on each new intent. A missing LinePlan finishes the page before
     * any view or mCondition is touched.
     */
    private void init(Intent intent) {
        mLinePlan = (LinePlan) intent.getSerializableExtra("key_data");
        mStation = (Station) intent.getSerializableExtra("key_station");
        mFrom = intent.getIntExtra("key_from", FROM_ARRIVAL);
        mOperation = intent.getIntExtra("key_operation", OPERATION_MANUAL);

        mInitIndex = (InitIndex) DBUtils.read("key_init_config");
        if (mLinePlan == null) {
            toastMsg("获取班次信息失败");
            finish();
            return;
        }
        // linePlanId must be set before setLineView, which immediately queries station orders with
        // mCondition.
        mCondition.linePlanId = mLinePlan.linePlanId;
        mCodeView.setText(mLinePlan.code);
        setLineView(mLinePlan);
        // Subscribes to button clicks on every init, including the re-inits done through
        // onNewIntent.
        doArrival();
        mAdapter = new CityStationOrderAdapter(mStationOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clearing old decorations keeps dividers from stacking when init runs again for a new
        // intent.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        // Arrival is reported only on the first init and never in the read-only station mode.
        if (isInit && mFrom != FROM_STATION) {
            isInit = false;
            LogUtils.d("initCountDown", "---- arrival ");
            mPresenter.arrival(mCondition);
        }
        btnArrival.setSelected(true);
    }

    /**
     * Sets the countdown to 600 seconds. When the stored config has arrivalType 1, it turns on
     * auto arrival and shows the tip. It then uploads a monitor entry marked auto only when the
     * config exists and the page was opened with OPERATION_AUTO; every other case is logged as
     * manual.
     */
    private void initCountDown() {
        mCondition.countDownTime = COUNT_DOWN_SECOND;
        MonitorBody body = new MonitorBody();
        if (mInitIndex != null) {
            if (mInitIndex.arrivalType == 1) {
                isAutoArrival = true;
                mLayoutTip.setVisibility(View.VISIBLE);
            }
            if (mOperation == OPERATION_AUTO) {
                body.type = "自动触发到站页面";
            } else {
                body.type = "手动触发到站页面";
            }
        } else {
            body.type = "手动触发到站页面";
        }
        UploadUtil.uploadMonitorLog(body);
    }

    /**
     * The arrival mode takes the station id from nextStationId, while station mode takes id and
     * index from mStation. An empty secondStationName marks the last station in either mode.
     */
    private void setLineView(LinePlan mLinePlan) {
        if (mFrom == FROM_ARRIVAL) {
            mToolbar.removeAllViews();
            requestBaseInitWithNoBack(mToolbar, "到达站点");
            mCondition.stationId = mLinePlan.nextStationId;
            mStationDescView.setText("到达站点");
            tvStationNextDesc.setVisibility(View.VISIBLE);
            mNextStationView.setVisibility(View.VISIBLE);
            btnArrival.setVisibility(View.VISIBLE);
            // An empty nextStationName means no station is left, so a destination placeholder is
            // shown. showStationSuccess later matches on that placeholder text.
            if (!TextUtils.isEmpty(mLinePlan.nextStationName)) {
                mStationNameView.setText(mLinePlan.nextStationName);
            } else {
                mStationNameView.setText("已到达目的站");
            }
            if (!TextUtils.isEmpty(mLinePlan.secondStationName)) {
                mNextStationView.setText(mLinePlan.secondStationName);
                mNextStationView.setTextColor(this.getResources().getColor(R.color.red_FF502E));
            } else {
                mNextStationView.setText("暂无");
                mNextStationView.setTextColor(this.getResources().getColor(R.color.text_gray));
            }
        } else if (mFrom == FROM_STATION) {
            mToolbar.removeAllViews();
            requestBaseInitWithBack(mToolbar, "站点信息");
            mCondition.stationId = mStation.stationId;
            mCondition.index = mStation.index;
            mStationDescView.setText("站点");
            tvStationNextDesc.setVisibility(View.GONE);
            mNextStationView.setVisibility(View.GONE);
            btnArrival.setVisibility(View.GONE);
            mStationNameView.setText(mStation.stationName);
        }

        if (TextUtils.isEmpty(mLinePlan.secondStationName)) {
            isLastStation = true;
            btnArrival.setText("确认到站");
            btnArrival.setSelected(true);
            mLayoutTip.setVisibility(View.GONE);
        }
        // Resets the fallback guard so that a fresh header can trigger one queryStation lookup
        // again.
        isStationQueried = false;
        mPresenter.queryStationOrders(mCondition);
    }

    /**
     * throttleFirst passes the first tap and drops any further taps for 5 seconds, which stops
     * repeated next-station requests. The stream is disposed at ON_DESTROY.
     */
    private void doArrival() {
        RxView.clicks(btnArrival)
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        uploadMonitorLog("手动点击到站,isTotalChecked=" + isTotalChecked + ",btnArrival=" + btnArrival
                                .isSelected(), null);
                        // With no order result or an empty list there is nothing to wait for, so
                        // the else branch closes the page with TYPE_ARRIVAL_NOT.
                        if (mStationOrderResult != null && mStationOrderResult.userInfoList != null
                                && mStationOrderResult.userInfoList.size() > 0) {
                            // When every order is cancelled and no second station exists, the page
                            // closes with TYPE_ARRIVAL_NOT instead of requesting a next station.
                            if (isAllCancel() && TextUtils.isEmpty(mLinePlan.secondStationName)) {
                                toastMsg("乘客已取消订单，暂无下一站");
                                Intent data = new Intent();
                                data.putExtra("key_type", TYPE_ARRIVAL_NOT);
                                setResult(Activity.RESULT_OK, data);
                                finish();
                                return;
                            }
                            // Proceeds if the button is selected, all orders are checked, or all
                            // are cancelled. Otherwise it shows a toast and speaks a warning, and
                            // no request is sent.
                            if (!(btnArrival.isSelected() || isTotalChecked || isAllCancel())) {
                                toastMsg("请等待乘客验票后发车");
                                SystemTTS.getInstance(getApplicationContext()).SpeakText("本站还有乘客未验票，不可去下一站");
                                return;
                            }
                            showProcessDialog();
                            uploadMonitorLog("手动点击到站,并发送去下一站请求完成", null);
                            mPresenter.gotoNextStation(mCondition);
                        } else {
                            Intent data = new Intent();
                            data.putExtra("key_type", TYPE_ARRIVAL_NOT);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProcessDialog();
                        toastMsg("操作失败");
                    }
                });
    }


    /**
     * Counts orders with status 3. For example, statuses 3, 3, 2 give count 2 against size 3, so
     * the result is false. Callers only reach it when userInfoList is non-null and non-empty.
     */
    private boolean isAllCancel() {
        int count = 0;
        for (StationOrder order : mStationOrderResult.userInfoList) {
            if (order.status == 3) {
                count++;
            }
        }
        return count == mStationOrderResult.userInfoList.size();
    }


    /**
     * position indexes mStationOrders, which is the list handed to the adapter in init. The call
     * and cancel buttons are told apart by view id.
     */
    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter baseRecyclerViewAdapter, View view, int position) {
        if (view.getId() == R.id.btn_call) {
            StationOrder order = mStationOrders.get(position);
            if (!TextUtils.isEmpty(order.phoneNum)) {
                SystemUtil.callService(this, order.phoneNum);
            } else {
                toastMsg("暂无手机号码");
            }
        }
        if (view.getId() == R.id.btn_cancel) {
            showCancelDialog(mStationOrders.get(position));
        }
    }

    /**
     * The dialog text depends on order status: 1 and 2 each get their own fee and drop-off notes,
     * and any other status gets a single line.
     */
    private void showCancelDialog(final StationOrder order) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_content, null);
        TextView tvText1 = view.findViewById(R.id.tv_text_1);
        TextView tvText2 = view.findViewById(R.id.tv_text_2);
        TextView tvText3 = view.findViewById(R.id.tv_text_3);
        if (order.status == 1) {
            tvText3.setVisibility(View.GONE);
            tvText1.setText("1、取消后将收取乘客费用的20%");
            tvText2.setText("2、取消后将删除该乘客下车点");
        } else if (order.status == 2) {
            tvText3.setVisibility(View.VISIBLE);
            SpannableString span = new SpannableString("1、该乘客已验票，请确认乘客是否已上车");
            // Colors characters 5 to 7 of the message, because the span end index 8 is exclusive.
            span.setSpan(new ForegroundColorSpan(0xFFFF502E), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText1.setText(span);
            tvText2.setText("2、取消后将收取乘客费用的20%");
            tvText3.setText("3、取消后将删除该乘客下车点");
        } else {
            tvText1.setText("取消后将删除该乘客下车点");
        }


        CenterDialog centerDialog = new CenterDialog.Builder(this)
                .contentView(view).build();

        centerDialog.show();

        TextView tvSure = (TextView) view.findViewById(R.id.btn_confirm);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.getDialog().dismiss();
                showProcessDialog();
                // ticketId is written into the shared mCondition just before the cancel request
                // and is not cleared afterwards.
                mCondition.ticketId = order.ticketId;
                mPresenter.cancelPassengerOrder(mCondition);
            }
        });

        TextView tvCancel = (TextView) view.findViewById(R.id.btn_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.getDialog().dismiss();
            }
        });
    }

    /**
     * After a cancel, both the line plan (query) and the order list are reloaded so the header and
     * the list reflect the removed passenger.
     */
    @Override
    public void showCancelSuccess() {
        dismissProcessDialog();
        toastMsg("您已取消乘客订单");
        mPresenter.query(mCondition);
        mPresenter.queryStationOrders(mCondition);
        MonitorBody body = new MonitorBody();
        body.type = "取消乘客订单";
        UploadUtil.uploadMonitorLog(body);
    }

    @Override
    public void showCancelFailed(String error) {
        dismissProcessDialog();
        toastMsg(error);
    }

    /**
     * Matches stations by the name currently shown in the header, and the last match in the list
     * wins. When the header shows the destination placeholder and the next-station text is the
     * placeholder, it falls back to the last station in the list. index is only taken over in
     * station mode.
     */
    @Override
    public void showStationSuccess(List<Station> data) {
        for (Station station : data) {
            if (station.stationName.equals(mStationNameView.getText().toString())) {
                mCondition.stationId = station.stationId;
                if (mFrom == FROM_STATION) {
                    mCondition.index = station.index;
                }
            } else if ("已到达目的站".equals(mStationNameView.getText().toString()) && mNextStationView.getVisibility() == View
                    .VISIBLE && mNextStationView.getText().toString().equals("暂无")) {
                mCondition.stationId = data.get(data.size() - 1).stationId;
                if (mFrom == FROM_STATION)
                    mCondition.index = data.get(data.size() - 1).index;
            }
        }
        // Set before re-querying so that another empty result stops here instead of calling
        // queryStation again.
        isStationQueried = true;
        mPresenter.queryStationOrders(mCondition);
    }

    @Override
    public void showLinePlan(LinePlan data, int from) {
        if (data != null) {
            mLinePlan = data;
            setLineView(mLinePlan);
        }
    }

    /**
     * A null or empty result clears the list and, once per guard reset, looks up the station list
     * to correct mCondition.stationId. A non-empty result resets the guard.
     */
    @Override
    public void showStationOrders(StationOrderResult result) {
        mStationOrderResult = result;
        if (result == null) {
            mAdapter.resetData(new ArrayList<>());
            if (!isStationQueried) {
                mPresenter.queryStation(mCondition.linePlanId);
            }
            return;
        }
        LogUtils.d("showStationOrders", result.toString());
        if (ValidateUtils.isEmptyList(result.userInfoList)) {
            mAdapter.resetData(new ArrayList<>());
            if (!isStationQueried) {
                mPresenter.queryStation(mCondition.linePlanId);
            }
            return;
		}
		isStationQueried = false;
		mStationOrders.clear();
		mStationOrders.addAll(result.userInfoList);
		// The first non-empty result sets the header label and, outside station mode, starts the
		// countdown setup.
		if (isFirst) {
			mOrderCountView.setText("本站订单");
			if (mFrom != FROM_STATION) {
				isFirst = false;
				initCountDown();
			}
		}

        long now = System.currentTimeMillis();

        int checkedCount = 0;

        for (StationOrder order : mStationOrders) {
            // orders with mode 2 count as already checked
            if (order.orderMode == 2) {
                order.status = 2;
            }
            if (order.status == 2) {
                checkedCount++;
            }
            // An order becomes cancellable once the current time in milliseconds reaches
            // canBeCancelTime; before that its isEnable is false.
            if (now >= order.canBeCancelTime) {
                order.isEnable = true;
            } else {
                order.isEnable = false;
            }
        }
        // For example, with 4 orders of which 4 have status 2, checkedCount equals the size, so
        // the arrival button is selected and isTotalChecked becomes true.
        if (checkedCount == mStationOrders.size() || !isFirstCountDown) {
            btnArrival.setSelected(true);
            isTotalChecked = true;
        }
        mAdapter.notifyDataSetChanged();

        // The arrival announcement plays once per activity instance. Type 1 orders count as
        // boarding and type 2 as alighting. For example, a type 1 order with 2 adults and 1 child
        // plus a type 2 order with 1 adult give countUp 3, countDown 1 and n 1.
        if (isFirstSoundPlay) {
            isFirstSoundPlay = false;
            int countUp = 0, countDown = 0, n = 0;
            if (mStationOrders != null && mStationOrders.size() > 0) {
                for (StationOrder order : mStationOrders) {
                    if (order.type == 1) {
                        n++;
                        countUp += order.adultNum + order.childrenNum;
                    } else if (order.type == 2) {
                        countDown += order.adultNum + order.childrenNum;
                    }
                }
            }

            if (mFrom == FROM_ARRIVAL) {
                String voiceText;
                if (n > 0) {
                    voiceText = "已到站，本站有" + countUp + "人上" + countDown + "下，请等待乘客上下车。";
                } else {
                    voiceText = "已到站，请提醒乘客带好随身物品下车。";
                }
                final String voiceText1 = voiceText;
                // Speech waits 1500 ms and is only spoken in arrival mode. If n is 0, a generic
                // reminder to take belongings is used instead of the counts.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SystemTTS.getInstance(getApplicationContext()).SpeakText(voiceText1);
                    }
                }, 1500);
            }

        }
    }

    /**
     * A failed order query uses the same one-time station lookup fallback as an empty result.
     */
    @Override
    public void showStationOrdersFail() {
        if (!isStationQueried) {
            mPresenter.queryStation(mCondition.linePlanId);
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissProcessDialog();
        toastMsg(errorMsg);
    }

    /**
     * Returns the updated LinePlan with TYPE_ARRIVAL_NORMAL. When the page was opened over
     * Bluetooth and a next station exists, it first announces that station by voice.
     */
    @Override
    public void showLineSuccess(LinePlan linePlan, int contentOderStatus, int nextOrderStatus) {
        dismissProcessDialog();
        if (mOperation == OPERATION_BLUETOOTH && !TextUtils.isEmpty(linePlan.nextStationName)) {
            SystemTTS.getInstance(this).SpeakText("现在去往下一站" + linePlan.nextStationName);
        }
        Intent data = new Intent();
        data.putExtra("key_data", linePlan);
        data.putExtra("key_type", TYPE_ARRIVAL_NORMAL);
        setResult(Activity.RESULT_OK, data);
        finish();
        uploadMonitorLog("去下一站成功", null);
    }

    /**
     * The arrival succeeded but no next station exists, so the caller gets TYPE_ARRIVAL_NOT
     * without a LinePlan.
     */
    @Override
    public void showArrivalNotNextStation(String iotStatus, int lineStatus) {
        dismissProcessDialog();
        Intent data = new Intent();
        data.putExtra("key_type", TYPE_ARRIVAL_NOT);
        setResult(Activity.RESULT_OK, data);
        finish();
        uploadMonitorLog("到站成功,没有下一站", null);
    }

    /**
     * Re-selecting the button lets the driver tap again once the 5-second throttle window has
     * passed.
     */
    @Override
    public void showNextStationFailed(String msg) {
        btnArrival.setSelected(true);
        dismissProcessDialog();
        toastMsg(msg);
        uploadMonitorLog("去下一站失败", null);
    }

    /**
     * An empty message schedules another arrival report after 2000 ms through the base handler. A
     * non-empty message is only shown as a toast, with no retry.
     */
    @Override
    public void showArrivalFailed(String s) {
        if (TextUtils.isEmpty(s)) {
            getHandler().sendAction(new Runnable() {
                @Override
                public void run() {
                    mPresenter.arrival(mCondition);
                }
            }, 2000);
        } else {
            toastMsg(s);
        }
    }

    /**
     * Event types 1004, 502 and 1005 close the page, while 10007 and 1002 reload the line plan.
     * Each action is posted with runOnUiThread so the UI work happens on the main thread whichever
     * thread delivers the event.
     */
    @Override
    public void doNotify(final EventBusEvent event) {
        super.doNotify(event);
        if (event.getType() == 1004) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
        if (event.getType() == 502) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
        if (event.getType() == 1005) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
        if (event.getType() == 10007 ||
                event.getType() == 1002) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.query(mCondition);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Logs the exit and lets the presenter dispose its order requests before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        MonitorBody body = new MonitorBody();
        body.type = "退出到站页面";
        UploadUtil.uploadMonitorLog(body);
        mPresenter.disposableOrder();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this page
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the hardware F5 key acts as the arrival button
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_F5) {
                doOperation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * performClick goes through the RxView click stream, so the F5 key gets the same 5-second
     * throttle and order checks as a tap.
     */
    private void doOperation() {
        btnArrival.performClick();
    }
}
