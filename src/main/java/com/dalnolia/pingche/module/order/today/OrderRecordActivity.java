/*
 * Shows one day's orders, page by page, for the date of the Bill passed in the launch intent,
 * without a presenter. initData reads the extras, wires the list with load-more and an empty view,
 * shows the loading state and requests page 0. Each further page comes from requestMoreData, which
 * bumps mIndex. showOrders either appends or replaces, depending on whether the adapter is loading
 * more. showError either rolls mIndex back or shows a retryable error view.
 */
package com.dalnolia.pingche.module.order.today;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.bean.apibean.Order;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *      我的-流水明细：一天的订单（今日流水，或历史流水中的一天）
 */
public class OrderRecordActivity extends AppBaseActivity<AppBaseView, BasePresenter>
        implements AppBaseView, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    /** Opened from the personal centre for today's bill. */
    public static final int TYPE_TODAY = 10;
    /** Opened from a row of the bill history. */
    public static final int TYPE_HISTORY = 11;
    /**
     * Serves as both the request size and the has-more test: a page of exactly this many orders
     * means another may exist.
     */
    private static final int PAGE_SIZE = 20;

    private StateViewLayout mStateView;
    private OrderRecordAdapter mAdapter;
    private final List<Order> mOrders = new ArrayList<>();
    private int mType;
    private Bill mBill;
    /**
     * Zero-based page index, advanced before each load-more and stepped back when that load fails.
     */
    private int mIndex = 0;

    /**
     * The bill travels as a Serializable extra; its date selects the day queried.
     */
    public static void launch(Context context, int type, Bill bill) {
        Intent intent = new Intent(context, OrderRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bill", bill);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_order_record_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected String getPageTitle() {
        // Only a TYPE_HISTORY launch reads the bill here, giving a title of its date followed by "
        // 流水".
        return mType == TYPE_TODAY ? "今日流水" : mBill.date + " 流水";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The type must be read before getPageTitle is called below, since the title depends on
        // it; without the extra it defaults to TYPE_TODAY.
        mType = getIntent().getIntExtra("type", TYPE_TODAY);
        mBill = (Bill) getIntent().getSerializableExtra("bill");
        requestStatusBarLight();
        requestBaseInitWithBack((Toolbar) findViewById(R.id.toolbar), getPageTitle());
        mStateView = findViewById(R.id.stateView);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new OrderRecordAdapter(mOrders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, recyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), recyclerView, "暂无流水明细", R.drawable.ic_empty_order));
        // The loading state stays until the first answer switches it to normal or error.
        mStateView.switchStatus(getCurrentStatus());
        query();
    }

    @Override
    public void requestMoreData() {
        // The index moves first so that query asks for the next page; for example, after page 0
        // this requests page 1.
        mIndex++;
        query();
    }

    private void query() {
        // Results are handled on the activity's PausedHandler, and the subscription ends with
        // ON_DESTROY.
        SmallBusApi.getOrderApi().listBillDetail(mBill.date, mIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler()))
                .compose(mLifecycleProvider.<ApiResult<List<Order>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Order>>>() {
                    @Override
                    public void accept(ApiResult<List<Order>> result) throws Exception {
                        if (result.isSuccess()) {
                            showOrders(result.data == null ? new ArrayList<Order>() : result.data);
                        } else {
                            showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    private void showOrders(List<Order> orders) {
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // A full page means more may follow.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(orders.size() == PAGE_SIZE, orders);
        } else {
            mAdapter.setHasMore(orders.size() == PAGE_SIZE);
            mAdapter.resetData(orders);
        }
    }

    @Override
    public void showError(String msg) {
        toastMsg(msg);
        // Only a failed load-more keeps the rows shown; the index drops back so the next attempt
        // asks for the same page again.
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mIndex--;
            mAdapter.loadMoreFailure();
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            // Retry switches back to the loading state and re-sends query with the current index.
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    query();
                }
            });
        }
    }
}
