/*
 * Shows the withdrawal history as a paged list with pull-to-refresh, load-more and a tap-through
 * to each record's detail screen. Every fetch goes through the presenter with the shared
 * mCondition, whose index field is the page number. Refresh sets the index to 0, load-more
 * increments it, and a failed load-more steps it back. Results and errors come back through
 * showRecords and showError, which use the adapter's loading-more flag to tell a page append from
 * a full reload.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.record;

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
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.WithdrawRecord;
import com.dalnolia.pingche.module.user.smallbus.wallet.record.detail.WithdrawRecordDetailActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity
        extends AppBaseActivity<WithdrawRecordContract.IWithdrawRecordView, WithdrawRecordContract.IWithdrawRecordPresenter>
        implements WithdrawRecordContract.IWithdrawRecordView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener,
        BaseRecyclerViewAdapter.OnLoadingMoreListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.stateView)
    StateViewLayout mStateView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private WithdrawRecordAdapter mAdapter;
    private List<WithdrawRecord> mRecords = new ArrayList<>();
    /**
     * Paging state shared by every request. index is changed here, while size is compared with
     * each result's length to decide whether more pages exist.
     */
    private WithdrawRecordCondition mCondition = new WithdrawRecordCondition();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }

    @Override
    public String getClassName() {
        return WithdrawRecordActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_smallbus_wallet_withdraw_record_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected WithdrawRecordContract.IWithdrawRecordPresenter initPresenter() {
        return new WithdrawRecordPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected String getPageTitle() {
        return "提现记录";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // getCurrentStatus returns loading, so the state view shows loading until the first
        // response.
        mStateView.switchStatus(getCurrentStatus());
        mRefreshLayout.setColorSchemeResources(R.color.uPlus_main_color_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; because no load-more is running,
                // showRecords then replaces the list.
                mCondition.index = 0;
                mPresenter.listWithdrawal(mCondition);
            }
        });
        mAdapter = new WithdrawRecordAdapter(mRecords);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown by the adapter when the list is empty; the text says there are no withdrawal
        // records in the last three months.
        String empty = "最近3个月没有提现记录";
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this),
                mRecyclerView, empty, R.drawable.ic_empty_order));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        // The first request uses whatever index a new WithdrawRecordCondition starts with.
        mPresenter.listWithdrawal(mCondition);
    }

    @Override
    public void requestMoreData() {
        // Moves to the next page before the request; showError undoes this if the request fails.
        mCondition.index++;
        mPresenter.listWithdrawal(mCondition);
    }

    @Override
    public void showRecords(List<WithdrawRecord> list) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        mStateView.switchStatus(Status.STATUS_NORMAL);

        if (mAdapter.isLoadingMore()) {
            // A full page means more may follow: with size 20, a result of 20 rows keeps load-more
            // enabled, while 13 rows ends it. Appended pages go through loadMoreFinish, and any
            // other result replaces the data.
            mAdapter.loadMoreFinish(list.size() == mCondition.size, list);
        } else {
            mAdapter.setHasMore(list.size() == mCondition.size);
            mAdapter.resetData(list);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the tapped record in mRecords, the list given to the adapter.
        WithdrawRecordDetailActivity.launch(this, mRecords.get(position));
    }

    @Override
    public void showError(String error) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            // Rolling the index back makes the next load-more ask for the same page again instead
            // of skipping it, and the rows already shown stay visible.
            mCondition.index--;
            mAdapter.loadMoreFailure();
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            // Only a failed first load or refresh switches to the error view, and tapping it
            // retries with the unchanged condition.
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    mPresenter.listWithdrawal(mCondition);
                }
            });
        }
    }
}
