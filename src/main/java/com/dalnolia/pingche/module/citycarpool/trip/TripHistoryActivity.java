/*
 * Lists completed trips with the same presenter and view contract as TripActivity, but only for
 * reading: details and calling passengers, with no starting. initData wires swipe refresh and the
 * adapter, then refresh fetches page 1 of 20 rows with queryType 1. A detail tap runs
 * queryOrderDetail, then the TripDetailDialog, then checkPhone, then dials. The start callbacks
 * have nothing to do here, so they are empty. The one mCondition instance is reused by every
 * request.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.dialog.TripDetailDialog;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryActivity extends AppBaseActivity<TripContract.ITripView, TripContract.ITripPresenter> implements TripContract.ITripView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bg_ly)
    View bgly;
    private TripCondition mCondition = new TripCondition();
    private List<TripBean> mOrders = new ArrayList<>();
    private TripHistoryAdapter mAdapter;

    /**
     * Plain start with no request code, so no result comes back to the caller.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TripHistoryActivity.class));
    }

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
        return R.layout.module_smallbus_activity_user_appoint_order_ui;
    }

    @Override
    protected String getPageTitle() {
        return "历史订单";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // Shows loading until the first list callback switches the state view.
        mStateView.switchStatus(getCurrentStatus());
        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Reuses TripListAdapter's click interface, so taps arrive through the same onItemClick
        // dispatch as on the active-trips screen.
        mAdapter = new TripHistoryAdapter(mOrders, new TripListAdapter.ButtonLisent() {
            @Override
            public void onClicks(View v, TripBean item) {
                onItemClick(v, item);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Shown by the adapter when the completed-trip list is empty.
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无记录", R.drawable.ic_empty_order));
        refresh();
    }

    /**
     * Keeps the list visible after the toast if rows exist; otherwise it shows the error view, and
     * tapping it switches back to loading and calls refresh.
     */
    @Override
    public void showError(String message) {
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

    /**
     * Clears the spinner and process dialog before the null check; background is #f1f2f3 when rows
     * exist and #ffffff when the list is empty.
     */
    @Override
    public void showOrdersSuccess(TripresultBean bean) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        dismissProcessDialog();
        if (bean == null) return;
        mStateView.switchStatus(Status.STATUS_NORMAL);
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
        // A row tap shows a cancellable process dialog and checks that passenger's phone by
        // ticketId.
        TripDetailDialog dialog = new TripDetailDialog(this, bean.tripDetails, new TripDetailDialog.Lisent() {
            @Override
            public void onClick(TripDetailListBean bean) {
                showProcessDialog(true);
                mPresenter.checkPhone(bean.ticketId, bean.phoneNum);
            }
        });
    }

    /**
     * Dials the phone returned by checkPhone directly, with no empty check as in
     * TripActivity.callPassenger.
     */
    @Override
    public void onCheckPhoneSuccess(String phone) {
        dismissProcessDialog();
        SystemUtil.callService(this, phone);
    }

    @Override
    public void onCheckPhoneFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    @Override
    public void onOrderDetailFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    /**
     * Empty because this screen never calls startOrder.
     */
    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderFail(String message) {

    }

    /**
     * Unlike TripActivity.refresh, no process dialog is shown; the swipe spinner or the loading
     * state view is the only progress shown.
     */
    private void refresh() {
        mCondition.queryType = 1;//查询完成的
        mCondition.pageNo = 1;
        mCondition.pageSize = 20;
        mPresenter.queryOrders(mCondition);
    }


    /**
     * Only the detail view id is handled; a tap on tv_order_status does nothing on this screen.
     */
    private void onItemClick(View v, TripBean item) {
        switch (v.getId()) {
            case R.id.tv_trip_detail:
                showProcessDialog(true);
                // Sets which trip group the detail query fetches; this overwrites the shared
                // condition used by the next request.
                mCondition.tblGroupId = item.tblGroupId;
                mPresenter.queryOrderDetail(mCondition);
                break;
        }
    }
}
