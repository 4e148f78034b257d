/*
 * Shared list screen for balance records with swipe-to-refresh, paging and item detail. Subclasses
 * pick the filter through getType. The first load happens once, in lazyInitView. Refresh resets
 * the page index to 0, and load-more increments it before calling the presenter. The presenter
 * answers with showBalanceRecords or showError, which either replace the data or append a page
 * depending on whether the adapter is loading more.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.BalanceDetailBean;
import com.sydefen.bus.driver.module.netbus.user.balance.detail.WalletBalanceDetailActivity;
import com.sydefen.bus.driver.base.LazyLoadFragment;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBalanceRecordFragment extends LazyLoadFragment<BalanceRecordContract.IBalanceRecordView, BalanceRecordContract.IBalanceRecordPresenter> implements BalanceRecordContract.IBalanceRecordView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    /**
     * TYPE_ALL is never sent to the server; lazyInitView maps it to a null type.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_COST = 2;
    public static final int TYPE_INCOME = 1;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    private BalanceRecordAdapter mAdapter;
    /**
     * Handed to the adapter at construction; onItemClick reads entries from it by position.
     */
    private List<BalanceDetailBean> mRecords = new ArrayList<>();
    /**
     * One condition object is reused for every request, so its index carries the current page
     * between calls.
     */
    private BalanceRecordCondition mCondition = new BalanceRecordCondition();
    /**
     * Makes lazyInitView start the first query only once per fragment instance.
     */
    private boolean mIsDataLoaded = false;

    @Override
    protected int getContentView() {
        return R.layout.module_fragment_user_smallbus_wallet_balance_ui;
    }

    @Override
    protected BalanceRecordContract.IBalanceRecordPresenter initPresenter() {
        return new BalanceRecordPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRefreshLayout.setColorSchemeResources(R.color.uPlus_main_color_normal);
        mCondition.index = 0;
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh during a pending load-more first closes that load-more with no
                // more data and nothing added, so the reply to the page-0 request goes through the
                // reset branch.
                if (mAdapter.isLoadingMore()) {
                    mAdapter.loadMoreFinish(false, new ArrayList<BalanceDetailBean>());
                }
                mCondition.index = 0;
                mPresenter.queryBalances(mCondition);
            }
        });
        mAdapter = new BalanceRecordAdapter(mRecords);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(mInflater, mRecyclerView, "暂无余额明细", R.drawable.ic_empty_order));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
    }

    @Override
    protected void lazyInitView(View view) {
        if (!mIsDataLoaded) {
            mIsDataLoaded = true;
            // getType is read here, so a refresh or retry reuses the type set on the first load.
            mCondition.type = getType() == TYPE_ALL ? null : getType();
            mPresenter.queryBalances(mCondition);
        }
    }

    @Override
    public void requestMoreData() {
        // The page is advanced before the request; showError steps it back if this load-more
        // fails.
        mCondition.index++;
        mPresenter.queryBalances(mCondition);
    }

    @Override
    public void onItemClick(View view, int position) {
        BalanceDetailBean balance = mRecords.get(position);
        WalletBalanceDetailActivity.launch(getActivity(), balance);
    }

    @Override
    public void showBalanceRecords(List<BalanceDetailBean> records) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        switchStatus(Status.STATUS_NORMAL);
        // A null list only stops the spinner and shows the content state; the data is left as it
        // is.
        if (records == null) {
            return;
        }
        if(records!=null && records.size()>0) {
            // The last row of each page gets isShowLine false before display.
            records.get(records.size() - 1).isShowLine = false;
        }
        if (mAdapter.isLoadingMore()) {
            // A full page means more may follow: with size 20, 20 records keep paging on, while 13
            // records end it.
            mAdapter.loadMoreFinish(records.size() == mCondition.size, records);
        } else {
            mAdapter.setHasMore(records.size() == mCondition.size);
            mAdapter.resetData(records);
        }
    }

    @Override
    public void showError(String msg) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        // A failed load-more keeps the shown list, undoes the index step and only marks the footer
        // as failed.
        if (mAdapter.isLoadingMore()) {
            mCondition.index--;
            mAdapter.loadMoreFailure();
            switchStatus(Status.STATUS_NORMAL);
        } else {
            toastMsg(msg);
            switchStatus(Status.STATUS_ERROR);
            // Retry re-sends the current condition, whose index was not changed by this failure.
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchStatus(Status.STATUS_LOADING);
                    mPresenter.queryBalances(mCondition);
                }
            });
        }
    }

    /**
     * Returns TYPE_ALL, TYPE_INCOME or TYPE_COST; any other value would be sent as the incomeType
     * filter.
     */
    public abstract int getType();
}
