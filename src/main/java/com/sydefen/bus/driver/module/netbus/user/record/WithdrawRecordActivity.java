/*
 * Shows the driver's withdrawal records as a paged list with pull-to-refresh and load-more. Each
 * resume and each refresh sets page to 0 and asks the presenter for that page, and reaching the
 * end of the list raises page by one through requestMoreData. The presenter answers with
 * showRecords or showError. The adapter's loading-more flag decides whether a result is appended
 * or replaces the list, and whether a failure rolls page back or shows the full error view.
 * mRecords is the list handed to the adapter, and onItemClick looks positions up in it.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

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
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.record.detail.WithdrawRecordDetailActivity;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.CashRecord;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends AppBaseActivity<WithdrawRecordContract.IWithdrawRecordView, WithdrawRecordContract.IWithdrawRecordPresenter> implements WithdrawRecordContract.IWithdrawRecordView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    public static void launch(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.state_view)
    StateViewLayout mStateView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private WithdrawRecordAdapter mAdapter;
    private List<CashRecord> mRecords = new ArrayList<>();
    /**
     * Page number passed to the presenter as pageNo, with 0 as the first page. It rises on
     * load-more and drops back when a load-more fails, so it always names the last page asked for.
     */
    private int page;

    @Override
    public String getClassName() {
        return WithdrawRecordActivity.class.getName();
    }

    @Override
    protected Status getCurrentStatus() {
        // The state view starts in loading and stays there until the first answer switches it to
        // normal or error.
        return Status.STATUS_LOADING;
    }

    @Override
    protected WithdrawRecordContract.IWithdrawRecordPresenter initPresenter() {
        return new WithdrawRecordPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mStateView.switchStatus(getCurrentStatus());
        mRefreshLayout.setColorSchemeResources(R.color.uPlus_main_color_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 0 instead of reloading the current page.
                page = 0;
                mPresenter.listWithdrawal(page);
            }
        });


        mAdapter = new WithdrawRecordAdapter(mRecords);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is the adapter's placeholder when it holds no rows.
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "最近3个月没有提现记录", R.drawable.ic_empty_order));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        // Load-more is set up on the adapter first, then this activity is registered to get
        // requestMoreData.
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData sends no request, so the first load happens here. Each resume reloads from the
        // first page.
        page = 0;
        mPresenter.listWithdrawal(page);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_netbus_wallet_withdraw_record_ui;
    }

    @Override
    protected String getPageTitle() {
        return "提现记录";
    }

    @Override
    public void requestMoreData() {
        page = page + 1;
        mPresenter.listWithdrawal(page);
    }

    @Override
    public void showRecords(List<CashRecord> records) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // The check against 20 matches the pageSize the presenter sends: a full page means more
        // may follow. For example, 13 records give hasMore false, so no further load-more is
        // started.
        if (records != null && records.size() != 0) {
            if (mAdapter.isLoadingMore()) {
                mAdapter.loadMoreFinish(records.size() == 20, records);
            } else {
                mAdapter.setHasMore(records.size() == 20);
                mAdapter.resetData(records);
            }
        } else if (mAdapter.isLoadingMore()) {
            // An empty page during load-more ends the loading state, adds nothing and marks the
            // list as complete.
            mAdapter.loadMoreFinish(false, new ArrayList<CashRecord>());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mRecords, the list the adapter was built with.
        WithdrawRecordDetailActivity.launch(this, mRecords.get(position));
    }

    @Override
    public void showError(String msg) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            // The failed page is rolled back so the next load-more asks for it again. For example,
            // if page 2 fails, page returns to 1 and the next requestMoreData requests 2.
            page = page - 1;
            mAdapter.loadMoreFailure();
        } else {
            // A failure outside load-more replaces the list with the error view. Tapping it shows
            // loading and requests the current page again.
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    mPresenter.listWithdrawal(page);
                }
            });
        }
    }
}
