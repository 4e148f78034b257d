/*
 * Sends each history request as a map built from the condition's fields, taken at the moment list
 * is called. A successful result is passed to showBills with its data. A failed result or any
 * thrown error goes to showError as text. The request runs on an IO thread and reports back on a
 * scheduler built from the shared handler. It is dropped once the lifecycle reaches ON_DESTROY.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.module.order.history.OrderHistoryCondition;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetOrderHistoryPresenter  extends NetOrderHistoryContract.IOrderHistoryPresenter{

    public NetOrderHistoryPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }


    @Override
    public void list(OrderHistoryCondition condition) {
        // flag, index, size and range are sent on every call, so the server receives the full
        // filter each time.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", condition.flag);
        params.put("index", condition.index);
        params.put("size", condition.size);
        params.put("range", condition.range);
        // Because of the lifecycle binding, no result reaches a destroyed activity.
        Api.getRideApi().historyTransaction(params)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<List<OrderBill>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<OrderBill>>>() {
                    @Override
                    public void accept(ApiResultNew<List<OrderBill>> result) throws Exception {
                        // A failed result hands the server's message to showError, which also
                        // rolls back a failed load-more page.
                        if (result.isSuccess()) {
                            mView.showBills(result.data);
                        } else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network and parsing failures are turned into display text by
                        // ExceptionUtil before reaching the view.
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    protected void destroy() {

    }
}
