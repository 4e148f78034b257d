/*
 * Shows a paged list of orders for the date carried by an OrderBill, in a today mode or a history
 * mode that differ only in title and empty-view text. initData reads the extras written by launch,
 * builds the adapter over mOrders and requests the first page. requestMoreData advances index and
 * requests again. Each response arrives on the activity's paused handler and goes to
 * showBillDetails or showError, which use the adapter's loading-more flag to decide between
 * appending a page and replacing the list. Tapping an item's child view dials that order's
 * passenger.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.NetOrder;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetOrderRecordActivity extends AppBaseActivity<AppBaseView, BasePresenter> implements BaseRecyclerViewAdapter.OnLoadingMoreListener, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Only TYPE_TODAY is ever compared against, so any other value gets the history title and
     * empty text.
     */
    public static final int TYPE_TODAY = 10;
    public static final int TYPE_HISTORY = 11;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.stateView)
    StateViewLayout mStateView;

    private NetOrderRecordAdapter mAdapter;
    private int mType;
    private OrderBill mBill;
    /**
     * Handed to the adapter at construction; onItemChildClick indexes into it by adapter position.
     */
    private List<NetOrder> mOrders = new ArrayList<>();
    /**
     * Zero-based page number sent to the server: incremented before a load-more, rolled back when
     * that load-more fails, and reset to 0 when retrying from the error view.
     */
    private int index = 0;
    /**
     * Page size sent with each request; showBillDetails detects a full page by comparing against
     * the literal 20, which matches this value.
     */
    private int size = 20;

    /**
     * The extra keys must match those read in initData; the bill is passed as a Serializable and
     * read back with getSerializableExtra.
     */
    public static void launch(Context context, int type, OrderBill bill) {
        Intent intent = new Intent(context, NetOrderRecordActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_data", bill);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_order_record_ui;
    }

    @Override
    public String getClassName() {
        return NetOrderRecordActivity.class.getName();
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected Status getCurrentStatus() {
        // Makes the state view start in loading until the first response switches it to normal or
        // error.
        return Status.STATUS_LOADING;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        mStateView.switchStatus(getCurrentStatus());
        // A missing type extra falls back to today mode.
        mType = getIntent().getIntExtra("key_type", TYPE_TODAY);
        mBill = (OrderBill) getIntent().getSerializableExtra("key_data");
        if (mType == TYPE_TODAY) {
            requestBaseInitWithBack(mToolbar, "今日流水");
        } else {
            requestBaseInitWithBack(mToolbar, "订单记录");
        }
        mAdapter = new NetOrderRecordAdapter(mOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is configured before the listener is attached, so reaching the end of the list
        // calls requestMoreData.
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        mAdapter.setOnLoadingMoreListener(this);

        if (mType == TYPE_TODAY) {
            mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无今日流水", R.drawable.ic_empty_order));
        } else {
            mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无订单记录", R.drawable.ic_empty_order));
        }

        // First request, with index still 0.
        list();
    }

    @Override
    public void requestMoreData() {
        index++;
        list();
    }

    /**
     * Sends date, index and size to orderDetail on the IO scheduler and delivers the result
     * through the activity's paused handler, bound until ON_DESTROY so no callback runs after the
     * activity is destroyed. A success flag routes to showBillDetails; a server-side failure and a
     * thrown error both end in showError.
     */
    public void list() {
        Map<String, Object> map = new HashMap<>();
        map.put("date", mBill.date);
        map.put("index", index);
        map.put("size", size);
        Api.getRideApi()
                .orderDetail(map)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(getHandler()))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe((ApiResultNew<List<NetOrder>> orderBillBeanResult) -> {
                    if (orderBillBeanResult.isSuccess()) {
                        showBillDetails(orderBillBeanResult.data);
                    } else {
                        showError(orderBillBeanResult.getMessage());
                    }
                }, (Throwable throwable) -> {
                    showError(ExceptionUtil.getMessage(throwable));
                });
    }

    /**
     * A null page is treated as empty. A page of exactly 20 items sets hasMore so another load can
     * follow; for example, 7 items mean no more pages.
     */
    private void showBillDetails(List<NetOrder> orderBill) {
        if (orderBill == null) {
            orderBill = new ArrayList<>();
        }
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // The loading-more flag is true only for requests from requestMoreData, so their page is
        // appended. The first load and retries replace the data.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(orderBill.size() == 20, orderBill);
        } else {
            mAdapter.setHasMore(orderBill.size() == 20);
            mAdapter.resetData(orderBill);
        }
    }

    /**
     * A failed load-more keeps the current list on screen and undoes the page step. A failed first
     * load shows the error view instead, whose click restarts from page 0 with the loading state.
     */
    private void showError(String throwable) {
        toastMsg(throwable);
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            // Undoes the increment from requestMoreData so the next attempt asks for the same
            // page.
            index--;
            mAdapter.loadMoreFailure();
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            // Reassigned on every first-page failure; the newest listener replaces the old one.
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    index = 0;
                    list();
                }
            });
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        NetOrder CurrentOrder = mOrders.get(position);
        showCallDialog(CurrentOrder);
    }

    /**
     * Does nothing for a null order; an empty phone gets a toast instead of a dial.
     */
    private void showCallDialog(NetOrder CurrentOrder) {
        if (CurrentOrder == null) {
            return;
        }

        if (TextUtils.isEmpty(CurrentOrder.passengerPhone)) {
            toastMsg("乘客号码为空");
            return;
        }
        SystemUtil.callService(this, CurrentOrder.passengerPhone);
    }
}
