/*
 * Lists the user's intercity carpool orders page by page, with pull-to-refresh and load-more,
 * fetching straight from InterCityCarpoolApi without a presenter. mIndex is the zero-based page
 * number: refresh resets it to 0, requestMoreData raises it, and query sends it together with
 * PAGE_SIZE. The adapter's isLoadingMore flag decides whether a reply adds a page to the list or
 * replaces it. showError checks the same flag to decide between rolling mIndex back and showing
 * the retry state.
 */
package com.dalnolia.pingche.module.user.order.carpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.databinding.ModuleCarpoolActivityUserOrderUiBinding;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.CarpoolOrderListRes;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.carpool.InterCityCarpoolApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *      我的-城际拼车订单（分页，下拉刷新）
 */
public class CarpoolOrderActivity extends AppBaseActivity<AppBaseView, BasePresenter>
        implements AppBaseView, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    /**
     * A full page of 20 means more pages may follow; any shorter page ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    private ModuleCarpoolActivityUserOrderUiBinding mBinding;
    private BaseRecyclerViewAdapter<CarpoolOrder> mAdapter;
    private int mIndex = 0;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CarpoolOrderActivity.class));
    }

    @Override
    protected BasePresenter initPresenter() {
        // The presenter is null and the content view id is 0 because initData sets the layout
        // itself from the view binding.
        return null;
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected String getPageTitle() {
        return "我的订单";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding = ModuleCarpoolActivityUserOrderUiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(getPageTitle());
        requestStatusBarLight();
        mAdapter = new BaseRecyclerViewAdapter<CarpoolOrder>(R.layout.module_carpool_list_item_user_order, new ArrayList<CarpoolOrder>()) {
            @Override
            protected void convert(BaseViewHolder helper, CarpoolOrder item) {
                helper.setText(R.id.tv_start_address, item.getStartPointName());
                helper.setText(R.id.tv_end_address, item.getEndPointName());
                helper.setText(R.id.tv_order_time, item.getTimeStr());
                // orderType 20 shows 拼车 and any other value shows 包车; tripStatus 1 shows 已完成 and
                // any other value shows 进行中.
                helper.setText(R.id.tv_carpool_order_type, item.orderType == 20 ? "拼车" : "包车");
                helper.setText(R.id.tv_carpool_order_status, item.tripStatus == 1 ? "已完成" : "进行中");
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mBinding.recyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mBinding.recyclerView, "暂无订单", R.drawable.ic_empty_order));
        // Refresh starts again from page 0, and its reply replaces the list because the adapter is
        // not loading more.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            mIndex = 0;
            query();
        });
        mBinding.stateView.switchStatus(getCurrentStatus());
        query();
    }

    @Override
    public void requestMoreData() {
        // Raised before the request so query asks for the next page. If that page fails, showError
        // lowers it again, so the next attempt asks for the same page.
        mIndex++;
        query();
    }

    private void query() {
        InterCityCarpoolApi.getTripApi().queryOrders(mIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResult<CarpoolOrderListRes>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(result -> {
                    // Replies stop the spinner here whether or not they succeed, and thrown errors
                    // stop it in showError.
                    ToolBarUtils.stopRefresh(mBinding.refreshLayout);
                    if (!result.isSuccess()) {
                        showError(result.getMessage());
                        return;
                    }
                    // A missing data or orders list counts as an empty page, which also ends
                    // paging because 0 is not 20.
                    List<CarpoolOrder> orders = result.data == null || result.data.orders == null
                            ? new ArrayList<CarpoolOrder>() : result.data.orders;
                    mBinding.stateView.switchStatus(Status.STATUS_NORMAL);
                    // While loading more, 20 orders are added and load-more stays on; 7 orders are
                    // added and load-more stops.
                    if (mAdapter.isLoadingMore()) {
                        mAdapter.loadMoreFinish(orders.size() == PAGE_SIZE, orders);
                    } else {
                        // A first load or a refresh replaces every row, so an empty reply leaves
                        // the adapter with no rows.
                        mAdapter.setHasMore(orders.size() == PAGE_SIZE);
                        mAdapter.resetData(orders);
                    }
                }, throwable -> showError(ExceptionUtil.getMessage(throwable)));
    }

    @Override
    public void showError(String msg) {
        ToolBarUtils.stopRefresh(mBinding.refreshLayout);
        toastMsg(msg);
        // A failed load-more keeps the rows already shown and marks only the footer as failed; any
        // other failure switches the whole screen to the error state.
        if (mAdapter.isLoadingMore()) {
            mIndex--;
            mBinding.stateView.switchStatus(Status.STATUS_NORMAL);
            mAdapter.loadMoreFailure();
        } else {
            mBinding.stateView.switchStatus(Status.STATUS_ERROR);
            // Retry sends the current mIndex again, so after a failed refresh it asks for page 0.
            mBinding.stateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.stateView.switchStatus(Status.STATUS_LOADING);
                    query();
                }
            });
        }
    }
}
