/*
 * Shows the driver's schedule list and fetches it page by page through the HomeContract presenter,
 * which reports back through the IHomeView callbacks here. On face devices, each non-empty page
 * selects a schedule with checkFace == 1 and requests its passengers, whose face images are
 * downloaded. A presenter-driven countdown uploads locally cached check-ins one at a time, guarded
 * by isUpLoading. Message read ids persisted under "key_message_info" drive the red dot, and
 * event-bus events handle logout, token errors and new messages. onResume reloads page 1 and
 * connects push; onStop saves the face counters and stops the countdown.
 */
package com.sydefen.bus.driver.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.base.DialogActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.user.UserInfoActivity;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.sydefen.bus.driver.service.DaemonJobService;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.DialogUitls;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.push.ShuttlePushClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter reports back into this class as IHomeView, and the adapter calls it for item
 * clicks and load-more; ShuttleBusActivity_ViewBinding fills the annotated view fields below.
 */
public class ShuttleBusActivity extends AppLocationActivity<HomeContract.IHomeView, HomeContract.IHomePresenter>
        implements HomeContract.IHomeView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener,
        BaseRecyclerViewAdapter.OnLoadingMoreListener {
    @BindView(R.id.title_text)
    TextView mTitleView;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.message_red_point)
    View mRedView;
    @BindView(R.id.tv_tips)
    TextView mTipsView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private LinePlanAdapter mAdapter;
    /**
     * Elapsed-realtime of the last back press that showed the exit toast, or 0 before any;
     * onBackPressed compares against it.
     */
    private long mBackTime;

    /**
     * Backing list handed to LinePlanAdapter; onItemClick indexes it by adapter position, and
     * showError checks its size to choose between the normal and error states.
     */
    private List<LinePlan> mLinePlans = new ArrayList<>();
    /**
     * Paging query for schedules: refresh resets pageNo to 1, requestMoreData increments it, and
     * showError rolls it back when a load-more fails.
     */
    private HomeCondition mCondition = new HomeCondition();
    /**
     * Message query whose driverId is set once in initData from the logged-in user.
     */
    private MessageCondition mMessageCondition = new MessageCondition();
    private List<PassengerFace> mPassengerFaceList;
    /**
     * Reset to 0 whenever a passenger face list arrives, then passed to FaceUtils.
     */
    private int selectfacePosition;
    /**
     * True while a cached-ticket upload is in flight: doBgSign sets it, onSignSuccess or
     * onSignFail clears it, and showCountDown checks it so a tick never starts a second upload.
     */
    private boolean isUpLoading;
    /**
     * Schedule whose passenger faces were last requested. refresh sets it to -1 so a reload can
     * request the same schedule again; otherwise the scan in showLineSuccess skips a schedule with
     * this id.
     */
    private long queryScheduleId;

    @Override
    protected Status getCurrentStatus() {
        // The state view starts in loading, and initData applies it before the first schedule
        // query returns.
        return Status.STATUS_LOADING;
    }

    @Override
    protected HomeContract.IHomePresenter initPresenter() {
        return new HomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected String getPageTitle() {
        return "定制公交";
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShuttleBusActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mStateView.switchStatus(getCurrentStatus());
        mTitleView.setText(getPageTitle());
        // Calls destroy on the PushClient singleton; onResume connects ShuttlePushClient instead.
        PushClient.getInstance().destroy();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LinePlanAdapter(mLinePlans);
        // Both decorations read their dividers and sticky headers from the same adapter, so it
        // must exist before they are added.
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        // The adapter shows this view when it has no rows.
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "当前暂无排班信息",
                R.drawable.ic_no_schedule));
        // Load-more scrolling is wired through ToolBarUtils, and requestMoreData below is the
        // callback that fetches the next page.
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        // The update result comes back in showUpdateSuccess.
        mPresenter.checkUpdate();
        // A logged-in user is required here, since its driverId is read with no null check.
        User user = App.getInstance().getLoginUser();
        mMessageCondition.driverId = user.driverId;
        // A long press on the title closes this screen.
        mTitleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                finish();
                return true;
            }
        });

        // Restores the face success and fail counters from preferences, defaulting to 0; onStop
        // writes them back.
        if (FaceUtils.getInstance().isFaceDevices()) {
            App.getInstance().setFaceFailCount(SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_FACE_FAIL,
                    0));
            App.getInstance().setFacesucessfulCount(SharedPreferencesUtil.getInt(this,
                    SharedPreferencesUtil.KEY_FACE_SUCESSFUL, 0));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1, re-queries messages for the red dot and
        // connects the push client.
        refresh();
        mPresenter.queryMessages(mMessageCondition);
        ShuttlePushClient.getInstance().connect();

        if (FaceUtils.getInstance().isFaceDevices()) {
            // On face devices the TicketCache list is cleared, and the upload countdown starts if
            // cached check-ins remain; refresh starts it under the same condition.
            TicketCache.clearCacheList();
            if (LocalCheckTicketCache.getInstance().hasChacheTicket()) {
                mPresenter.countDown();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saves the face counters and stops the countdown, so no cached uploads start while the
        // screen is stopped.
        if (FaceUtils.getInstance().isFaceDevices()) {
            SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_FACE_FAIL,
                    App.getInstance().getFaceFailCount());
            SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_FACE_SUCESSFUL,
                    App.getInstance().getFacesucessfulCount());
            mPresenter.stopCountDown();
        }
    }


    /**
     * Index, within the latest page, of the schedule chosen for face checking, or -1 when none is
     * chosen; showLineSuccess resets it for every non-empty page.
     */
    private int mSelectFaceLine = -1;
    /**
     * Paging restarts at page 1 only when logged in, but the cached-ticket countdown check runs
     * regardless of login.
     */
    private void refresh() {
        if (App.getInstance().isLogin()) {
            mCondition.pageNo = 1;
            queryScheduleId = -1;
            //排班列表
            mPresenter.queryLinePlans(mCondition);
        }

        //有缓存票时开始计时上传
        if (FaceUtils.getInstance().isFaceDevices() && LocalCheckTicketCache.getInstance().hasChacheTicket()) {
            mPresenter.countDown();
        }
    }

    private void queryLinePassengerById(long scheduleId) {
        if (FaceUtils.getInstance().isFaceDevices()) {
            // The passengers come back in onFacePassengersSuccess.
            mPresenter.queryLinePassengers(scheduleId);
        }
    }

    @Override
    public void requestMoreData() {
        // pageNo advances before the request; if the request fails, showError decrements it so a
        // retry asks for the same page again.
        mCondition.pageNo++;
        mPresenter.queryLinePlans(mCondition);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opening a schedule needs fine location permission; without it the permission dialog is
        // shown and the click is dropped.
        if (!isCheckLocalPrimiss()) return;
        LinePlanActivity.launch(this, mLinePlans.get(position).scheduleId, 1);
    }

    @Override
    public void showLineSuccess(List<LinePlan> data) {
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        if (ValidateUtils.isEmptyList(data)) {
            // An empty page hides the tips and leaves the face selection untouched.
            mTipsView.setVisibility(View.GONE);
        } else {
            mSelectFaceLine = -1;  //新请求到的排班要重新选择面板机具体针对哪个班
            mTipsView.setVisibility(View.VISIBLE);
            if (FaceUtils.getInstance().isFaceDevices()) {
                //找出第一个开启人脸识别的班次
                for (int i = 0; i < data.size(); i++) {
                    LinePlan linePlan = data.get(i);
                    LogUtils.d("supportFaceCheck", "scheduleId = " + linePlan.scheduleId + "   supportFaceCheck = " + linePlan.supportFaceCheck + "   checkFace = " + linePlan.checkFace);
                    if (linePlan.checkFace != null && linePlan.checkFace == 1) {
                        //拿到最近的一班车，去请求人脸数据
                        if (mSelectFaceLine == -1 && queryScheduleId != linePlan.scheduleId) {
                            mSelectFaceLine = i;
                            break;
                        }
                    }
                }
                if (data.size() > 0 && mSelectFaceLine > -1) {
                    LinePlan linePlan = data.get(mSelectFaceLine);
                    // Records the chosen id, so a later page listing the same schedule does not
                    // request its passengers again.
                    queryScheduleId = linePlan.scheduleId;
                    queryLinePassengerById(queryScheduleId);
                }
            }
        }
        // A full page of 10 means more may exist. For example, 10 items keeps has-more true, while
        // 7 sets it false. During load-more the rows are appended through loadMoreFinish;
        // otherwise resetData replaces them.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(data.size() == 10, data);
        } else {
            mAdapter.setHasMore(data.size() == 10);
            mAdapter.resetData(data);
        }
    }

    @Override
    public void onFacePassengersSuccess(List<PassengerFace> headercount) {
        // A null list is ignored, so the previous face list and position stay in place.
        if (headercount != null) {
            selectfacePosition = 0;
            mPassengerFaceList = headercount;
            FaceUtils.getInstance().setSelectfacePosition(selectfacePosition);
            //下载头像到本地
            FaceUtils.getInstance().downloadFaceImg(mPassengerFaceList, mLifecycleProvider);
            LogUtils.d("FacePassengers", "passenger size = " + headercount.size());
        }
    }

    @Override
    public void showUpdateSuccess(UpdateResult result) {
        Actions.processUpdate(this, result);
    }

    @Override
    public void showCountDown() {
        if (LocalCheckTicketCache.getInstance().hasChacheTicket()) {
            if (!isUpLoading) {
                //上传缓存的票
                PassengerFace item = LocalCheckTicketCache.getInstance().getUpLoadTicket();
                if (item != null)
                    doBgSign(item);
            }
        } else {
            mPresenter.stopCountDown();  //无缓存票，停止计时
        }
    }

    @Override
    public void onSignSuccess(long ticketId) {
        // Clearing the flag lets the next tick upload. On face devices the uploaded ticket is then
        // removed from the local cache by id.
        isUpLoading = false;
        if (FaceUtils.getInstance().isFaceDevices()) {
            //提交成功删除数据
            LocalCheckTicketCache.getInstance().removeItem(ticketId);
        }
    }

    @Override
    public void onSignFail(String message) {
        // On failure the ticket is not removed from the cache, so a later tick can pick it up
        // again.
        isUpLoading = false;
    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        showToast(message);

        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        } else if (mLinePlans.size() > 0) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh();
                }
            });
        }
    }

    @OnClick({R.id.title_right_img, R.id.user_info_image, R.id.title_refresh, R.id.notice_text })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_image:
                UserInfoActivity.launch(this);
                break;
            case R.id.notice_text:
                SystemUtil.goWeb(this, "平台协议", UrlConstant.H5_DRIVER_NOTICE);
                break;
            case R.id.title_right_img:
                // Opening messages hides the red dot right away; the message query in onResume
                // recomputes it on return.
                mRedView.setVisibility(View.GONE);
                MessageActivity.launch(this);
                break;
            case R.id.title_refresh:
                // showLineSuccess or showError dismisses this progress dialog.
                showProcessDialog();
                refresh();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The job is scheduled only on API level 21 and above.
        if (Build.VERSION.SDK_INT >= 21)
            DaemonJobService.startJob(this);
    }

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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The logout branch of doNotify sends the extra "mode" = "token"; with CLEAR_TOP and
        // SINGLE_TOP the existing instance receives it here, opens login and finishes.
        if (intent == null) return;
        String mode = intent.getStringExtra("mode");
        if (mode != null && mode.equals("token")) {
            LoginActivity.launch(this);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void doNotify(final EventBusEvent event) {
        if (event.getType() == EventType.TYPE_LOGIN_OUT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    App.getInstance().logout();
                    Intent intent = new Intent(ShuttleBusActivity.this, ShuttleBusActivity.class);
                    intent.putExtra("mode", "token");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        } else if (event.getType() == EventType.TYPE_TOKEN_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ShuttleBusActivity.this, DialogActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        } else if (event.getType() == 91100) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRedView.setVisibility(View.VISIBLE);
                    if (event.getExtra() != null) {
                        MessageBean messageBean = (MessageBean) event.getExtra();
                        showMessageDialog(messageBean);
                    }
                }
            });
        } else if (event.getType() == 91000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: a press at 10000 ms after one at 9000 ms
        // finishes the screen, while a press at 12000 ms only shows the toast again and re-arms
        // the timer. elapsedRealtime is not affected by wall-clock changes.
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - mBackTime > 2000) {
            showToast("再按一次退出应用");
            mBackTime = currentTime;
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showMessageSuccess(List<MessageBean> data) {
        checkReader(data);
    }

    /**
     * Shows only messages with isShow == 1. Confirming adds the message id to the read-id list
     * persisted under "key_message_info", skipping duplicates, then hides the red dot and
     * re-queries so checkReader can recompute it.
     */
    private void showMessageDialog(final MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        if (messageBean.isShow != 1) {
            return;
        }
        DialogUtils.showMessageDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Long> messageReadIds = (ArrayList<Long>) DBUtils.read("key_message_info");
                if (messageReadIds == null) {
                    messageReadIds = new ArrayList<>();
                }
                if (!messageReadIds.contains(messageBean.id)) {
                    messageReadIds.add(messageBean.id);
                    DBUtils.write("key_message_info", messageReadIds);
                }
                mRedView.setVisibility(View.GONE);
                mPresenter.queryMessages(mMessageCondition);
            }
        }, messageBean.title, TimeUtil.formatyyyyMMddHHmmss(messageBean.ctime), messageBean.content);
    }

    /**
     * No messages hides the dot, and no stored read ids shows it for any non-empty list. Otherwise
     * the dot is shown if any message id is missing from the read ids; when every id has been
     * read, the dot keeps its current visibility.
     */
    private void checkReader(List<MessageBean> data) {
        if (data == null || data.size() == 0) {
            mRedView.setVisibility(View.GONE);
            return;
        }
        ArrayList<Long> messageReadIds = (ArrayList<Long>) DBUtils.read("key_message_info");
        if (messageReadIds == null || messageReadIds.size() == 0) {
            mRedView.setVisibility(View.VISIBLE);
            return;
        }
        for (MessageBean messageBean : data) {
            if (!messageReadIds.contains(messageBean.id)) {
                mRedView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {

    }

    private void doBgSign(PassengerFace item) {
        // isUpLoading is set first so ticks during the request skip. Mode 9 goes through
        // schoolsign with stop and on/off fields; every other mode goes through sign. Both use
        // checkType 5 and fall back to the current time when checkTime is null.
        isUpLoading = true;
        if (item.mode == 9) {
            TicketSchoolBody ticketSchoolBody = new TicketSchoolBody();
            ticketSchoolBody.ticketId = item.ticketId;
            ticketSchoolBody.lat = item.lat;
            ticketSchoolBody.lng = item.lng;
            ticketSchoolBody.stopId = item.stopId;
            ticketSchoolBody.onOff = item.onOff;
            ticketSchoolBody.checkType = 5;
            ticketSchoolBody.realtime = item.realtime;
            ticketSchoolBody.checkTime = item.checkTime == null ? System.currentTimeMillis() : item.checkTime;
            mPresenter.schoolsign(ticketSchoolBody);
        } else {
            TicketBody info = new TicketBody();
            info.ticketId = item.ticketId;
            info.lat = item.lat;
            info.lng = item.lng;
            info.checkType = 5;
            info.realtime = item.realtime;
            info.checkTime = item.checkTime == null ? System.currentTimeMillis() : item.checkTime;
            mPresenter.sign(info);
        }

    }

    /**
     * Shows the location-permission dialog when permission is missing and either firstShow is true
     * or the persisted first-use flag is still true. The flag is cleared before the dialog is
     * shown, and the dialog's button calls requestLocationWithCheck.
     */
    private void CheckLocalPrimiss(boolean firstShow) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //判断是否是第一次请求权限，如果是第一次，就直接请求
            boolean is_first_permission_use = DBUtils.read("is_first_permission_use", true);
            LogUtils.d("CheckLocalPrimiss", "prm = " + is_first_permission_use);
            if (firstShow || is_first_permission_use) {
                DBUtils.write("is_first_permission_use", false);
                DialogUitls.showSelectLocalPermission(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestLocationWithCheck();
                    }
                });
            }
        }
    }

    /**
     * Returns whether fine location is granted; when it is not, the permission dialog is also
     * shown.
     */
    private boolean isCheckLocalPrimiss() {
        //没有权限，弹出请求框，不再走下边的逻辑
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            CheckLocalPrimiss(true);
            return false;
        } else {
            return true;
        }

    }
}
