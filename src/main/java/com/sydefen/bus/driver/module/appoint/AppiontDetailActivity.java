/*
 * Shows one booked trip to the driver and moves it forward from server replies. On resume it asks
 * the presenter for the line detail. Each location fix stores its coordinates in the shared
 * condition object, uploads them while status is 1, and queries again once ten seconds have passed
 * since the last good reply. Each reply goes through setData into doDataCheck, which sets the
 * bottom sliders, marks the current stop, compares boarding counts with earlier replies to trigger
 * speech and dialogs, and asks for arrival once every stop is passed. Swiping the start or stop
 * view calls the presenter, and its callbacks refresh or close the screen.
 */
package com.sydefen.bus.driver.module.appoint;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.appointbean.AppointLineDetailBean;
import com.sydefen.bus.driver.bean.appointbean.AppointStopBean;
import com.sydefen.bus.driver.bean.appointbean.TestGpsBean;
import com.sydefen.bus.driver.dialog.CodeDialog;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.CoordinateUtils;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.sydefen.bus.driver.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 预约班次详情
 */

public class AppiontDetailActivity extends AppLocationActivity<AppiontDetailContract.IAppointView, AppiontDetailContract.IAppointPresenter> implements AppiontDetailContract.IAppointView, StartView.IStartListener, StopView.IStopListener {
    String TAG = "AppiontDetailActivity";
    @BindView(R.id.tv_line_name)
    TextView mTvLineName;
    @BindView(R.id.tv_start_station)
    TextView mTvStart;
    @BindView(R.id.tv_end_station)
    TextView mTvend;
    @BindView(R.id.tv_station_time)
    TextView mTvStationTime;
    @BindView(R.id.tv_cur_time)
    TextView mTvCurTime;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.appoint_code_title)
    TextView mCodeTitle;

    @BindView(R.id.appoint_bus_qccode)
    ImageView mCodeImage;
    @BindView(R.id.start_view)
    StartView mStartView;
    @BindView(R.id.stop_view)
    StopView mStopView;
    @BindView(R.id.input_buno)
    EditText mInput;
    @BindView(R.id.appoint_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.appoint_check_vice_on)
    CheckBox mCheckView;
    @BindView(R.id.appoint_bottom_desc)
    TextView mTvBottom;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Trip status from the last reply: 0 is before departure, 1 turns on GPS upload, 2 shows the
     * trip as finished, and any other value shows the stop slider.
     */
    private int mStatus;
    /**
     * Ticket check type from the last reply; 4 shows the code image, lets the code dialog open on
     * tap or by itself at a stop, and stops the arrival dialog.
     */
    private int mCheckTicketType;
    /**
     * Time of the last good detail reply; onLocationChanged uses it to query at most once per ten
     * seconds of fixes.
     */
    private long mQueryLineTime;
    /**
     * Stop id last announced as reached; the reached message fires only when a status 3 stop
     * differs from it.
     */
    private long mShowStopId;
    /**
     * Stop id last announced as approaching; it is reset to 0 when a new stop is reached, so the
     * next approaching stop is spoken again.
     */
    private long mSpeakTextId;

    /**
     * Request state shared by every presenter call: schedule id, latest coordinates and GPS time.
     */
    private AppointCondition mCondition = new AppointCondition();
    private AppiontDetailAdapter mAdapter;
    private List<AppointStopBean> mLineList = new ArrayList<>();
    /**
     * Boarding count per stop id from earlier replies; doDataCheck compares new counts with it to
     * detect new bookings or refunds.
     */
    private HashMap<Long, Integer> mHashMap = new HashMap<>();
    private CodeDialog dialog;
    private String mLineNo;
    private boolean isOnVice;
    /**
     * Bus number from the last reply, handed to the code dialog.
     */
    private String mBusNo;
    private final int QUEUE_SIZE = 10;
    /**
     * Bounded queue of checked ticket numbers; setData drops the oldest entry when it is full, so
     * put does not block.
     */
    private LinkedBlockingQueue<String> mQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);


    /**
     * The extras are read back in initData, where a missing schedule id becomes 0.
     */
    public static void launch(Context context, long scheduleId, String busNo) {
        Intent intent = new Intent(context, AppiontDetailActivity.class);
        intent.putExtra("schedule_id", scheduleId);
        intent.putExtra("key_bus", busNo);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With location services off the driver is prompted; otherwise the base class permission
        // check takes over.
        if (!SystemUtil.isLocationEnable(this)) {
            showOpenGpsDialog();
        } else {
            requestLocationWithCheck();
        }
    }

    /**
     * Starts no updates itself; it only prompts when GPS or notifications are off, while the fixes
     * themselves come from activate() in onResume.
     */
    @Override
    protected void requestLocation() {
        if (SystemUtil.isLocationEnable(this)) {
            if (!SystemUtil.isNotificationsEnabled(this)) {
                showOpenNotificationDialog();
            }
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location resumes with the screen and the detail loads at once instead of waiting for a
        // fix; onPause stops both.
        activate();
        showProcessDialog(true);
        mPresenter.queryLineDetail(mCondition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopQury();
        deactivate();
    }

    @Override
    protected AppiontDetailContract.IAppointPresenter initPresenter() {
        return new AppointDetailPresenter(mLifecycleProvider, getHandler());
    }

    /**
     * This overload only logs; the AMapLocation overload below does the work.
     */
    public void onLocationChanged(LatLng lng) {
        LogUtils.d(TAG, "lat = " + lng.latitude + " , lng = " + lng.longitude);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogUtils.d(TAG, "lat = " + aMapLocation.getLatitude() + "   -- , lng = " + aMapLocation.getLongitude());
        // Every fix overwrites the coordinates and stamps them with the device clock.
        mCondition.lat = aMapLocation.getLatitude();
        mCondition.lng = aMapLocation.getLongitude();
        mCondition.gpsTime = System.currentTimeMillis();
        if (mStatus == 1) {
            mPresenter.upGps(mCondition);
        }
        // Example: last reply at 100 s, a fix at 105 s skips and a fix at 111 s queries; the time
        // only moves on success, so a failing query repeats on every later fix.
        if (System.currentTimeMillis() - mQueryLineTime > 10 * 1000 && mCondition.scheduleId > 0) {
            //每隔十秒刷新一次数据
            mPresenter.queryLineDetail(mCondition);
        }
        // Sends the typed input text on every fix; the answer arrives in ontestSuccess, which
        // overwrites the coordinates again.
        mPresenter.testGetGPS(mInput.getText().toString());

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Creates the speech instance early with this activity, so later SpeakText calls find it
        // ready.
        SystemTTS.getInstance(AppiontDetailActivity.this);
        requestPermission();
        // Defaults to 0 when the extra is missing, which stops the ten-second refresh in
        // onLocationChanged.
        mCondition.scheduleId = getIntent().getLongExtra("schedule_id", 0);
        mLineNo = getIntent().getStringExtra("key_bus");
        mStartView.setListener(this);
        mStopView.setListener(this);
        // Both sliders stay hidden until the first reply lets setBottomShow pick one.
        mStartView.setVisibility(View.GONE);
        mStopView.setVisibility(View.GONE);
        isOnVice = mCheckView.isChecked();

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new AppiontDetailAdapter(mLineList);
        mRecyclerView.setAdapter(mAdapter);
        // A stop opens its passenger list only when someone boards there.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int index) {

                //跳转查看车上乘客
                AppointStopBean b = mLineList.get(index);
                if (b.onNum > 0) {
                    AppiontPassengerActivity.launch(AppiontDetailActivity.this, mCondition.scheduleId, b.stopId, b.stopName, b.onNum);
                }
            }
        });
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "当前暂无班次信息", R.drawable.ic_no_schedule));
        // Keeps isOnVice equal to the checkbox, since the arrival dialog reads the field, not the
        // view.
        mCheckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOnVice = isChecked;
            }
        });

    }

    /**
     * The code area refuses taps before departure and opens the code dialog only for check type 4;
     * back closes the screen.
     */
    @OnClick({R.id.appoint_code_ly, R.id.appoint_detail_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appoint_code_ly:
                if (mStatus == 0) {
                    showToast("车辆未发车，请先发车");
                    return;
                }
                if (mCheckTicketType == 4) {
                    openDialog();
                }

                break;
            case R.id.appoint_detail_back:
                finish();

                break;
        }
    }

    @Override
    public void showError(String txt) {
        dismissProcessDialog();
        showToast(txt);
    }

    /**
     * Stamps the reply time before setData so the refresh throttle counts from here.
     */
    @Override
    public void showLineSuccess(AppointLineDetailBean bean) {
        dismissProcessDialog();
        mQueryLineTime = System.currentTimeMillis();
        setData(bean);
    }

    private void setData(AppointLineDetailBean bean) {
        // A null reply leaves the screen and stored status as they were.
        if (bean == null) {
            return;
        }
        if (bean.ticketCheckList != null && bean.ticketCheckList.size() > 0) {
            for (String str : bean.ticketCheckList) {
                if (mQueue != null) {
                    // Example: with 10 queued and 3 new numbers, the 3 oldest are dropped and the
                    // queue stays at 10.
                    if (mQueue.size() >= QUEUE_SIZE) {
                        mQueue.poll();
                    }
                    try {
                        mQueue.put(str);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        mStatus = bean.status;
        mCheckTicketType = bean.checkTicketType;
        mBusNo = bean.busNo;
        // Before departure with no passed index, index 0 counts as current, so the first stop is
        // highlighted and the list is reloaded.
        if (bean.status == 0 && bean.passedIdx == null) {
            bean.passedIdx = 0;
        }
        // Check type 4 shows the code image; any other type shows the numeric code.
        if (bean.checkTicketType == 4) {
            mCodeImage.setVisibility(View.VISIBLE);
            mTvCode.setVisibility(View.GONE);
        } else {
            mCodeImage.setVisibility(View.GONE);
            mTvCode.setVisibility(View.VISIBLE);
        }

        mTvLineName.setText(mLineNo);
        TextPaint tp = mTvStart.getPaint();
        tp.setFakeBoldText(true);
        tp = mTvend.getPaint();
        tp.setFakeBoldText(true);
        mTvStart.setText(bean.startStation);
        mTvend.setText(bean.endStation);
        // The same departure string goes to setBottomShow, which parses it for the countdown.
        mTvStationTime.setText(bean.startTime + " " + bean.stopList.get(0).stopTime);
        String timeStr = TimeUtil.getFormatTimeHHmm(System.currentTimeMillis());
        mTvCurTime.setText(timeStr);
        mTvCode.setText(bean.code + "");
        doDataCheck(bean);
        // Rows are replaced only when the reply carries a passed index or mLineList is still
        // empty.
        if (bean.passedIdx != null || mLineList.size() == 0) {
            mAdapter.resetData(bean.stopList);
            // Example: passedIdx 5 scrolls row 3 to the top, keeping two passed stops in view; an
            // index of 2 or less does not scroll.
            if (bean.passedIdx != null && bean.passedIdx > 2) {
                scrollItemToTop(bean.passedIdx - 2);
            }
        }
        // Only one ticket is spoken per reply, so a backlog drains one per refresh; a number such
        // as 12345678 is read as 5678.
        if (mQueue != null && mQueue.size() > 0) {
            String ticketNo = mQueue.poll();
            if (ticketNo.length() > 4) {
                ticketNo = ticketNo.substring(ticketNo.length() - 4, ticketNo.length());
            }
            SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText("尾号" + ticketNo + "乘客已验票。");
        }
    }


    /**
     * 移动到指定的position并到顶部
     *
     * @param position
     */
    public void scrollItemToTop(int position) {
        // The layout manager runs the scroller toward the given position.
        LinearTopSmoothScroller smoothScroller = new LinearTopSmoothScroller(this, false);
        smoothScroller.setTargetPosition(position);
        mLinearLayoutManager.startSmoothScroll(smoothScroller);
    }


    /**
     * Walks the stop list of one reply: sets the bottom view, requests arrival, marks the current
     * and first rows, then speaks changes against mHashMap.
     */
    private void doDataCheck(AppointLineDetailBean bean) {
        setBottomShow(bean.startTime + " " + bean.stopList.get(0).stopTime, bean.status);
        if (bean.passedIdx != null) {
            // Example: 6 stops with passedIdx 6 means every stop is passed, so arrival is
            // requested; each such reply asks again.
            if (bean.stopList.size() == bean.passedIdx) {
                //到达
                mPresenter.arriveLinePlan(mCondition);
            }
        }
        for (int i = 0; i < bean.stopList.size(); i++) {
            AppointStopBean b = bean.stopList.get(i);

            // The row at the passed index is selected; with no index, row 0 is selected only on
            // the first load when it has no status.
            if (bean.passedIdx != null && i == bean.passedIdx) {
                b.isSelect = true;
            } else if (bean.passedIdx == null && b.stopStatus == null && i == 0 && mLineList.size() == 0) {
                b.isSelect = true;
            } else {
                b.isSelect = false;
            }
            if (i == 0) {
                b.isFirst = true;
            } else {
                b.isFirst = false;
            }
            // A stop's first sighting only records its count and says nothing, so the first reply
            // never speaks.
            if (!mHashMap.containsKey(b.stopId)) {
                mHashMap.put(b.stopId, b.onNum);
            } else {
                //如果stopId存在，还要判断上车下车数相不相同,我只关心上车数
                if (mCheckTicketType == 4 && b.onNum > 0 && b.stopStatus != null && b.stopStatus == 3 && !b.stopName.equals(showStopName)) {
                    //自动验票,验票的人数需要大于0
                    showStopName = b.stopName;
                    openDialog();
                }

                // Only stops of type 1 are spoken or have their counts updated after the first
                // sighting.
                if (b.type == 1) {
                    int changeOnNum = b.onNum;
                    Integer historyCount = mHashMap.get(b.stopId);

                    // Status 3 is treated as reached and status 2 as approaching, each spoken once
                    // per stop id.
                    if (b.stopStatus != null && b.stopStatus == 3) {
                        if (mShowStopId != b.stopId) {
                            //之前还没有说
                            mSpeakTextId = 0;//要重置去达到值
                            mShowStopId = b.stopId;
                            int onNum = b.onNum;
                            int offNum = b.offNum;
                            String str = "已到" + b.stopName;
                            if (onNum + offNum > 0) {
                                // Example: 2 boarding and 1 alighting give a message naming both
                                // counts; a zero count is left out of the text.
                                str = str + "有乘客" + (onNum > 0 ? "上" : "") + (offNum > 0 ? "下" : "") + "车，" + (onNum > 0 ? onNum + "人上" : "") + (offNum > 0 ? offNum + "人下" : "") + "，请注意停靠";
                            } else {
                                str = str + "，无人上下车";

                            }
                            // Speech plays only when someone boards or alights.
                            if(onNum > 0 || offNum >0)
                                SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText(str);

                            // Without automatic check, any open dialog is closed and the arrival
                            // dialog gets the stop's offset from the passed index.
                            if (mCheckTicketType != 4) {
                                DialogUtils.stopDialog();
                                DialogUtils.AppointDetailDialog(AppiontDetailActivity.this, i - bean.passedIdx, b.stopName, b.onNum, b.offNum, isOnVice);
                            }
                        }
                    } else if (b.stopStatus != null && b.stopStatus == 2) {
                        // The approaching message fires once for each stop id until a new stop is
                        // reached.
                        if (mSpeakTextId != b.stopId) {//没有说否？
                            //之前还没有说
                            mSpeakTextId = b.stopId;

                            int onNum = b.onNum;
                            int offNum = b.offNum;
                            String str = "即将到达" + b.stopName;
                            if (onNum + offNum > 0) {
                                str = str + "有乘客" + (onNum > 0 ? "上" : "") + (offNum > 0 ? "下" : "") + "车，" + (onNum > 0 ? onNum + "人上" : "") + (offNum > 0 ? offNum + "人下" : "") + "，请注意停靠";
                            }
                            if(onNum > 0 || offNum >0)
                                SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText(str);
                        }

                    } else if (historyCount == null || historyCount < changeOnNum) {
                        //有人上车
                        String str = b.stopName + "有新的乘客上车，" + "注意停靠";
                        SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText(str);
                    } else if (historyCount > changeOnNum) {
                        String str = b.stopName + "有乘客退票，请悉知";
                        SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText(str);
                    }
                    // Saving the new count makes each change speak only once.
                    if (historyCount == null || historyCount != b.onNum) {
                        mHashMap.put(b.stopId, b.onNum);
                    }
                }
            }
        }
    }

    /**
     * Example: departure at 08:30 shows a 08:20 hint; at 08:15 the wait of 15 minutes is over ten,
     * so the slider is off, and at 08:22 it is on.
     */
    private void setBottomShow(String time, int status) {
        if (status == 0) {
            long departureTime = TimeUtil.getHHmmMills(time);
            mStartView.setVisibility(View.VISIBLE);
            long untilDeparture = departureTime - System.currentTimeMillis();
            mStartView.setDescView(TimeUtil.formatHHmm(departureTime - 60 * 10 * 1000) + "分后即可右滑发车");
            if (untilDeparture > 60 * 10 * 1000) {
                mStartView.setStartEnable(false);
            } else {
                mStartView.setStartEnable(true);
            }
        } else if (status == 2) {
            mStartView.setVisibility(View.GONE);
            mStopView.setVisibility(View.GONE);
            mTvBottom.setVisibility(View.VISIBLE);
            mTvBottom.setText("行程已完成");

        } else {
            // Any status other than 0 or 2, 1 included, shows the stop slider.
            mStopView.setVisibility(View.VISIBLE);
            mStopView.setStopEnable(true);
            mStopView.setDescView("向右滑动结束行程");
        }


    }

    /**
     * After a good start the sliders swap and the detail is queried again, so status becomes 1 and
     * GPS upload begins.
     */
    @Override
    public void showActionSuccess(Boolean isSuccess) {
        dismissProcessDialog();
        LogUtils.d(TAG, "showActionSuccess------ ");
        if (isSuccess) {
            SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText("行程已开始");
            mStartView.setVisibility(View.GONE);
            mStopView.setVisibility(View.VISIBLE);
            mStopView.setStopEnable(true);
            mStopView.setDescView("向右滑动结束行程");
            mPresenter.queryLineDetail(mCondition);
        }
    }

    /**
     * Arrival can come from the stop slider or from doDataCheck; success closes the screen and
     * failure keeps it open.
     */
    @Override
    public void onArriveSuccess(Boolean isSuccess) {
        dismissProcessDialog();
        LogUtils.d("doDataCheck", "------------------调用到达api");
        if (isSuccess) {
            SystemTTS.getInstance(AppiontDetailActivity.this).SpeakText("行程已结束");
            mStopView.setVisibility(View.GONE);
            finish();
        } else {
            showToast("操作失败！");
        }
    }

    @Override
    public void showActionFailed(String error) {
        dismissProcessDialog();
        showToast(error);
    }

    /**
     * The coordinates go through CoordinateUtils.wgsToGcj, with index 0 as latitude and 1 as
     * longitude, and replace the last fix.
     */
    @Override
    public void ontestSuccess(TestGpsBean testGpsBean) {
        if (testGpsBean != null) {
            Double[] dd = CoordinateUtils.wgsToGcj(testGpsBean.lat, testGpsBean.lng);
            mCondition.lat = dd[0];
            mCondition.lng = dd[1];
            mCondition.gpsTime = System.currentTimeMillis();
            if (mStatus == 1) {
                //如果是行程中，去上报gps
                mPresenter.upGps(mCondition);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The slider is reset before the request; the outcome arrives in showActionSuccess or
     * showActionFailed.
     */
    @Override
    public void onStartSchedule() {
        //开始行程
        mStartView.reset();
        showProcessDialog(true);
        mPresenter.starLinePlan(mCondition);

    }

    @Override
    public void onStopSchedule() {
        //到达
        showProcessDialog(true);
        mPresenter.arriveLinePlan(mCondition);

    }

    /**
     * Asks for storage read and write on API 23 and up when either is missing; the answer is
     * handled by REQUEST_CODE below.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(AppiontDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(AppiontDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }

    }

    /**
     * Stop name for which the code dialog last opened by itself; it starts empty.
     */
    private String showStopName = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only the first result is checked; an empty result counts as denied.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toastMsg("权限申请失败");
            }
        }
    }


    private static final int REQUEST_CODE = 1024;

    @Override
    protected int getContentView() {
        return R.layout.activity_appoint_bus_detail;
    }

    @Override
    protected String getPageTitle() {
        return "班次详情";
    }

    /**
     * A new CodeDialog is built only when none exists or the old one is no longer showing, so
     * repeat triggers do not stack dialogs.
     */
    private void openDialog() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CodeDialog(this, mBusNo);
        }
    }


    private Integer pint = 2;
}
