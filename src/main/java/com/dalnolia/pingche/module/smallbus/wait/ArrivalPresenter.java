/*
 * Drives the small-bus arrival screen by turning view requests into SmallBusApi calls and routing
 * each outcome to one IArrivalView callback. Each request runs on Schedulers.io(), is delivered on
 * the main thread or through the mHandler scheduler, and ends when the lifecycle reaches
 * ON_DESTROY. Three subscriptions are kept in fields so they can be restarted or stopped early:
 * the two-second station-order poll and the two one-second countdowns. Starting any of them first
 * disposes the previous one of the same kind, and destroy disposes all three.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.SmallbusTicketBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 小巴抵站逻辑
 */
public class ArrivalPresenter extends ArrivalContract.IArrivalPresenter {

    /**
     * Handle of the repeating poll started by queryStationOrders. It stays null until the first
     * poll starts, and disposableOrder ends it.
     */
    private Disposable mOrderDisposable;
    /**
     * Handle of the countDown ticker, which timeStopDisposable ends.
     */
    private Disposable mTimeDisposable;
    /**
     * Handle of the noNextStationCountDown ticker, kept apart from mTimeDisposable so each
     * countdown can be stopped without touching the other.
     */
    private Disposable mTimeNoNextDisposable;

    public ArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                            PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    @Override
    public void queryLine() {
        // Without a lifecycle provider the stream cannot be bound to ON_DESTROY, so the request is
        // skipped and no view callback fires; most methods here start with this guard.
        if (mLifecycleProvider == null) {
            return;
        }
        // Every request follows this pattern: work on the io scheduler, results on the main
        // thread, and bindUntilEvent(ON_DESTROY) so no callback reaches the view after destroy.
        SmallBusApi.getLineApi().query()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        // Both a non-success result and a thrown error call onLineFailed with an
                        // empty string.
                        if (result.isSuccess()) {
                            // The response code is passed as the type argument of showLinePlan.
                            mView.showLinePlan(result.data, result.getCode());
                        } else {
                            mView.onLineFailed("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onLineFailed("");
                    }
                });
    }

    /**
     * 下一站，如果没有下一站则提示
     */
    @Override
    public void gotoNextStation(NewArrivalCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        LogUtils.d("qhguu", "请求gotoNextStation  t= " + System.currentTimeMillis());
        // Unlike arrival, this body also carries the onList and offList passenger lists from the
        // condition.
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        body.arrivalStationId = condition.stationId;
        body.arrivalStationName = condition.stationName;
        body.isAutoStation = condition.isAutoStation;
        body.onList = condition.onList;
        body.offList = condition.offList;
        SmallBusApi.getLineApi().goToNextStation(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            // The fixed type 3 sets this call apart from queryLine, which passes
                            // the response code as the type.
                            mView.showLineSuccess(result.data, 3, result.getCode());
                        } else {
                            // The two codes 10051 and 500101 go to showArrivalNotNextStation with
                            // code 0. Any other failure code goes to showNextStationFailed with
                            // the server message.
                            if (result.meta.code == 10051 ||
                                    result.meta.code == 500101) {
                                mView.showArrivalNotNextStation(result.getMessage(), 0);
                            } else {
                                mView.showNextStationFailed(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Thrown errors are turned into text by ExceptionUtil.getMessage before
                        // reaching the view.
                        mView.showNextStationFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void arrival(NewArrivalCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        // This body leaves onList and offList unset.
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        body.arrivalStationId = condition.stationId;
        body.arrivalStationName = condition.stationName;
        body.isAutoStation = condition.isAutoStation;
        SmallBusApi.getLineApi().arrival(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        // A successful arrival calls nothing on the view, so only failures are
                        // reported.
                        if (!result.isSuccess()) {
                            mView.showArrivalFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A thrown error passes null as the message, while the server-failure
                        // branch passes the server text.
                        mView.showArrivalFailed(null);
                    }
                });
    }

    @Override
    public void disposableOrder() {
        // The null and isDisposed checks let this run before any poll has started and after one
        // has already ended.
        if (mOrderDisposable != null && !mOrderDisposable.isDisposed()) {
            mOrderDisposable.dispose();
        }
    }

    @Override
    public void queryStationOrders(NewArrivalCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Stops the previous poll first, so calling this again replaces the polling loop instead
        // of adding a second one.
        disposableOrder();

        // Ticks at 0, 2, 4 … seconds, so the first request fires at once. The condition fields are
        // read at each tick, so later changes to the same condition object affect later requests.
        mOrderDisposable = Flowable.interval(0, 2, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResult<StationOrderResult>>>() {
                    @Override
                    public Flowable<ApiResult<StationOrderResult>> apply(Long aLong) throws Exception {
                        return SmallBusApi.getLineApi().queryStationOrders(
                                condition.linePlanId,
                                condition.stationId,
                                condition.index
                        );
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<StationOrderResult>>() {
                    @Override
                    public void accept(ApiResult<StationOrderResult> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showStationOrders(result.data);
                        } else {
                            // A non-success response keeps the poll running and passes null to
                            // onStationOrdersFail.
                            mView.onStationOrdersFail(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An error terminates the whole interval stream, so polling stops until
                        // queryStationOrders is called again.
                        mView.onStationOrdersFail(e.getMessage());
                    }
                });
    }

    @Override
    public void checkStationOrder(NewArrivalCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Uses the same endpoint as the poll but sends a single request, and results go to
        // onCheckOrders or onCheckOrdersFail instead.
        SmallBusApi.getLineApi().queryStationOrders(
                condition.linePlanId,
                condition.stationId,
                condition.index
        ).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<StationOrderResult>>() {
                    @Override
                    public void accept(ApiResult<StationOrderResult> stationOrderResultApiResult) throws Exception {
                        if (stationOrderResultApiResult.isSuccess()) {
                            mView.onCheckOrders(stationOrderResultApiResult.data);
                        } else {
                            mView.onCheckOrdersFail(stationOrderResultApiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onCheckOrdersFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void queryStation(int linePlanId) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Results are observed on the scheduler built from mHandler rather than the main-thread
        // scheduler.
        SmallBusApi.getLineApi().queryStations(linePlanId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Station>>>() {
                    @Override
                    public void accept(ApiResult<List<Station>> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showStationSuccess(result.data);
                        } else {
                            mView.onStationFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onStationFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void timeStopDisposable() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            LogUtils.d("timeStopDisposable", "countDown--- stop");
            mTimeDisposable.dispose();

        }
    }

    @Override
    public void countDown(final int countTime) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Cancels any running countdown so only one ticker drives showCountDown.
        timeStopDisposable();
        // Emits 0, 1, 2 … once per second starting immediately, and the view gets countTime minus
        // the tick. For example, countTime 5 gives 5, 4, 3, 2, 1, 0, -1 …; the ticker keeps going
        // until timeStopDisposable, destroy or ON_DESTROY ends it.
        mTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.showCountDown(countTime - aLong.intValue());
                    }
                }, new Consumer<Throwable>() {
                    // The empty error handler keeps a stream error from being rethrown by RxJava
                    // as an unhandled error.
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    @Override
    public void cancelPassengerOrder(NewArrivalCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Only condition.ticketId is sent, and the other condition fields are ignored.
        SmallBusApi.getLineApi().cancelPassengerOrder(condition.ticketId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showCancelSuccess();
                        } else {
                            mView.showCancelFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showCancelFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void noNextStationCountDown(final int countTime) {
        if (mLifecycleProvider == null) {
            return;
        }
        // Same ticker as countDown but on its own handle and callback, so both countdowns can run
        // at once; for example, countTime 3 yields 3, 2, 1, 0, -1 … to onNoNextStationCountDown.
        stopNoNextStationCountDown();
        mTimeNoNextDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.onNoNextStationCountDown(countTime - aLong.intValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    @Override
    public void stopNoNextStationCountDown() {
        if (mTimeNoNextDisposable != null && !mTimeNoNextDisposable.isDisposed()) {
            LogUtils.d("timeStopDisposable", "countDown--- stop");
            mTimeNoNextDisposable.dispose();
        }
    }

    @Override
    public void upLoadTicket(final long ticketId, Long checkTime) {
        if (mLifecycleProvider == null) {
            return;
        }
        // checkTime is a boxed Long and is copied into the body as given, null included.
        SmallbusTicketBody body = new SmallbusTicketBody();
        body.checkTime = checkTime;
        body.ticketId = ticketId;

        SmallBusApi.getLineApi().upLoadChaceTicket(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    // ticketId is echoed in every outcome so the view can match the result to the
                    // ticket it sent. The flag is true only for a success response.
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onUpLoadTicketSuccess(true, ticketId);
                        } else {
                            mView.onUpLoadTicketSuccess(false, ticketId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onUpLoadTicketSuccess(false, ticketId);
                    }
                });
    }

    @Override
    public void queryCheckTicketChache(double lat, double lng) {
        // A latitude or longitude at or below zero skips the request, and no callback fires.
        if (lat <= 0 || lng <= 0) {
            return;
        }
        SmallBusApi.getLineApi().getAreaInfo(lat, lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<BusCheckTicketInfoBean>>() {
                    @Override
                    public void accept(ApiResult<BusCheckTicketInfoBean> result) throws Exception {
                        // Every outcome passes false as the flag. Success passes the server data,
                        // while failure and error pass a freshly built BusCheckTicketInfoBean
                        // instead of null.
                        if (result.isSuccess()) {
                            mView.onCheckTicketChacheSuccess(false, result.data);
                        } else {
                            mView.onCheckTicketChacheSuccess(false, new BusCheckTicketInfoBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onCheckTicketChacheSuccess(false, new BusCheckTicketInfoBean());
                    }
                });
    }

    @Override
    protected void destroy() {
        // Ends the poll and both countdowns without waiting for ON_DESTROY. Each stop method
        // checks for null and already-disposed handles, so the order of these calls does not
        // matter.
        disposableOrder();
        timeStopDisposable();
        stopNoNextStationCountDown();
    }
}
