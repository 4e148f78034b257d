/*
 * Shows the driver's history of appointment orders in a pull-to-refresh list. Each time the screen
 * resumes, or the user pulls down, refresh asks the presenter for orders with status "off" for the
 * current driver. The presenter answers through showOrdersSuccess or showError. Results reset the
 * adapter and switch the page between grey for a filled list and white for an empty one. The start
 * and transfer callbacks of the view contract do nothing here.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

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
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointOrderHistoryActivity extends AppBaseActivity<AppointOrderContract.IAppointOrderView, AppointOrderContract.IAppointOrderPresenter> implements AppointOrderContract.IAppointOrderView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.bg_ly)
    View bgly;

    private AppointOrderHistoryAdapter mAdapter;
    private AppointOrderCondition mCondition = new AppointOrderCondition();
    private List<AppointOrder> mOrders = new ArrayList<>();

    /**
     * The order type travels as the "type" extra, and initData falls back to 2 when it is absent.
     */
    public static void launch(Context context, int orderType) {
        Intent intent = new Intent(context, AppointOrderHistoryActivity.class);
        intent.putExtra("type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected Status getCurrentStatus() {
        // Used by initData so the state view starts in loading until the first query answers.
        return Status.STATUS_LOADING;
    }

    @Override
    protected AppointOrderContract.IAppointOrderPresenter initPresenter() {
        return new AppointOrderPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight(0xfff1f2f3);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mStateView.switchStatus(getCurrentStatus());

        // Type and location are read once here. Later refreshes reuse them and only update the
        // status and driver id.
        mCondition.orderType = getIntent().getIntExtra("type", 2);
        mCondition.lat = App.getInstance().getLatLng().latitude;
        mCondition.lng = App.getInstance().getLatLng().longitude;
        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The adapter is built on mOrders, and showError decides what to display from that list's
        // size.
        mAdapter = new AppointOrderHistoryAdapter(mOrders);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Supplies the view the adapter uses for an empty result, with the no-records text and
        // icon.
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无记录", R.drawable.ic_empty_order));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume also covers the first load, because onResume follows initData.
        refresh();
    }

    @Override
    public void showError(String err) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        toastMsg(err);
        // When rows are already listed, the error only toasts and keeps them on a grey page. With
        // no rows, the full error state appears, and tapping it shows loading and queries again.
        if (mOrders.size() > 0) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            requestStatusBarLight(0xfff1f2f3);
            bgly.setBackgroundColor(0xfff1f2f3);
            mRecyclerView.setBackgroundColor(0xfff1f2f3);
        } else {
            requestStatusBarLight(Color.WHITE);
            bgly.setBackgroundColor(Color.WHITE);
            mRecyclerView.setBackgroundColor(Color.WHITE);
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh();
                }
            });
        }
    }

    @Override
    public void showOrdersSuccess(List<AppointOrder> orders) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // An empty result still switches to the normal state, so the adapter's empty view shows on
        // a white page.
        if (orders.size() > 0) {
            requestStatusBarLight(0xfff1f2f3);
            bgly.setBackgroundColor(0xfff1f2f3);
            mRecyclerView.setBackgroundColor(0xfff1f2f3);
        } else {
            requestStatusBarLight(Color.WHITE);
            bgly.setBackgroundColor(Color.WHITE);
            mRecyclerView.setBackgroundColor(Color.WHITE);
        }
        mAdapter.resetData(orders);
    }

    @Override
    public void startOrderFail(String err) {

    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void transferOrderFail(String err) {

    }

    @Override
    public void transferOrderSuccess() {

    }

    private void refresh() {
        // Set on every call, so the history query always asks for status "off" with the driver id
        // converted to a string.
        mCondition.orderStatus = "off";
        mCondition.driverId = "" + App.getInstance().getDriverId();
        mPresenter.queryOrders(mCondition);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_user_appoint_order_ui;
    }

    @Override
    protected String getPageTitle() {
        return "历史订单";
    }
}
