/*
 * Polls the passenger list for one schedule and stop every five seconds, and confirms tickets on
 * request. mLineDisposable holds only the poll, which queryPassenger replaces and which stopQury
 * and destroy end. Ticket confirmation is a separate request bound to ON_DESTROY. Poll results
 * arrive on the Android main thread, and confirmation results come through a scheduler built from
 * the shared mHandler.
 */
package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.appointbean.AppointPassengerResBean;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AppointPassengerPresenter extends AppiontPassengerContract.IPresenter {

    /**
     * The running passenger poll, or null when polling is stopped.
     */
    private Disposable mLineDisposable;

    public AppointPassengerPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler mHandler) {
        super(lifecycleProvider, mHandler);
    }

    @Override
    public void queryPassenger(AppointCondition condition) {
        // Cancels any earlier poll, so a new stop or schedule replaces the old query instead of
        // running alongside it.
        stopQury();
        // Requests start at once and repeat every 5 seconds, sending scheduleId and stopId, with
        // stopId converted to a string. There is no retry, so a request error ends the poll after
        // its message is shown.
        mLineDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<AppointPassengerResBean>>>() {
                    @Override
                    public Flowable<ApiResultNew<AppointPassengerResBean>> apply(Long aLong) throws Exception {
                        return Api.getTripApi().queryAppointPassengerList(condition.scheduleId, condition.stopId + "");
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<AppointPassengerResBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AppointPassengerResBean>>() {
                    @Override
                    public void accept(ApiResultNew<AppointPassengerResBean> res) throws Exception {
                        if (res.isSuccess()) {
                            mView.onPassengerSuccess(res.data);
                        } else {
                            mView.showError(res.msg);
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
    public void confirmTickerApi(AppointCondition condition) {
        // The ticket is sent as a map with a single ticketId entry. On success the data is cast to
        // Boolean for onConfirmSuccess; server and network failures go to showError.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ticketId", condition.ticketId);
        Api.getTripApi()
                .confirmTicket(params)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew res) throws Exception {
                        if (res.isSuccess()) {
                            Boolean queryResult = (Boolean) res.data;
                            mView.onConfirmSuccess(queryResult);
                        } else {
                            mView.showError(res.msg);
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
    public void stopQury() {
        // No isDisposed check is needed, because disposing an already disposed subscription has no
        // effect. The field is then cleared so the call can repeat.
        if (mLineDisposable != null) {
            mLineDisposable.dispose();
        }
        mLineDisposable = null;
    }

    @Override
    protected void destroy() {
        // Stops the poll. The poll is also bound to ON_DESTROY through bindUntilEvent.
        stopQury();
    }
}
