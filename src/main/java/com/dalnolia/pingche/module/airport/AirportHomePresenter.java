/*
 * Runs the airport home screen's network calls and timers and reports every outcome to mView. Most
 * requests follow one path: build a body from the AirportHomeCondition fields, call the small-bus
 * API on the io scheduler, observe on a scheduler built from mHandler, bind to ON_DESTROY, then
 * route success or failure to a view method. Three stored disposables hold the work that can be
 * replaced or cancelled: the one-shot plan query, the periodic poll and the countdown ticker. Each
 * is disposed before a new one is stored, and destroy() releases all three. Plan answers from
 * query, reConnect, update and pooling reach the same showLineSuccess, told apart only by the
 * action number.
 */
package com.dalnolia.pingche.module.airport;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.body.line.ReadyBody;
import com.dalnolia.pingche.network.body.line.ReasonBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the airport home screen, on the small-bus LineApi and CommonApi and the update
 * check. The int passed to showLineSuccess names the action: 1 ready, 2 start, 3 arrival, 4 stop,
 * 5 query/poll, 6 offline, 7 update, 8 query after a reconnect.
 */
public class AirportHomePresenter extends AirportHomeContract.IAirportHomePresenter {

    /**
     * Seconds between two plan queries while polling.
     */
    static final int POLL_SECONDS = 5;
    /**
     * Seconds counted down before the automatic retry of a start rejected as early (100018).
     */
    static final int RETRY_SECONDS = 30;

    /**
     * The one-shot plan query still in flight; only the latest of query, reConnect or update is
     * kept, because each disposes the previous one first.
     */
    private Disposable mQueryDisposable;
    /**
     * Non-null and not disposed exactly while a poll is running; pooling reads this to avoid a
     * second interval.
     */
    private Disposable mPollingDisposable;
    /**
     * The running countdown ticker; countDown replaces it and disposable() clears it.
     */
    private Disposable mCountDownDisposable;

    public AirportHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void checkUpdate() {
        // The update check needs the signed-in user's phone number; with no user the method
        // returns without a request and the view hears nothing.
        CarpoolUser carpoolUser = App.getInstance().getPlusUser();
        if (carpoolUser == null) {
            return;
        }
        // The phone number and the fixed "driver" string are the only inputs. Only a successful
        // result reaches the view: a failed result is dropped and a thrown error is only logged.
        Api.getUndateApiOLD().checkUpdate(carpoolUser.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showUpdateSuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("AirportHomePresenter", "checkUpdate: " + throwable.getMessage());
                    }
                });
    }

    @Override
    public void queryServiceArea() {
        // The view is told only on success; a failed result and a thrown error are both ignored,
        // so the screen keeps whatever areas it had.
        SmallBusApi.getCommonApi().queryAirportServiceArea()
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<ServiceArea>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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
     * One plan query. Codes 10035 and 10037 (the plan has ended) reach showLineSuccess too.
     */
    private Disposable queryOnce(final int type) {
        // Returns the subscription so the callers can store it in mQueryDisposable and cancel it.
        // The type argument is passed through unchanged to showLineSuccess. Any other failed code
        // goes to showQueryFailed with the server message, and a network error with the
        // ExceptionUtil text.
        return SmallBusApi.getLineApi().query()
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess() || result.getCode() == 10035 || result.getCode() == 10037) {
                            mView.showLineSuccess(result.data, type, result.getCode());
                        } else {
                            mView.showQueryFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showQueryFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void query(AirportHomeCondition condition) {
        // Disposing first cancels an earlier query whose answer has not arrived yet; for example,
        // calling query and then update within one round trip delivers only the type-7 answer.
        disposableQuery();
        mQueryDisposable = queryOnce(5);
    }

    @Override
    public void reConnect(AirportHomeCondition condition) {
        // Same request as query; only the tag differs, 8 instead of 5, so the view can treat an
        // answer after a reconnect differently.
        disposableQuery();
        mQueryDisposable = queryOnce(8);
    }

    @Override
    public void update(AirportHomeCondition condition) {
        disposableQuery();
        mQueryDisposable = queryOnce(7);
    }

    @Override
    public void disposableQuery() {
        // Can be called any number of times; nulling the field after dispose makes a second call a
        // no-op.
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
            mQueryDisposable = null;
        }
    }

    /**
     * Polls the plan every POLL_SECONDS. A poll already running is kept, so the screen may call
     * this on every answer; an error ends the poll (the screen restarts it after 2 s).
     */
    @Override
    public void pooling(AirportHomeCondition condition) {
        // An error terminates the flow, which leaves the stored disposable disposed, so the next
        // call passes this check and starts a fresh poll.
        if (mPollingDisposable != null && !mPollingDisposable.isDisposed()) {
            return;
        }
        // The initial delay of 0 sends the first query at once, then at 5, 10, 15 s and so on.
        // concatMap runs the queries one after another, and onBackpressureDrop drops ticks that
        // come while it cannot accept more, so a server slower than five seconds does not build up
        // a backlog of requests.
        mPollingDisposable = Flowable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .concatMap(new Function<Long, Flowable<ApiResult<LinePlan>>>() {
                    @Override
                    public Flowable<ApiResult<LinePlan>> apply(Long aLong) throws Exception {
                        // A fresh request on each tick; an error from any one of them ends the
                        // whole poll through concatMap.
                        return SmallBusApi.getLineApi().query();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        // Same code filter as queryOnce, but always tagged 5, so to the view a
                        // poll answer looks like a plain query.
                        if (result.isSuccess() || result.getCode() == 10035 || result.getCode() == 10037) {
                            mView.showLineSuccess(result.data, 5, result.getCode());
                        } else {
                            mView.showQueryFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showQueryFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void disposablePoolingQuery() {
        // Nulling the field, and not only disposing it, lets the next pooling call start a new
        // interval.
        if (mPollingDisposable != null) {
            mPollingDisposable.dispose();
            mPollingDisposable = null;
        }
    }

    @Override
    public void ready(AirportHomeCondition condition) {
        // Ready sends only the current position; success is tagged 1 and any failure goes to
        // showReadyFailed.
        ReadyBody body = new ReadyBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        SmallBusApi.getLineApi().ready(body)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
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

    @Override
    public void start(AirportHomeCondition condition) {
        // Start needs only the plan id. A failure passes the server code on so the screen can
        // react to a specific rejection; a network error passes 0 because there is no server code.
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        SmallBusApi.getLineApi().start(body)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showLineSuccess(result.data, 2, result.getCode());
                        } else {
                            mView.showStartFailed(result.getMessage(), result.getCode());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showStartFailed(ExceptionUtil.getMessage(throwable), 0);
                    }
                });
    }

    /**
     * Reports the arrival at the next station; 10051 means the bus is not at the next station.
     */
    @Override
    public void arrival(AirportHomeCondition condition) {
        LineBody body = new LineBody();
        body.linePlanId = condition.linePlanId;
        // Arrival sends the plan id to goToNextStation; success is tagged 3.
        SmallBusApi.getLineApi().goToNextStation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showLineSuccess(result.data, 3, result.getCode());
                        } else if (result.getCode() == 10051) {
                            mView.showArrivalNotNextStation(result.getMessage(), result.getCode());
                        } else {
                            mView.showArrivalFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showArrivalFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Stop (quitType 0, with a reason) and offline (quitType 1) share the stop endpoint.
     */
    private void sendStop(AirportHomeCondition condition, final int type) {
        // All three ids come from the condition, so the caller must set linePlanId, reasonId and
        // quitType before calling stop or offLine. On success the caller's tag, 4 or 6, is passed
        // through. On failure the server code is passed, or 0 for a thrown error.
        ReasonBody body = new ReasonBody();
        body.linePlanId = condition.linePlanId;
        body.reasonId = condition.reasonId;
        body.type = condition.quitType;
        SmallBusApi.getLineApi().stop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<LinePlan>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showLineSuccess(result.data, type, result.getCode());
                        } else {
                            mView.showStopFailed(result.getMessage(), result.getCode());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showStopFailed(ExceptionUtil.getMessage(throwable), 0);
                    }
                });
    }

    @Override
    public void stop(AirportHomeCondition condition) {
        sendStop(condition, 4);
    }

    @Override
    public void offLine(AirportHomeCondition condition) {
        sendStop(condition, 6);
    }

    @Override
    public void queryStation(AirportHomeCondition condition) {
        // Stations of condition.linePlanId; unlike the line actions, failures use the generic
        // showError.
        SmallBusApi.getLineApi().queryStations(condition.linePlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<Station>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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
     * The passengers of the whole plan: the station orders asked with station id 0, one entry
     * per order with its phone number and head count.
     */
    @Override
    public void queryUsers(AirportHomeCondition condition) {
        // The last two arguments are both 0. The first of them is the station id from the comment
        // above; the second is passed unexplained.
        SmallBusApi.getLineApi().queryStationOrders(condition.linePlanId, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<StationOrderResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<StationOrderResult>>() {
                    @Override
                    public void accept(ApiResult<StationOrderResult> result) throws Exception {
                        if (!result.isSuccess()) {
                            mView.showError(result.getMessage());
                            return;
                        }
                        // A success with null data or a null userInfoList still calls the view,
                        // with an empty list. Two orders, one for 2 people and one for 1, give two
                        // Passenger entries, not three.
                        List<Passenger> passengers = new ArrayList<>();
                        if (result.data != null && result.data.userInfoList != null) {
                            for (StationOrder order : result.data.userInfoList) {
                                Passenger passenger = new Passenger();
                                passenger.phoneNum = order.phoneNum;
                                passenger.passengerNum = order.passengerNum;
                                passengers.add(passenger);
                            }
                        }
                        mView.showStationUsers(passengers);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryReason(AirportHomeCondition condition) {
        // The reason list from queryReson goes to showReasonSuccess; failures use showError.
        SmallBusApi.getLineApi().queryReson()
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<Reason>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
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
     * Ticks once a second with the milliseconds left and their "mm:ss" text; type 1 counts to the
     * plan's start time, type 2 RETRY_SECONDS from now. The screen starts the trip at zero and
     * ends the countdown with disposable().
     */
    @Override
    public void countDown(AirportHomeCondition condition) {
        // Disposing first keeps two tickers from updating the view at once. The end time is fixed
        // once, here. Type 2 called at time t ends at t + 30000 ms; any other type uses startTime
        // as it is, so startTime must be in the same epoch milliseconds as
        // System.currentTimeMillis.
        disposable();
        final long end = condition.countDownType == 2
                ? System.currentTimeMillis() + RETRY_SECONDS * 1000L
                : condition.startTime;
        // An initial delay of 0 shows the first value at once. Ticks are observed on the main
        // thread rather than through mHandler.
        mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The time left is recomputed from the clock on each tick instead of being
                        // counted down, so a late or dropped tick causes no drift. Once the
                        // deadline passes, each later tick reports 0, never a negative value,
                        // until the countdown is disposed.
                        long left = Math.max(end - System.currentTimeMillis(), 0);
                        mView.showCountDown(left, formatCountDown(left));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    static String formatCountDown(long millis) {
        // Rounds up to whole seconds, so the display reaches 00:00 only at zero: 1 ms gives
        // "00:01", 61500 ms gives 62 s, which is "01:02". Minutes are not capped at 59: 3600000 ms
        // gives "60:00". The fixed locale keeps the digits independent of the device's language.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void disposable() {
        // Ends the countdown; a second call does nothing.
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    @Override
    protected void destroy() {
        // Releases all three stored handles, so a later start method begins from a clean state.
        disposableQuery();
        disposablePoolingQuery();
        disposable();
    }
}
