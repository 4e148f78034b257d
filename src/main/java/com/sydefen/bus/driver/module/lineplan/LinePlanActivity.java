/*
 * Runs one bus schedule for a driver, either live (opened from the schedule list) or as a finished
 * trip (opened from history), showing a station-list tab and a route-map tab in a non-swipeable
 * pager. initData builds the tabs and fires the first presenter query, and the presenter answers
 * through the show* callbacks, with showLinePlanSuccess as the hub that pushes the plan into the
 * line view and every StationFragment, then branches on business type. The start and stop slider
 * views call onStartSchedule and onStopSchedule, which confirm with dialogs before calling
 * presenter start or stop. Several presenter timers (start countdown, fault-menu countdown,
 * stop-enable countdown, end countdown) report back here and are cancelled once their threshold is
 * met. A single mutable mCondition is shared by all presenter calls and is also updated by
 * location callbacks.
 */
package com.sydefen.bus.driver.module.lineplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.indicator.CommonNavigator;
import com.indicator.MagicIndicator;
import com.indicator.ViewPagerHelper;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.localbean.LinePlanType;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.fault.CompletedBusFaultActivity;
import com.sydefen.bus.driver.module.fault.FaultActivity;
import com.sydefen.bus.driver.module.lineplan.fragment.StationFragment;
import com.sydefen.bus.driver.module.lineplan.view.LineView;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;
import com.sydefen.bus.driver.module.user.UserInfoActivity;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.view.NonSwipableViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LinePlanActivity extends AppLocationActivity<LinePlanContract.ILinePlanView, LinePlanContract.ILinePlanPresenter>
        implements LinePlanContract.ILinePlanView, StopView.IStopListener, StartView.IStartListener, ViewPager.OnPageChangeListener {

    /**
     * Launch-mode value for a live schedule; it is compared against mFrom to pick tabs, visibility
     * and which query runs.
     */
    public static final int FROM_SCHEDULE = 1;
    //历史往史记录
    public static final int FROM_HISTORY = 2;

    @BindView(R.id.view_pager)
    NonSwipableViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.start_view)
    StartView mStartView;
    @BindView(R.id.stop_view)
    StopView mStopView;
    @BindView(R.id.title_finish)
    View mFinishTv;
    @BindView(R.id.tv_schedule_view)
    TextView mScheduleView;

    @BindView(R.id.tv_line_desc)
    TextView mLinePlanDescView;

    @BindView(R.id.layout_history)
    View mLayoutHistory;

    @BindView(R.id.view_line)
    LineView mLineView;
    @BindView(R.id.tv_line_title_right)
    TextView mTitleRightTv;
    @BindView(R.id.right_show_dialog)
    View mRightdialog;
    @BindView(R.id.tv_line_title)
    TextView mTitleTv;

    @BindView(R.id.tv_simulated_navigationp)
    TextView mSimulatedTv;

    private CommonNavigator mNavigator;
    /**
     * Last plan received from the presenter; null until the first query answers, so the countdown,
     * back-press and page-selection code all check it first.
     */
    private LinePlan mLinePlan;
    private CenterDialog mStartDialog;
    private CenterDialog mStopDialog;
    private CenterDialog mForceStopDialog;
    /**
     * Schedule id from the launch intent, 0 if absent; it is used when relaunching in history
     * mode, even after mCondition.scheduleId has been overwritten from the plan.
     */
    private long mScheduleId;
    private int mFrom;

    private boolean mSimulated;
    private int mBizType = BizTypeEnum.CUSTOMED_BUS.getType();
    private LinePlanAdapter mAdapter;

    /**
     * Last enabledEndTrip reported through showStationStatus, 0 until then; onStopSchedule shows
     * the plain confirmation only when it is 2 or more, otherwise the warning dialog.
     */
    private int mEnabledEndTrip;
    /**
     * Request object shared by every presenter call; the location callbacks write lat, lng and
     * gpsTime into it, and the other methods set scheduleId, busId, queryType and countDownType
     * before each call.
     */
    private LinePlanCondition mCondition = new LinePlanCondition();

    /**
     * Both extras must be set because initData reads them back with defaults 0, and a from value
     * of 0 matches neither mode, leaving no tabs and no query.
     */
    public static void launch(Context context, long scheduleId, int from) {
        Intent intent = new Intent(context, LinePlanActivity.class);
        intent.putExtra("schedule_id", scheduleId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected LinePlanContract.ILinePlanPresenter initPresenter() {
        return new LinePlanPresenter(this.mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Obtains the TTS singleton with this activity before showActionSuccess needs it to
        // announce trip start or end.
        SystemTTS.getInstance(LinePlanActivity.this);

        // The navigation-mode preference defaults to true (simulated) when never saved, and the
        // label shown here is what the toggle in onClick later reads to decide the new mode.
        mSimulated = SharedPreferencesUtil.getBoolean(LinePlanActivity.this, SharedPreferencesUtil.KEY_DRIVER_SIMULATED, true);
        mSimulatedTv.setText(mSimulated ? "已开启模拟导航" : "已开启实时导航");

        mScheduleId = getIntent().getLongExtra("schedule_id", 0);
        mFrom = getIntent().getIntExtra("from", 0);
        mBizType = App.getInstance().getBizType();
        // Reserved and long-distance buses get fixed titles; any other business type falls back to
        // getPageTitle.
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            mTitleTv.setText("预约公交");
        } else if (mBizType == BizTypeEnum.LONG_BUS.getType()) {
            mTitleTv.setText("长途线");
        } else {
            //定制公交
            mTitleTv.setText(getPageTitle());
        }
        // For schedule launches this hide is overridden at the visibility block below, which shows
        // the title-right menu again whatever the business type; only history launches keep it
        // hidden.
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            mTitleRightTv.setVisibility(View.GONE);
        }
        // Each mode gets exactly two tabs, station list first and map second; a schedule launch
        // uses station type 1 and a history launch uses type 3, while the map is type 2 in both.
        List<LinePlanType> linePlanTypeList = new ArrayList<>();
        if (mFrom == FROM_SCHEDULE) {
            LinePlanType stationType = new LinePlanType();
            stationType.name = "站点列表";
            stationType.type = 1;
            stationType.from = FROM_SCHEDULE;
            linePlanTypeList.add(stationType);
            LinePlanType mapType = new LinePlanType();
            mapType.name = "线路地图";
            mapType.type = 2;
            mapType.from = FROM_SCHEDULE;
            linePlanTypeList.add(mapType);
        }
        if (mFrom == FROM_HISTORY) {
            LinePlanType stationType = new LinePlanType();
            stationType.name = "站点列表";
            stationType.type = 3;
            stationType.from = FROM_HISTORY;
            linePlanTypeList.add(stationType);
            LinePlanType mapType = new LinePlanType();
            mapType.name = "线路地图";
            mapType.from = FROM_HISTORY;
            mapType.type = 2;
            linePlanTypeList.add(mapType);
        }
        // Every tab carries the schedule id, and the tab names become the indicator titles in the
        // same order as the pager pages.
        List<String> mTitleList = new ArrayList<>();
        for (LinePlanType linePlanType : linePlanTypeList) {
            linePlanType.scheduleId = mScheduleId;
            mTitleList.add(linePlanType.name);
        }
        // The pager listener feeds onPageSelected, which toggles the line view by tab position 0
        // or 1.
        mAdapter = new LinePlanAdapter(getSupportFragmentManager(), linePlanTypeList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Adjust mode spreads the two titles across the indicator width, and ViewPagerHelper keeps
        // indicator and pager in sync in both directions.
        mNavigator = new CommonNavigator(this);
        mNavigator.setAdjustMode(true);
        mNavigator.setSkimOver(true);
        TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(mTitleList, mViewPager);
        mNavigator.setAdapter(titleNavigatorAdapter);
        mIndicator.setNavigator(mNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mStartView.setListener(this);
        mStopView.setListener(this);

        // Both launch modes hide the start and stop sliders until the plan arrives;
        // showLinePlanSuccess and the countdown callbacks decide which slider to reveal.
        mCondition.scheduleId = mScheduleId;
        if (mFrom == FROM_SCHEDULE) {
            mLayoutHistory.setVisibility(View.GONE);
            mScheduleView.setVisibility(View.VISIBLE);
            mStartView.setVisibility(View.GONE);
            mStopView.setVisibility(View.GONE);
            mTitleRightTv.setVisibility(View.VISIBLE);
            showProcessDialog();
            // The first live query runs one second later on the activity handler with queryType 1,
            // which doCustomOperation later checks before disabling the stop slider.
            getHandler().sendAction(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d(TAG, "sendAction------ ");
                    mCondition.queryType = 1;
                    mPresenter.querySchedule(mCondition);
                }
            }, 1000);
        }

        // History mode queries straight away and hides the line view and the title-right menu for
        // good, since none of the countdowns are started in this mode.
        if (mFrom == FROM_HISTORY) {
            mLayoutHistory.setVisibility(View.VISIBLE);
            mScheduleView.setVisibility(View.GONE);
            mStartView.setVisibility(View.GONE);
            mStopView.setVisibility(View.GONE);
            mTitleRightTv.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            showProcessDialog();
            mPresenter.queryHistorySchedule(mCondition);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Same effect as the AMapLocation overload; each fix overwrites the previous coordinates and
     * stamps gpsTime with the device clock, not the fix time.
     */
    public void onLocationChanged(LatLng latLng) {
        LogUtils.d("LocationChangeds", "lineacticity1 lat = " + latLng.latitude + " , lng = " + latLng.longitude);
        mCondition.lat = latLng.latitude;
        mCondition.lng = latLng.longitude;
        mCondition.gpsTime = System.currentTimeMillis();
    }

    /**
     * 获取定位
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Location is only stored into mCondition; nothing is sent until the next presenter call
        // carries it.
        LogUtils.d("LocationChangeds", "lineacticity2 lat = " + aMapLocation.getLatitude() + "   -- , lng = " + aMapLocation.getLongitude());
        mCondition.lat = aMapLocation.getLatitude();
        mCondition.lng = aMapLocation.getLongitude();
        mCondition.gpsTime = System.currentTimeMillis();
    }

    /**
     * Handles the title bar, the history button, the items of the drop-down menu mRightdialog, and
     * the navigation-mode toggle.
     */
    @OnClick({R.id.title_finish, R.id.tv_line_stop, R.id.btn_history_route, R.id.tv_line_title_right,
            R.id.tv_line_fault,
            R.id.tv_simulated_navigationp
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.btn_history_route:
                UserInfoActivity.launch(this);
                finish();
                break;
            case R.id.tv_line_stop:
                //结束行程
                if (mStopView.getVisibility() == View.VISIBLE) {
                    // The stop slider is visible only while a trip is running, so the menu's stop
                    // item opens the stronger warning dialog, which stops with type 2, instead of
                    // the slider's path.
                    mRightdialog.setVisibility(View.VISIBLE);
                    stopStationDialog("检测到车辆尚未达到终点站，结束行程后乘客将无法扫码乘车，且无法追踪乘客信息，确定现在要停运班次吗？");
                } else {
                    showToast("行程未开始！");
                }
                break;
            case R.id.tv_line_fault:
                // The fault query answers through showFaultSuccess or showFaultFailed, which both
                // dismiss the progress dialog.
                mRightdialog.setVisibility(View.VISIBLE);
                showProcessDialog();
                mPresenter.queryFault(mCondition);
                break;
            case R.id.tv_line_title_right:
                //更多
                if (mRightdialog.getVisibility() == View.VISIBLE) {
                    mRightdialog.setVisibility(View.GONE);
                } else {
                    mRightdialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_simulated_navigationp:
                // The new mode is decided from the label text, not from mSimulated, then saved so
                // that the next launch starts in the chosen mode.
                if (mSimulatedTv.getText().toString().contains("已开启实时导航")) {
                    mSimulatedTv.setText("已开启模拟导航");
                    mSimulated = true;
                } else {
                    mSimulatedTv.setText("已开启实时导航");
                    mSimulated = false;
                }
                SharedPreferencesUtil.putBoolean(LinePlanActivity.this, SharedPreferencesUtil.KEY_DRIVER_SIMULATED, mSimulated);
                break;
        }
    }

    /**
     * Forwards a single stop to the line view, outside the presenter callback flow.
     */
    public void setLineCountView(ShuttleStop station) {
        mLineView.setStation(station);
    }


    /**
     * Central result handler, reached from the initial query, from the fault-quit requery and from
     * showActionSuccess after start or stop.
     */
    @Override
    public void showLinePlanSuccess(LinePlan plan) {
        dismissProcessDialog();
        mLinePlan = plan;
        mLineView.setLineView(plan);
        // mCondition takes scheduleId and busId from the plan so later start, stop, fault and
        // countdown calls target this bus.
        mCondition.scheduleId = plan.scheduleId;
        mCondition.busId = plan.busId;
        // Every StationFragment currently attached receives the plan, so both tabs render the same
        // data.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment instanceof StationFragment) {
                ((StationFragment) fragment).showLinePlanSuccess(plan);
            }
        }
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            doReservedOperation(plan);
        } else {
            doCustomOperation(plan);
        }
        // Passenger total is the sum of onNum over all stops, e.g. stops with 3, 0 and 5 boarded
        // give 8.
        if (mFrom == FROM_HISTORY) {
            int num = 0;
            for (ShuttleStop station : plan.stopList) {
                num = num + station.onNum;
            }
            mLinePlanDescView.setText("本次行程已结束  乘客" + num + "人");
        }
    }

    /**
     * 预约公交操作
     *
     * @param plan 班次
     */
    private void doReservedOperation(LinePlan plan) {
        // Only live mode reacts: a reserved bus in operation gets the stop slider enabled straight
        // away, and any other status closes the screen; history mode does nothing here.
        if (mFrom == FROM_SCHEDULE) {
            if (plan.status == LinePlanEnum.OPERATION.getStatus()) {
                // 展示结束状态
                mFinishTv.setVisibility(View.GONE);
                mScheduleView.setVisibility(View.GONE);
                mStartView.setVisibility(View.GONE);
                mStopView.setVisibility(View.VISIBLE);
                mStopView.setDescView("向右滑动结束行程");
                setStopView(true);
            } else {
                finish();
            }
        }
    }

    /**
     * 定制公交操作
     *
     * @param plan 定制公交
     */
    private void doCustomOperation(LinePlan plan) {
        if (mFrom == FROM_SCHEDULE) {
            // Starts the fault-menu countdown for every custom live plan; showCountDownFault
            // reveals the menu within two hours of departure.
            mPresenter.countDownFault(mCondition);
            if (plan.status == LinePlanEnum.WAITING.getStatus()) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                // The start label is ten minutes before departure, e.g. an operation time of 08:30
                // shows 08:20; countDownType 1 makes showCountDown swap in the start slider at
                // that moment.
                mScheduleView.setText(sdf.format(new Date(plan.getOperationTime() - 1000 * 60 * 10)) + "  开始行程");
                mCondition.countDownType = 1;
                mPresenter.countDown(mCondition);
            } else if (plan.status == LinePlanEnum.OPERATION.getStatus()) {
                // 展示结束状态
                mFinishTv.setVisibility(View.GONE);
                mScheduleView.setVisibility(View.GONE);
                mStartView.setVisibility(View.GONE);
                mStopView.setVisibility(View.VISIBLE);
                // Only the initial or post-action query (queryType 1) disables the stop slider;
                // the fault-quit requery uses queryType 2 and leaves its current enabled state.
                if (mCondition.queryType == 1) {
                    setStopView(false);
                }
            } else {
                // Any status other than waiting or in operation means the trip is over, so the
                // screen reopens itself in history mode and closes this one.
                LinePlanActivity.launch(this, mScheduleId, FROM_HISTORY);
                finish();
            }
        }
    }

    @Override
    public void showCountDownFailed() {

    }

    /**
     * Any query error closes the screen after the toast.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * Called by the start slider; the guard stops a second dialog while one is showing, and reset
     * returns the slider to its start position whether the driver confirms or cancels.
     */
    @Override
    public void onStartSchedule() {
        if (mStartDialog != null && mStartDialog.getDialog().isShowing()) {
            return;
        }
        mStartView.reset();
        mStartDialog = CenterDialog.create(LinePlanActivity.this, "确定开始行程吗？后台监控中，行程中请每站必停。",
                null,
                "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                },
                "开始行程",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showProcessDialog();
                        mPresenter.start(mCondition);
                    }
                }).show();
                // The title text size is set after show, on the title view of the dialog just
                // created.
                TextView line = mStartDialog.getTitle();
                line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    /**
     * Called by the stop slider; reserved buses ask the presenter whether the bus has arrived and
     * continue in showIsArrivalStation, while other types choose a dialog from mEnabledEndTrip.
     */
    @Override
    public void onStopSchedule() {
        if (mStopDialog != null && mStopDialog.getDialog().isShowing()) {
            return;
        }
        mStopView.reset();
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            showProcessDialog();
            mPresenter.isArrivalStation(mCondition);
        } else {
            if (mEnabledEndTrip >= 2) {
                // 已经到达终点站，允许停止班次
                mStopDialog = CenterDialog.create(LinePlanActivity.this, "是否确认结束行程？",
                        null,
                        "取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                dialog.dismiss();
                            }
                        },
                        "确认",
                        new IDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                dialog.dismiss();
                                showProcessDialog();
                                mPresenter.stop(mCondition, 1);
                            }
                        }).show();
                TextView line = mStopDialog.getTitle();
                line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else {
                // The warning text is coloured red from index 0 to 47; confirming still stops with
                // type 1, the same as the plain dialog.
                SpannableString ss = new SpannableString("系统判断您还未到达终点站，如因突发情况需终止行程，请点击“取消”，通过右上角“故障”按钮上报。");
                //设置字体前景色
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_ff5d3c)), 0, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mStopDialog = CenterDialog.create(LinePlanActivity.this, "是否确认结束行程？",
                        ss,
                        "取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                dialog.dismiss();
                            }
                        },
                        "结束行程",
                        new IDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                dialog.dismiss();
                                showProcessDialog();
                                mPresenter.stop(mCondition, 1);
                            }
                        }).show();
                TextView line = mStopDialog.getTitle();
                line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }
    }

    /**
     * Reserved-bus answer to isArrivalStation: enabledEndTrip 1 asks for confirmation and then
     * stops with type 2, any other value stops at once with type 1.
     */
    @Override
    public void showIsArrivalStation(ShuttleStop shuttleStop) {
        dismissProcessDialog();
        if (shuttleStop.enabledEndTrip == 1) {
            stopStationDialog("检测到车辆尚未达到终点站，结束行程后乘客将无法扫码乘车，将无法追踪乘客信息，还会造成乘客投诉和经济损失，确定现在要停运班次吗？");
        } else {
            showProcessDialog();
            mPresenter.stop(mCondition, 1);
        }
    }

    /**
     * 停运确定框
     *
     * @param title
     */
    private void stopStationDialog(String title) {
        // Shared by the menu stop item and the reserved not-arrived case; it replaces mStopDialog,
        // so the showing guard in onStopSchedule also covers this dialog.
        mStopDialog = CenterDialog.create(LinePlanActivity.this, true, "温馨提示", title,
                "取消",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                },
                "确定",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showProcessDialog();
                        mPresenter.stop(mCondition, 2);
                    }
                }).show();
    }

    /**
     * 更新班次
     *
     * @param plan
     */
    public void updateLinePlan(LinePlan plan) {
        // Only reserved buses react; other business types ignore plan updates here.
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            // Fault or stop status closes the screen but does not return, so the force-stop check
            // below still runs on the same plan.
            if (plan.status == LinePlanEnum.FAULT.getStatus() || plan.status == LinePlanEnum.STOP.getStatus()) {
                showToast("管理员已停运该班次！");
                finish();
            }
            if (plan.status == LinePlanEnum.FORCE_STOP.getStatus()) {
                // If a stop confirmation is open during a force stop, it is only dismissed and no
                // notice is shown on this call.
                if (mStopDialog != null && mStopDialog.getDialog().isShowing()) {
                    mStopDialog.getDialog().dismiss();
                    return;
                }
                if (mForceStopDialog != null && mForceStopDialog.getDialog().isShowing()) {
                    return;
                }
                // A single notice with only a close button; closing it also closes the screen, and
                // the guard above prevents stacking duplicates.
                mForceStopDialog = CenterDialog.create(this, "提示", plan.completedDesc, null, null, "关闭", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
            }
        }
    }

    /**
     * Start and stop both end here; queryType is reset to 1 first so showLinePlanSuccess treats
     * this like the initial load.
     */
    @Override
    public void showActionSuccess(LinePlan plan) {
        dismissProcessDialog();
        LogUtils.d(TAG, "showActionSuccess------ " + plan.toString());
        mCondition.queryType = 1;
        showLinePlanSuccess(plan);
        // In operation means start succeeded, so the title close button is hidden, matching
        // onBackPressed, which also refuses to leave.
        if (plan.status == LinePlanEnum.OPERATION.getStatus()) {
            SystemTTS.getInstance(LinePlanActivity.this).SpeakText("行程已开始");
            mFinishTv.setVisibility(View.GONE);
        }
        if (plan.status == LinePlanEnum.COMPLETED.getStatus()) {
            SystemTTS.getInstance(LinePlanActivity.this).SpeakText("行程已结束");
            if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
                showToast("您已顺利结束行程，一路辛苦了！");
            }
        }
        if (plan.status == LinePlanEnum.FAULT.getStatus() || plan.status == LinePlanEnum.STOP.getStatus()) {
            if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
                showToast("管理员已停运该班次！");
            }
        }
    }

    @Override
    public void showFaultSuccess(FaultResult result) {
        dismissProcessDialog();
        FaultActivity.launch(this, mLinePlan, result);

    }

    /**
     * Only code 30004 opens the completed-fault screen; any other code just dismisses the progress
     * dialog without a message.
     */
    @Override
    public void showFaultFailed(int code) {
        dismissProcessDialog();
        if (code == 30004) {
            CompletedBusFaultActivity.launch(this, mLinePlan, null);
        }
    }

    @Override
    public void showActionFailed(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }


    @Override
    protected int getContentView() {
        return R.layout.module_activity_route_main_ui;
    }

    @Override
    protected String getPageTitle() {
        return "定制公交";
    }

    /**
     * Returns null, so no page status is supplied to the base class.
     */
    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    /**
     * A null stop is ignored; enabledEndTrip 0 or below disables the stop slider and anything
     * above enables it, with reserved buses always enabled by setStopView.
     */
    public void showStationStatus(ShuttleStop shuttleStop) {
        if (shuttleStop != null) {
            mEnabledEndTrip = shuttleStop.enabledEndTrip;
            if (shuttleStop.enabledEndTrip <= 0) {
                setStopView(false);
            } else {
                setStopView(true);
            }
        }
    }

    /**
     * Set once the three-minute end countdown finishes; onPageSelected then keeps the line view
     * hidden on the map tab unless the stop slider is still disabled.
     */
    private boolean isEnd30Minutes = false;

    /**
     * Countdown ticks from the presenter, told apart by countDownType; each branch cancels its
     * timer once its threshold is met.
     */
    @Override
    public void showCountDown(LinePlanCondition condition) {
        if (condition.countDownType == 1) {
            if (mLinePlan != null) {
                // Type 1 flips to the start slider once departure is ten minutes (600000 ms) or
                // less away, e.g. a tick 9 minutes before departure cancels the timer and shows
                // it.
                if (mLinePlan.getOperationTime() - System.currentTimeMillis() <= 1000 * 60 * 10) {
                    mPresenter.disposable();
                    mScheduleView.setVisibility(View.GONE);
                    mStartView.setVisibility(View.VISIBLE);
                    mStopView.setVisibility(View.GONE);
                }
            }
        }
        if (condition.countDownType == 2) {
            // Type 2 enables the stop slider once countTime reaches 5, then cancels that timer.
            if (mLinePlan != null && condition.countTime >= 5) {
                mPresenter.disposable();
                setStopView(true);
            }
        }
    }

    /**
     * Reserved buses ignore the argument and always get an enabled stop slider.
     */
    private void setStopView(boolean enable) {
        if (mBizType == BizTypeEnum.RESERVED_BUS.getType()) {
            mStopView.setStopEnable(true);
        } else {
            mStopView.setStopEnable(enable);
        }
    }

    /**
     * 开启3分钟倒计时
     */
    public void startEndCountDown() {
        Log.d("lgq", "startEndCountDown: 开始3分钟倒计时");
        // Reserved buses never run the end countdown.
        if (mBizType != BizTypeEnum.RESERVED_BUS.getType()) {
            mPresenter.countDownEnd(mCondition);
        }
    }

    @Override
    public void showEndCountDown(LinePlanCondition condition) {
        // Remaining seconds are 180 minus the elapsed interval, e.g. interval 180 gives 0, which
        // ends the countdown, hides the line view and sets isEnd30Minutes.
        long interval = 60 * 3 - condition.interval;
        if (interval <= 0) {
            Log.d("lgq", "startEndCountDown: 结束3分钟倒计时");
            mPresenter.endDisposable();
            isEnd30Minutes = true;
            mLineView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCountDownFault(LinePlanCondition condition) {
        if (mLinePlan != null) {
            // The fault menu appears once departure is under two hours (7200000 ms) away; until
            // then the timer keeps ticking.
            if (mLinePlan.getOperationTime() - System.currentTimeMillis() < 1000 * 60 * 60 * 2) {
                mPresenter.disposableFault();
                mTitleRightTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the trip is in operation, so the driver must stop the trip
        // first.
        if (mLinePlan != null && mLinePlan.status == LinePlanEnum.OPERATION.getStatus()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        if (event.getType() == EventType.TYPE_FAULT_QUIT && mFrom == FROM_SCHEDULE) {
            // After leaving the fault screen a live schedule is requeried with queryType 2, which
            // keeps the stop slider state in doCustomOperation.
            mCondition.queryType = 2;
            mPresenter.querySchedule(mCondition);
        }
        // A token error from anywhere closes this screen.
        if (event.getType() == EventType.TYPE_TOKEN_ERROR) {
            finish();
        }
    }

    /**
     * Last selected tab index, written on every page change.
     */
    private int mTabPosition = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Only custom-type live trips toggle the line view: tab 0 always hides it, and tab 1 shows it
     * while in operation with a verify code, unless the stop slider is enabled and the end
     * countdown has finished.
     */
    @Override
    public void onPageSelected(int position) {
        mTabPosition = position;
        if (mBizType != BizTypeEnum.RESERVED_BUS.getType() && mFrom == FROM_SCHEDULE) {
            if (position == 0) {
                mLineView.setVisibility(View.GONE);
            }
            if (position == 1) {
                if (mLinePlan != null) {
                    if (mLinePlan.status == LinePlanEnum.OPERATION.getStatus()) {
                        // With a plan that is not in operation, tab 1 leaves the line view as it
                        // was.
                        if (!mStopView.isEnable() && !TextUtils.isEmpty(mLinePlan.verifyCode)) {
                            mLineView.setVisibility(View.VISIBLE);
                        } else if (!isEnd30Minutes && !TextUtils.isEmpty(mLinePlan.verifyCode)) {
                            mLineView.setVisibility(View.VISIBLE);
                        } else {
                            mLineView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mLineView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Left empty, so this activity issues no location request of its own here.
     */
    @Override
    protected void requestLocation() {

    }


    String TAG = "LinePlanActivity";

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
