/*
 * Drives the older arrival page: reporting arrival at a station, listing that station's orders,
 * and running a one-second countdown. Network calls run on an IO thread and answer on the
 * presenter's PausedHandler, ending with ON_DESTROY. The countdown subscription is kept in
 * mTimeDisposable so that countDown, disposable and destroy can stop it.
 */
package com.dalnolia.pingche.module.smallbus.arrival;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ArrivalPresenter extends IArrivalContract.IArrivalPresenter {
    /** 10051: the station is not the plan's next one. */
    private static final int CODE_NOT_NEXT_STATION = 10051;
    /**
     * Only the countdown is held here; the network subscriptions rely on the lifecycle binding
     * alone.
     */
    private Disposable mTimeDisposable;

    public ArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {
        // Stops a running countdown when the presenter is destroyed.
        disposable();
    }

    @Override
    public void arrival(ArrivalCondition condition) {
        // The server receives the plan and the station being arrived at.
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        body.arrivalStationId = condition.stationId;
        SmallBusApi.getLineApi().goToNextStation(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            // Arrival from this page always reports 0 for both the from and
                            // operation arguments.
                            mView.showLineSuccess(result.data, 0, 0);
                        } else if (result.getCode() == CODE_NOT_NEXT_STATION) {
                            mView.showArrivalNotNextStation(result.getMessage(), 0);
                        } else {
                            mView.showArrivalFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showArrivalFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void countDown(final ArrivalCondition condition) {
        // Any earlier countdown is stopped first, so calling countDown twice never runs two
        // timers.
        disposable();
        // Ticks 0, 1, 2 and so on, with the first at once; ticks that arrive while the consumer is
        // not requesting are dropped.
        mTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining seconds are countDownTime minus the tick, so 5 shows 5, 4, 3,
                        // 2, 1, 0 and then -1. The stream does not stop at zero, only on
                        // disposable or ON_DESTROY.
                        mView.showCountDown(condition.countDownTime - aLong.intValue());
                    }
                });
    }

    @Override
    public void disposable() {
        // Calling this with no timer, or a second time, does nothing.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
    }

    @Override
    public void queryStationOrders(ArrivalCondition condition) {
        // Asks for the orders at this station of the plan, passing the condition's station index.
        SmallBusApi.getLineApi().queryStationOrders(condition.linePlanId, condition.stationId, condition.index)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<StationOrderResult>>() {
                    @Override
                    public void accept(ApiResult<StationOrderResult> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showStationOrders(result.data);
                        } else {
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }
}
