/*
 * Drives the small-bus driver home screen by turning view requests into network calls and passing
 * each result back to the view. Nearly every method follows the same path: build a request body
 * from the condition object, subscribe on the io scheduler, deliver on either the main thread or
 * the scheduler built from the constructor's handler, bind to ON_DESTROY, then route success,
 * server failure and thrown errors to separate view callbacks. Six Disposable fields hold the
 * repeatable streams: the line-plan query, the update query, two one-second counters and two
 * polling loops. Starting any of these again first cancels its earlier run, and the stop methods
 * and destroy cancel them on demand.
 */
package com.dalnolia.pingche.module.smallbus;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.addticket.AddtickeBody;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.dalnolia.pingche.bean.apibean.AddTicketResultCodeBean;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.BaseConfig;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.BusResultCodeBean;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.body.line.ReadyBody;
import com.dalnolia.pingche.network.body.line.ReasonBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.AppointOrderBody;
import com.dalnolia.pingche.network.smallbus.body.RouteBody;
import com.dalnolia.pingche.network.smallbus.body.SmallbusTicketBody;
import com.dalnolia.pingche.network.smallbus.body.TakeOrderNoticeBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every request method returns at once and the view learns the outcome only through later
 * callbacks on mView, so callers must not expect state to change synchronously.
 */
public class SmallBusHomePresenter extends SmallBusHomeContract.IHomePresenter {

    /**
     * Handle of the latest line-plan request from query. stopQueryLinePlant and destroy dispose
     * it, and query disposes it before starting a new one, so a superseded request never reports.
     */
    private Disposable mQueryDisposable;
    /**
     * Handle of the latest update request. Only update itself disposes it; otherwise the request
     * ends with its reply or with ON_DESTROY.
     */
    private Disposable mUpdateDisposable;
    /**
     * One-second counter started by countDown and cancelled by disposable(). After cancelling, the
     * field still points at the disposed stream.
     */
    private Disposable mCountDownDisposable;
    /**
     * One-second reconnect counter from countDownReconnect. disposableCountDownReconnect disposes
     * it and resets it to null.
     */
    private Disposable mCountDownReconnectDisposable;
    /**
     * Five-second polling loop from queryStopBusAddOrderInfo. queryAddOrderStop disposes it and
     * always sets it back to null.
     */
    private Disposable mAddOrderDisposable;
    /**
     * Ten-second polling loop from queryAddOrderInfo. queryAddStop disposes it and always sets it
     * back to null.
     */
    private Disposable mAddDisposable;

    /**
     * Both arguments go to the superclass. The lifecycle provider supplies the ON_DESTROY binding
     * that nearly every stream uses, and the handler backs the PausedHandlerScheduler that several
     * methods observe on.
     */
    public SmallBusHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Asks the update service about the signed-in user's phone number, sending the fixed client
     * type "driver". With no plus user there is no request and no callback. Only a successful
     * reply reaches the view; a failed code ends without a callback, and a thrown error only
     * writes a debug log.
     */
    @Override
    public void checkUpdate() {
        CarpoolUser carpoolUser = App.getInstance().getPlusUser();
        if (carpoolUser == null) {
            return;
        }
        // Results are delivered through the scheduler made from the constructor's handler.
        // bindUntilEvent ends the chain when the lifecycle reaches ON_DESTROY, so no callback
        // reaches mView after that event.
        Api.getUndateApiOLD().checkUpdate(carpoolUser.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> updateResultApiResultNew) throws Exception {
                        if (updateResultApiResultNew.isSuccess()) {
                            mView.showUpdateSuccess(updateResultApiResultNew.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("", "accept: ");
                    }
                });
    }

    /**
     * Reports the driver as ready at the given position. A zero areaNo is treated as absent: with
     * areaNo 12 both the number and the name are sent, while with 0 neither field is set on the
     * body. Success calls showLineSuccess with tag 1 and the server code; a failed code or a
     * thrown error goes to showReadyFailed.
     */
    @Override
    public void ready(final SmallBusHomeCondition condition) {
        ReadyBody body = new ReadyBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        if (condition.areaNo != 0) {
            body.areaNo = condition.areaNo;
            body.areaName = condition.areaName;
        }
        // The API returns a Flowable, so onBackpressureDrop discards items the subscriber cannot
        // yet accept instead of signalling a backpressure error.
        SmallBusApi.getLineApi()
                .ready(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            LogUtils.d("changeLineData ", "ready");
                            mView.showLineSuccess(result.data, 1, result.getCode());
                        } else {
                            mView.showReadyFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showReadyFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Starts the line plan named by condition.linePlanId. Success passes tag 2 to showLineSuccess,
     * and both failure kinds go to showStartFailed.
     */
    @Override
    public void start(final SmallBusHomeCondition condition) {
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        SmallBusApi.getLineApi().start(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            LogUtils.d("changeLineData ", "start");
                            mView.showLineSuccess(result.data, 2, result.getCode());
                        } else {
                            mView.showStartFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showStartFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Loads the reason list from the line API. Unlike ready and start, both failure kinds go to
     * the shared showError rather than to a dedicated callback.
     */
    @Override
    public void queryReason(SmallBusHomeCondition condition) {
        SmallBusApi.getLineApi().queryReson()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Reason>>>() {
                    @Override
                    public void accept(ApiResult<List<Reason>> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showReasonSuccess(result.data);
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

    /**
     * Sends the line plan, reason id and quitType to the stop endpoint, and a successful reply
     * reaches showLineSuccess with tag 4. offLine sends an identical body to the same endpoint, so
     * the two methods differ only in the tag the view receives.
     */
    @Override
    public void stop(SmallBusHomeCondition condition) {
        ReasonBody body = new ReasonBody();
        body.linePlanId = condition.linePlanId;
        body.reasonId = condition.reasonId;
        body.type = condition.quitType;
        SmallBusApi.getLineApi().stop(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            LogUtils.d("changeLineData ", "stop");
                            mView.showLineSuccess(result.data, 4, result.getCode());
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

    /**
     * Makes the same request as stop, but success is tagged 6, which is the same tag update uses
     * for the codes 10035 and 10037.
     */
    @Override
    public void offLine(SmallBusHomeCondition condition) {
        ReasonBody body = new ReasonBody();
        body.linePlanId = condition.linePlanId;
        body.reasonId = condition.reasonId;
        body.type = condition.quitType;
        SmallBusApi.getLineApi().stop(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            LogUtils.d("changeLineData ", "offLine api");
                            mView.showLineSuccess(result.data, 6, result.getCode());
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


    /**
     * Cancels the in-flight line-plan query. Calling it before any query has run does nothing
     * because of the null check. The field is not reset, so a later call disposes the
     * already-disposed stream again.
     */
    @Override
    public void stopQueryLinePlant() {
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
        }
    }


    /**
     * Fetches the current line plan after cancelling any earlier query, so an older reply cannot
     * arrive after a newer one. Besides plain success, the codes 10035 and 10037 also go to
     * showLineSuccess with tag 5. Because the logging guards against a null result.data in that
     * branch, the view must accept a null plan. All other failures go to showQueryFailed.
     */
    @Override
    public void query(SmallBusHomeCondition condition) {
        stopQueryLinePlant();
        // This timestamped log pairs with the one written after the reply, so the gap between the
        // two shows the request's round-trip time.
        LogUtils.d("qhguu", System.currentTimeMillis() + " 请求 query ****");
        mQueryDisposable = SmallBusApi.getLineApi().query()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        // The two listed codes are accepted alongside success, and getCode() is
                        // passed on so the view can tell them apart from a plain success.
                        if (result.isSuccess() ||
                                result.getCode() == 10035 ||
                                result.getCode() == 10037) {
                            LogUtils.d("showLineSuccessapi", result.data == null ?
                                    "null---" : result.data.toString());
                            mView.showLineSuccess(result.data, 5, result.getCode());
                            LogUtils.d("qhguu", System.currentTimeMillis() + " 返回 query ****" +
                                    (result.data != null ? result.data.toString() : "null---"));
                        } else {
                            LogUtils.d("changeLineData ", "query fail api  " + result.getMessage());
                            mView.showQueryFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("changeLineData ", "query fail api  " + ExceptionUtil.getMessage(throwable));
                        mView.showQueryFailed(ExceptionUtil.getMessage(throwable));
                    }
                });

    }

    /**
     * Uses the same query endpoint as query but keeps its own disposable, so an update never
     * cancels a query and a query never cancels an update. A successful reply refreshes the view
     * through showUpdateInfo. Failed codes other than the two listed produce no callback, and only
     * thrown errors reach showUpdateFailed.
     */
    @Override
    public void update(SmallBusHomeCondition condition) {
        if (mUpdateDisposable != null) {
            mUpdateDisposable.dispose();
        }
        mUpdateDisposable = SmallBusApi.getLineApi().query()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showUpdateInfo(result.data);
                        }

                        // This is a separate if, not an else branch, so a result that passes both
                        // checks triggers showUpdateInfo and then showLineSuccess with tag 6.
                        if (result.getCode() == 10035 ||
                                result.getCode() == 10037) {
                            LogUtils.d("changeLineData ", "update api");
                            mView.showLineSuccess(result.data, 6, result.getCode());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showUpdateFailed(ExceptionUtil.getMessage(throwable));
                    }
                });

    }

    /**
     * Stops the countDown ticker without clearing the field. countDown calls this before each
     * restart, so only one ticker feeds the dialog.
     */
    @Override
    public void disposable() {
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
    }

    /**
     * Ticks at once and then every second, passing the elapsed count 0, 1, 2 ... to
     * showEmptyDispatcherDialog with a null first argument. The count is elapsed seconds, not
     * remaining seconds, so any limit must come from the view or from calling disposable().
     * Observable.interval runs on RxJava's computation scheduler by default, and observeOn moves
     * each tick to the main thread rather than to the handler scheduler.
     */
    @Override
    public void countDown(SmallBusHomeCondition condition) {
        // Cancelling first stops a second call from starting a parallel ticker whose counts would
        // interleave with the first.
        disposable();
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d("dispcountDown", "aLong = " + aLong);
                        mView.showEmptyDispatcherDialog(null, aLong.intValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("dispcountDown", "error = " + throwable.getMessage());
                    }
                });
    }

    @Override
    public void queryOrderMode(SmallBusHomeCondition condition) {
    }

    /**
     * Loads the stations of condition.linePlanId. A failed code and a thrown error both go to
     * showError.
     */
    @Override
    public void queryStation(SmallBusHomeCondition condition) {
        SmallBusApi.getLineApi().queryStations(condition.linePlanId)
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

    /**
     * Requests the service areas for condition.getCityId(). Only success reaches the view; a
     * failed code or a thrown error leaves the view without any callback.
     */
    @Override
    public void queryServiceArea(SmallBusHomeCondition condition) {
        SmallBusApi.getCommonApi().queryServiceArea(condition.getCityId())
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<ServiceArea>>>() {
                    @Override
                    public void accept(ApiResult<List<ServiceArea>> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showQueryServiceAreaSuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Calls forbidTakeOrder on the carpool API and reports success through showForbidSuccess,
     * while server and network failures both go to showError. Results arrive on the main thread
     * rather than through the handler scheduler.
     */
    @Override
    public void forbidTakeOrder(SmallBusHomeCondition condition) {
        SmallBusApi.getCarpoolApi().forbidTakeOrder()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showForbidSuccess();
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

    /**
     * Only failure is reported. A successful reply ends with no view callback, while a failed code
     * or a thrown error goes to showTakeOrderStatusFailed.
     */
    @Override
    public void queryTakeOrderStatus() {
        SmallBusApi.getCarpoolApi().queryTakeOrderStatus()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (!result.isSuccess()) {
                            mView.showTakeOrderStatusFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showTakeOrderStatusFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Resolves the operation city from lat and lng and passes it to showCurrentCity on success.
     * Failures produce no callback.
     */
    @Override
    public void queryCurrentCity(SmallBusHomeCondition condition) {
        SmallBusApi.getAddressApi().queryCurrentCity(condition.lat, condition.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OperationCity>>() {
                    @Override
                    public void accept(ApiResult<OperationCity> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showCurrentCity(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Loads the driver configuration. Success goes to showInitConfig, and both failure kinds go to
     * showInitFailed.
     */
    @Override
    public void queryDriverConfig(SmallBusHomeCondition condition) {
        SmallBusApi.getDriverApi().queryDriverConfig()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<DriverConfig>>() {
                    @Override
                    public void accept(ApiResult<DriverConfig> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showInitConfig(result.data);
                        } else {
                            mView.showInitFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showInitFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Unlike most methods here, returns without a request when there is no lifecycle provider,
     * which also keeps the compose call below from dereferencing null. Sends the driver id, order
     * status and position. Success goes to showAppoinConfig, and both failure kinds go to
     * onAppoinConfigFailed.
     */
    @Override
    public void getPreOrderConfig(SmallBusHomeCondition condition) {
        if (mLifecycleProvider == null) {
            return;
        }
        AppointOrderBody body = new AppointOrderBody();
        body.tblDriverId = condition.driverId;
        body.orderStatus = condition.orderStatus;
        body.lat = condition.lat;
        body.lng = condition.lng;
        SmallBusApi.getDriverApi().getPreOrderConfig(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<DriverConfig>>() {
                    @Override
                    public void accept(ApiResult<DriverConfig> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showAppoinConfig(result.data);
                        } else {
                            mView.onAppoinConfigFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onAppoinConfigFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Asks whether arrival may be confirmed at boundLat and boundLng for the line plan. A server
     * refusal calls showClickArrivalFailed with null, while a thrown error passes its message, so
     * the view must handle a null message.
     */
    @Override
    public void canClickArrival(SmallBusHomeCondition condition) {
        SmallBusApi.getLineApi().canClickArrival(condition.boundLat, condition.boundLng, condition.linePlanId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showClickArrivalSuccess();
                        } else {
                            mView.showClickArrivalFailed(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showClickArrivalFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Saves the notice settings for the id from condition.getUserId(), sending notice and
     * takeOrderNoticeRight. The TakeOrderNotice the server returns goes to
     * showTakeOrderNoticeSuccess.
     */
    @Override
    public void setTakeOrderNotice(SmallBusHomeCondition condition) {
        TakeOrderNoticeBody body = new TakeOrderNoticeBody();
        body.driverId = condition.getUserId();
        body.notice = condition.notice;
        body.takeOrderNoticeRight = condition.takeOrderNoticeRight;
        SmallBusApi.getDriverApi().setTakeOrderNotice(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<TakeOrderNotice>>() {
                    @Override
                    public void accept(ApiResult<TakeOrderNotice> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showTakeOrderNoticeSuccess(result.data);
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

    /**
     * Uses the same body type as getPreOrderConfig but without the position. Only success is
     * forwarded, to showAppointOrderSuccess.
     */
    @Override
    public void queryAppointmentOrderInfo(SmallBusHomeCondition condition) {
        AppointOrderBody body = new AppointOrderBody();
        body.tblDriverId = condition.driverId;
        body.orderStatus = condition.orderStatus;
        SmallBusApi.getDriverApi().queryAppointmentOrderInfo(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<AppointOrder>>() {
                    @Override
                    public void accept(ApiResult<AppointOrder> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showAppointOrderSuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Counts down from condition.reconnectTime once per second, starting immediately. The stream
     * never completes on its own: values keep falling past zero into negatives until
     * disposableCountDownReconnect or ON_DESTROY ends it, so the caller must stop it.
     */
    @Override
    public void countDownReconnect(final SmallBusHomeCondition condition) {
        // Cancelling first keeps two counters from driving showReconnectCountDown at once.
        this.disposableCountDownReconnect();
        mCountDownReconnectDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The field is read again on each tick. With reconnectTime 10 the view
                        // sees 10, 9, 8, and at tick 3 it shows 7; changing reconnectTime on the
                        // same condition shifts the remaining count.
                        int l = condition.reconnectTime - aLong.intValue();
                        mView.showReconnectCountDown(l);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Disposes the reconnect counter only while it is still live, then clears the field so later
     * calls and the restart in countDownReconnect see null.
     */
    @Override
    public void disposableCountDownReconnect() {
        if (mCountDownReconnectDisposable != null && !mCountDownReconnectDisposable.isDisposed()) {
            mCountDownReconnectDisposable.dispose();
            mCountDownReconnectDisposable = null;
        }
    }

    /**
     * Fetches the shared base configuration. Only success reaches showBaseConfig.
     */
    @Override
    public void getBaseConfig(SmallBusHomeCondition condition) {
        SmallBusApi.getCommonApi().getBaseConfig()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<BaseConfig>>() {
                    @Override
                    public void accept(ApiResult<BaseConfig> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showBaseConfig(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Requests a code for the bus number at the given position. The payload sits two levels deep,
     * so success needs both result.data and its inner data to be non-null. A successful reply
     * missing either is reported through showVerificationCodeFailed with the server message, the
     * same as a failed code.
     */
    @Override
    public void getVerificationCode(VerificationCodeCondition condition) {
        SmallBusApi.getCommonApi().verificationCode(condition.busNo, condition.lat, condition.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<BusResultCodeBean>>() {
                    @Override
                    public void accept(ApiResult<BusResultCodeBean> result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.data != null && result.data.data != null) {
                                mView.showVerificationCodeSuccess(result.data.data);
                            } else {
                                mView.showVerificationCodeFailed(result.getMessage());
                            }

                        } else {
                            mView.showVerificationCodeFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showVerificationCodeFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }


    /**
     * Fetches one page of messages for the driver through the other Api client, whose result type
     * is ApiResultNew. A non-null list, even an empty one, goes to showMessageSuccess; failures
     * and a null list produce no callback.
     */
    @Override
    public void queryMessages(MessageCondition condition) {
        Api.getDriverApi2().queryMessageList(condition.driverId, condition.pageNo, condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
                    @Override
                    public void accept(ApiResultNew<ArrayList<MessageBean>> arrayListApiResultNew) throws Exception {

                        if (arrayListApiResultNew.isSuccess()) {
                            ArrayList<MessageBean> messageBeans = arrayListApiResultNew.data;
                            if (messageBeans != null) {
                                mView.showMessageSuccess(messageBeans);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Sends a predicted route and only logs the outcome. It has no lifecycle binding, so the
     * request runs to completion even after ON_DESTROY; it never touches mView, so no view call
     * happens after destruction.
     */
    @Override
    public void uploadLinePlan(RouteBody body) {
        SmallBusApi.getLineApi().uploadRoutePredict(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        Log.d("uploadLinePlan>>>", result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("uploadLinePlan>>>", throwable.toString());
                    }
                });
    }

    /**
     * Skips the request, with no callback, when either coordinate is zero or negative. Otherwise
     * the view always gets onCheckTicketChacheSuccess with false as its first argument. Success
     * passes the server bean, while a failed code or a thrown error passes a new empty
     * BusCheckTicketInfoBean.
     */
    @Override
    public void queryCheckTicketChache(SmallBusHomeCondition condition) {
        if (condition.lat <= 0 || condition.lng <= 0) {
            return;
        }
        SmallBusApi.getLineApi().getAreaInfo(condition.lat, condition.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<BusCheckTicketInfoBean>>() {
                    @Override
                    public void accept(ApiResult<BusCheckTicketInfoBean> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onCheckTicketChacheSuccess(false, result.data);
                        } else {
                            mView.onCheckTicketChacheSuccess(false, new BusCheckTicketInfoBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onCheckTicketChacheSuccess(false, new BusCheckTicketInfoBean());
                    }
                });
    }


    /**
     * Polls stopForPatchCode every five seconds, starting immediately. flatMap subscribes to each
     * request without waiting for the previous one, so a reply slower than five seconds overlaps
     * the next request and replies may arrive out of order. Each non-null payload goes to
     * onVerificationStopCodeSuccess and every other outcome goes to showError. A thrown error
     * terminates the whole poll, and polling does not resume until this method is called again.
     */
    @Override
    public void queryStopBusAddOrderInfo(final VerificationCodeCondition condition) {
        // The body is final so the flatMap function can capture it. The same instance is sent on
        // every tick, so its fields are fixed when polling starts.
        final AddtickeBody body = new AddtickeBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        if (condition.areaNo != 0) {
            body.areaNo = condition.areaNo;
            body.areaName = condition.areaName;
        }
        // This must run before the new loop is assigned; otherwise the old loop's handle would be
        // overwritten and that loop would keep polling with no way to stop it.
        queryAddOrderStop();

        mAddOrderDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResult<AddTicketResultCodeBean>>>() {
                    @Override
                    public Flowable<ApiResult<AddTicketResultCodeBean>> apply(Long aLong) throws Exception {
                        return SmallBusApi.getCommonApi().stopForPatchCode(body);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<AddTicketResultCodeBean>>() {
                    @Override
                    public void accept(ApiResult<AddTicketResultCodeBean> result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.data != null) {
                                mView.onVerificationStopCodeSuccess(result.data);
                            } else {
                                mView.showError(result.getMessage());
                            }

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

    /**
     * Public entry point for ending the five-second poll.
     */
    @Override
    public void stopQueryStopBusAddOrderInfo() {
        queryAddOrderStop();
    }

    /**
     * Disposes the five-second poll if one exists and clears the field either way, so repeated
     * calls do nothing further.
     */
    private void queryAddOrderStop() {
        if (mAddOrderDisposable != null) {
            mAddOrderDisposable.dispose();
        }
        mAddOrderDisposable = null;
    }

    /**
     * Polls quryAddStopTicket every ten seconds, starting immediately, after cancelling any
     * earlier loop. Only successful replies with a non-null list reach onQuryAddStopOrderSuccess;
     * other replies are skipped and the next tick tries again. A thrown error only writes a log,
     * but it still terminates the interval, so polling stops until this method is called again.
     */
    @Override
    public void queryAddOrderInfo() {
        // Cancels the previous loop before its handle is replaced below, for the same reason as in
        // queryStopBusAddOrderInfo.
        queryAddStop();
        mAddDisposable = Flowable.interval(0, 10, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResult<List<AddTicketResultBean>>>>() {
                    @Override
                    public Flowable<ApiResult<List<AddTicketResultBean>>> apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        return SmallBusApi.getCommonApi().quryAddStopTicket();
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<AddTicketResultBean>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ApiResult<List<AddTicketResultBean>> result) throws Exception {
                        if (result.isSuccess() && result.data != null) {
                            mView.onQuryAddStopOrderSuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("quryAddStopTicket", "" + throwable.getMessage());
                    }
                });
    }

    /**
     * Public entry point for ending the ten-second poll.
     */
    @Override
    public void stopAddOrderInfo() {
        queryAddStop();
    }

    /**
     * Same pattern as queryAddOrderStop, applied to the ten-second poll.
     */
    private void queryAddStop() {
        if (mAddDisposable != null) {
            mAddDisposable.dispose();
        }
        mAddDisposable = null;
    }

    /**
     * Reports a checked ticket with its check time, and returns without a request when there is no
     * lifecycle provider. Every outcome calls onUpLoadTicketSuccess with the same ticketId,
     * passing true only for a successful code, so the view can match each reply to its ticket even
     * when several uploads overlap.
     */
    @Override
    public void upLoadTicket(final long ticketId, Long checkTime) {
        if (mLifecycleProvider == null) {
            return;
        }
        SmallbusTicketBody body = new SmallbusTicketBody();
        body.checkTime = checkTime;
        body.ticketId = ticketId;
        SmallBusApi.getLineApi().upLoadChaceTicket(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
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
                    public void accept(Throwable throwable) throws Exception {
                        mView.onUpLoadTicketSuccess(false, ticketId);
                    }
                });
    }

    /**
     * Cancels the line-plan query and both polling loops. The update request and the two
     * one-second counters are not disposed here; they end through their ON_DESTROY binding or
     * through their own stop methods.
     */
    @Override
    protected void destroy() {
        stopQueryLinePlant();
        queryAddStop();
        queryAddOrderStop();
    }
}
