/*
 * Settles a street-pickup ticket in one of two ways: cashPay records a cash payment, and confirm
 * asks whether it was paid online. Both wrap the ticket id in a TicketBody, call the order API on
 * an IO thread and answer on the PausedHandler until ON_DESTROY.
 */
package com.dalnolia.pingche.module.smallbus.pick.cash;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CashPresenter extends CashContract.ICashPresenter {

    public CashPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void cashPay(CashCondition condition) {
        TicketBody body = new TicketBody();
        // Only the ticket id is set on the body.
        body.ticketId = condition.ticketId;
        SmallBusApi.getOrderApi().cashPay(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            // Cash success needs no data; failures and thrown errors go to the
                            // generic showError.
                            mView.showCashSuccess();
                        } else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void confirm(CashCondition condition) {
        TicketBody body = new TicketBody();
        body.ticketId = condition.ticketId;
        // Each call is a single request; nothing here repeats it.
        SmallBusApi.getOrderApi().confirm(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<Ticket>>() {
                    @Override
                    public void accept(ApiResult<Ticket> result) throws Exception {
                        // A success without a ticket counts as failure, so showOnlinePaySuccess
                        // always gets a non-null ticket.
                        if (result.isSuccess() && result.data != null) {
                            mView.showOnlinePaySuccess(result.data);
                        } else {
                            mView.showOnlinePayFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike cashPay, thrown errors here reach showOnlinePayFailed, so the
                        // view handles both kinds of confirmation failure in one place.
                        mView.showOnlinePayFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
