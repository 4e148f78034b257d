/*
 * Shows the driver's unfinished carpool trips for one line plan and lets the driver start a trip
 * or open a trip's passenger list. initData reads the launch extras into the shared TripCondition,
 * wires swipe refresh, the list adapter and the history link, then calls refresh. The presenter
 * answers through the ITripView callbacks. List results reset the adapter. Detail results open a
 * TripDetailDialog whose row taps check a passenger's phone before dialling. A successful start
 * returns result 1 and closes the screen. The one mCondition instance is reused by every request,
 * so each request overwrites fields that earlier ones set.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.dialog.OrderDialog;
import com.sydefen.bus.driver.dialog.TripDetailDialog;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is created in initPresenter, and views are bound into the annotated fields before
 * initData uses them.
 */
public class TripActivity extends AppBaseActivity<TripContract.ITripView, TripContract.ITripPresenter> implements TripContract.ITripView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.appoint_order_history)
    TextView mHistoryOrder;
    @BindView(R.id.bg_ly)
    View bgly;
    /**
     * Request parameters shared by the list, detail and start calls; linePlanId is set once from
     * the intent, and the other fields change per call.
     */
    private TripCondition mCondition = new TripCondition();
    private List<TripBean> mOrders = new ArrayList<>();
    private TripListAdapter mAdapter;
    /**
     * True when the launcher passed isNavi; while set, startConfirm refuses to start any trip.
     */
    private boolean mIsNavi;

    /**
     * Starts the screen with request code 1, which the caller can match against the result 1 sent
     * by startOrderSuccess; the extra keys here must equal those read in initData.
     */
    public static void launch(Activity activity, int linePlanId, boolean isNavi) {
        Intent intent = new Intent(activity, TripActivity.class);
        intent.putExtra("key_linePlanId", linePlanId);
        intent.putExtra("key_IsNavi", isNavi);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Initial state-view status; initData switches to it before the first load, so the loading
     * view shows until a callback replaces it.
     */
    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected TripContract.ITripPresenter initPresenter() {
        return new TripPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_city_home_trip_ui;
    }

    @Override
    protected String getPageTitle() {
        return "我的行程";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // A missing extra yields linePlanId 0 and isNavi false.
        mCondition.linePlanId = getIntent().getIntExtra("key_linePlanId", 0);
        mIsNavi = getIntent().getBooleanExtra("key_IsNavi", false);
        mHistoryOrder.setVisibility(View.VISIBLE);
        mStateView.switchStatus(getCurrentStatus());
        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mAdapter = new TripListAdapter(mOrders, new TripListAdapter.ButtonLisent() {
            @Override
            public void onClicks(View v, TripBean item) {
                onItemClick(v, item);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is built from the adapter, so it must exist before the decoration is added.
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter when it has no rows.
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无记录", R.drawable.ic_empty_order));
        mHistoryOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoHistory();
            }
        });
        // First load runs right away, with no swipe needed.
        refresh();
    }

    /**
     * Dispatches on the id of the tapped child view; ids other than the two handled here do
     * nothing.
     */
    private void onItemClick(View v, TripBean item) {
        switch (v.getId()) {
            case R.id.tv_order_status:
                startConfirm(item);
                break;
            case R.id.tv_trip_detail:
                showProcessDialog(true);
                // tblGroupId must be set before the query so the presenter fetches details for the
                // tapped trip.
                mCondition.tblGroupId = item.tblGroupId;
                mPresenter.queryOrderDetail(mCondition);
                break;
        }
    }

    private void gotoHistory() {
        TripHistoryActivity.launch(this);
    }


    /**
     * Three outcomes: navigating blocks with a toast; a tapped trip that differs from the first
     * listed trip gets a warning dialog; anything else gets the plain confirm dialog.
     */
    private void startConfirm(TripBean item) {
        if (mIsNavi) {
            toastMsg("请先完成当前行程");
            return;
        }
        // Example: first listed trip has tblGroupId 5 and the tapped one has 7, so the warning
        // branch runs and shows the tapped trip's planStartTime~planEndTime as HH:mm; tapping 5,
        // or an empty mOrders, falls through to the plain dialog.
        if (mOrders.size() > 0 && mOrders.get(0).tblGroupId != item.tblGroupId) {
            long planStartTime = item.planStartTime;
            long planEndTime = item.planEndTime;
            String message = "你有行程出行时间更早的行程未完成，确定要先开始" + TimeUtil.getFormatTimeHHmm(planStartTime) + "~" + TimeUtil.getFormatTimeHHmm(planEndTime) + "的行程吗?";
            final OrderDialog dialog4;
            dialog4 = new OrderDialog(this, "现在开始？", message,
                    "  取消", "开始行程", Color.parseColor("#969696"), Color.parseColor("#0b7de7"),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the confirm button triggers the start; cancel leaves the state
                            // unchanged.
                            showProcessDialog();
                            mCondition.tblGroupId = item.tblGroupId;
                            mPresenter.startOrder(mCondition);
                        }
                    }, false);
            // Returning here keeps the plain confirm dialog from also being built.
            return;
        }
        final OrderDialog dialog1;
        dialog1 = new OrderDialog(this, "现在开始？",
                "开始行程后，乘客将收到提醒，\n并将你导航至第一个上车点。 ",
                "  取消", "开始行程", Color.parseColor("#969696"), Color.parseColor("#0b7de7"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProcessDialog();
                        mCondition.tblGroupId = item.tblGroupId;
                        mPresenter.startOrder(mCondition);

                    }
                }, false);

    }

    /**
     * A null or empty phone shows a toast instead of dialling.
     */
    private void callPassenger(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            SystemUtil.callService(this, phone);
        } else toastMsg("暂无手机号码");
    }

    /**
     * Each refresh restarts at page 1 with up to 20 rows; queryType 0 selects unfinished trips,
     * per TripCondition.
     */
    private void refresh() {
        showProcessDialog();
        mCondition.pageSize = 20;
        mCondition.queryType = 0;//查询进行中的
        mCondition.pageNo = 1;
        mPresenter.queryOrders(mCondition);
    }

    /**
     * Stops the swipe spinner and the process dialog before the null check, so both clear even
     * when bean is null.
     */
    @Override
    public void showOrdersSuccess(TripresultBean bean) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        dismissProcessDialog();
        if (bean == null) return;
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // Background follows the row count: #f1f2f3 behind a non-empty list, #ffffff behind the
        // empty view.
        if (bean.resultList.size() > 0) {
            bgly.setBackgroundColor(Color.parseColor("#f1f2f3"));
            mRecyclerView.setBackgroundColor(Color.parseColor("#f1f2f3"));
        } else {
            bgly.setBackgroundColor(Color.parseColor("#ffffff"));
            mRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        mAdapter.resetData(bean.resultList);
    }

    @Override
    public void onOrdersDetailSuccess(TripDetailBean bean) {
        dismissProcessDialog();
        // Each row tap shows a cancellable process dialog and checks the phone by ticketId; the
        // answer arrives in onCheckPhoneSuccess or onCheckPhoneFail.
        TripDetailDialog dialog = new TripDetailDialog(this, bean.tripDetails, new TripDetailDialog.Lisent() {
            @Override
            public void onClick(TripDetailListBean bean) {
                showProcessDialog(true);
                mPresenter.checkPhone(bean.ticketId, bean.phoneNum);
            }
        });
    }

    @Override
    public void onOrderDetailFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    @Override
    public void onCheckPhoneSuccess(String phone) {
        dismissProcessDialog();
        callPassenger(phone);
    }

    @Override
    public void onCheckPhoneFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    /**
     * Result code 1 tells the activity that launched this one with request code 1 that a trip has
     * started.
     */
    @Override
    public void startOrderSuccess() {
        dismissProcessDialog();
        setResult(1, new Intent());
        finish();
    }

    @Override
    public void startOrderFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    /**
     * If rows are already listed, the list stays visible after the toast; otherwise the error view
     * is shown, and tapping it returns to loading and retries.
     */
    @Override
    public void showError(String message) {
        dismissProcessDialog();
        ToolBarUtils.stopRefresh(mRefreshLayout);
        toastMsg(message);
        if (mOrders.size() > 0) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            bgly.setBackgroundColor(Color.parseColor("#f1f2f3"));
            mRecyclerView.setBackgroundColor(Color.parseColor("#f1f2f3"));
        } else {
            bgly.setBackgroundColor(Color.parseColor("#ffffff"));
            mRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"));
            mStateView.switchStatus(Status.STATUS_ERROR);
            View view = mStateView.getErrorView();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh();
                }
            });
        }
    }
}
