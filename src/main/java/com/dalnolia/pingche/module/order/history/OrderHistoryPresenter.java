/*
 * Fetches one page of daily bills from the order API on an IO thread, then delivers the answer
 * through the presenter's PausedHandler to the view. A successful answer becomes showBills; a
 * failed one or a thrown error becomes showError with its message.
 */
package com.dalnolia.pingche.module.order.history;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of daily bills for the condition's period.
 */
public class OrderHistoryPresenter extends OrderHistoryContract.IOrderHistoryPresenter {

    public OrderHistoryPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void list(OrderHistoryCondition condition) {
        // The condition is read field by field at call time, so later changes to it affect only
        // the next request; the subscription ends on ON_DESTROY.
        SmallBusApi.getOrderApi().listBill(condition.flag, condition.range, condition.index, condition.size)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<Bill>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Bill>>>() {
                    @Override
                    public void accept(ApiResult<List<Bill>> result) throws Exception {
                        if (result.isSuccess()) {
                            // Null data is replaced by an empty list so the view never receives
                            // null.
                            mView.showBills(result.data == null ? new ArrayList<Bill>() : result.data);
                        } else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors are turned into text by ExceptionUtil before
                        // reaching the view.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
