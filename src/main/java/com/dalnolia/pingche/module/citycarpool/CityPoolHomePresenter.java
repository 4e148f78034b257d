/*
 * Sends the driver's line, station, order, message, city and update requests, and passes each
 * reply to the inherited mView through its show methods. Single requests run on the io scheduler
 * and are cut off at ON_DESTROY through mLifecycleProvider. Their replies arrive either through a
 * scheduler built from the inherited mHandler or on the Android main thread. The line poll, the
 * order poll, the reconnect countdown and the update request are each kept in a Disposable field.
 * A new call disposes or skips the one already running, and destroy disposes the first three.
 */
package com.dalnolia.pingche.module.citycarpool;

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
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.citycarpool.trip.TripresultBean;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeCondition;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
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
import java.util.concurrent.TimeUnit;

public class CityPoolHomePresenter extends CityHomeContract.IHomePresenter {

    /**
     * Holds the 3-second line poll that queryLine starts, so closeQueryLine can stop it; it is
     * null when no poll has been kept.
     */
    private Disposable mLineDisposable;
    /**
     * Holds the 3-second poll started by queryOrders, despite its name; closeQueryMsg stops it.
     */
    private Disposable mMsgDisposable;

    public CityPoolHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Ends the two polls and the countdown, which would otherwise keep running; the update request
     * and the single requests end on their own at ON_DESTROY.
     */
    @Override
    protected void destroy() {
        closeQueryLine();
        closeQueryMsg();
        disposableCountDownReconnect();

        closeQueryLine();
    }

    /**
     * Sends the driver's current position; on success the line plan and server code go to
     * showLineSuccess with mode 1, and both failure paths go to showStartFailed.
     */
    @Override
    public void start(SmallBusHomeCondition condition) {
        ReadyBody body = new ReadyBody();
        body.lat =condition.lat;
        body.lng = condition.lng;

        SmallBusApi.getLineApi().readyToStart(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showLineSuccess(apiResult.data, 1, apiResult.getCode());
                        } else {
                            mView.showStartFailed(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showStartFailed(ExceptionUtil.getMessage(t));
                    }
                });
    }

    /**
     * Sends the plan id with type 0; success goes to showLineSuccess with mode 4, and failures go
     * to showError rather than a stop-specific view method.
     */
    @Override
    public void stop(SmallBusHomeCondition condition) {
        ReasonBody body = new ReasonBody();
        body.linePlanId = condition.linePlanId;
        body.type = 0;
        SmallBusApi.getLineApi().stopBus(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showLineSuccess(apiResult.data, 4, apiResult.getCode());
                        } else {
                            mView.showError(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(t));
                    }
                });
    }

    /**
     * Asks the server to move the plan to its next station; success goes to showLineSuccess with
     * mode 3.
     */
    @Override
    public void arrival(SmallBusHomeCondition condition) {
        LineBody lineBody = new LineBody();
        lineBody.linePlanId = condition.linePlanId;
        SmallBusApi.getLineApi().goToNextStation(lineBody).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showLineSuccess(apiResult.data, 3, apiResult.getCode());
                        } else {
                            // A refusal with code 10051 gets its own view call with a second
                            // argument of 0; every other refusal and any thrown error goes to
                            // showArrivalFailed.
                            if (apiResult.meta.code == 10051) {
                                mView.showArrivalNotNextStation(apiResult.getMessage(), 0);
                            } else {
                                mView.showArrivalFailed(apiResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showArrivalFailed(ExceptionUtil.getMessage(t));
                    }
                });
    }

    /**
     * Looks up the operating city for a coordinate; only a successful reply reaches the view, and
     * refusals and errors are dropped without notice.
     */
    @Override
    public void queryCurrentCity(SmallBusHomeCondition condition) {
        SmallBusApi.getAddressApi()
                .queryCurrentCity(condition.lat, condition.lng).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OperationCity>>() {
                    @Override
                    public void accept(ApiResult<OperationCity> cityApiResult) throws Exception {
                        if (cityApiResult.isSuccess()) {
                            mView.showCurrentCity(cityApiResult.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Nothing to do
                    }
                });
    }

    /**
     * Disposes the line poll and clears the field; with no poll running, or one already disposed,
     * it does nothing, so queryLine can call it before each start.
     */
    @Override
    public void closeQueryLine() {
        if (mLineDisposable != null && !mLineDisposable.isDisposed()) {
            mLineDisposable.dispose();

            mLineDisposable = null;
        }
    }

    /**
     * Works the same way as closeQueryLine, but for the order poll kept in mMsgDisposable.
     */
    public void closeQueryMsg() {
        if (mMsgDisposable != null && !mMsgDisposable.isDisposed()) {
            mMsgDisposable.dispose();

            mMsgDisposable = null;
        }
    }

    /**
     * Restarts line polling: the first request goes out at once, then one every 3 seconds, each
     * reply reaching showLineSuccess with mode 5.
     */
    @Override
    public void queryLine() {
        closeQueryLine();
        // Poll the current line every 3 seconds
        mLineDisposable = Flowable.interval(0, 3, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResult<LinePlan>>>() {
                    @Override
                    public Flowable<ApiResult<LinePlan>> apply(Long aLong) throws Exception {
                        return SmallBusApi.getLineApi().queryLine();
                    }
                }).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<LinePlan>>() {
                    @Override
                    public void accept(ApiResult<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showLineSuccess(apiResult.data, 5, apiResult.getCode());
                        } else {
                            mView.showQueryFailed(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showQueryFailed(ExceptionUtil.getMessage(t));
                    }
                });
    }

    /**
     * Checks arrival using the bound coordinates (boundLat, boundLng), not the current lat/lng,
     * together with the plan id.
     */
    @Override
    public void canClickArrival(SmallBusHomeCondition condition) {
        SmallBusApi.getLineApi().cityCanClickArrival(condition.boundLat, condition.boundLng, condition.linePlanId).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showClickArrivalSuccess();
                        } else {
                            // A refusal passes null so the view shows no server text; only a
                            // thrown error supplies a message.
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
     * Fetches one page of messages for the driver, using the page number and size taken from the
     * condition.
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
                    public void accept(ApiResultNew<ArrayList<MessageBean>> listApiResult) throws Exception {
                        if (listApiResult.isSuccess()) {
                            ArrayList<MessageBean> beans = listApiResult.data;
                            // A successful reply with no list is ignored, and the error consumer
                            // below is empty, so the view hears nothing on failure.
                            if (beans != null)
                                mView.showMessageSuccess(beans);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Holds the running reconnect countdown; countDownReconnect checks it to avoid starting a
     * second ticker.
     */
    private Disposable mCountDownReconnectDisposable;

    /**
     * Stops the countdown and clears the field; it is also called from destroy.
     */
    @Override
    public void disposableCountDownReconnect() {
        if (mCountDownReconnectDisposable != null && !mCountDownReconnectDisposable.isDisposed()) {
            mCountDownReconnectDisposable.dispose();
            mCountDownReconnectDisposable = null;
        }
    }

    /**
     * A countdown that is still running is left alone, so repeated calls do not stack tickers or
     * reset the count.
     */
    @Override
    public void countDownReconnect(final SmallBusHomeCondition condition) {
        if (mCountDownReconnectDisposable != null && !mCountDownReconnectDisposable.isDisposed()) {
            return;
        }
        mCountDownReconnectDisposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks start at 0 and rise by one each second; with reconnectTime 10 the
                        // view gets 10, 9, 8 and so on. The interval never ends by itself, so the
                        // count goes below zero until disposableCountDownReconnect or ON_DESTROY
                        // stops it.
                        int countDown = condition.reconnectTime - aLong.intValue();
                        mView.showReconnectCountDown(countDown);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Holds the latest update request, so a new update call can dispose the one still pending.
     */
    private Disposable mUpdateDisposable;

    /**
     * The reference is overwritten, not cleared, after disposal. The false passed to observeOn
     * means an error is not held back behind queued replies.
     */
    @Override
    public void update(SmallBusHomeCondition condition) {
        if (mUpdateDisposable != null && !mUpdateDisposable.isDisposed()) {
            mUpdateDisposable.dispose();
        }
        mUpdateDisposable = SmallBusApi.getLineApi()
            .query()
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(PausedHandlerScheduler.from(mHandler),false)
            .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(new Consumer<ApiResult<LinePlan>>() {
                @Override
                public void accept(ApiResult<LinePlan> apiResult) throws Exception {

                    // The two checks are independent, so one reply can trigger both showUpdateInfo
                    // and showLineSuccess.
                    if (apiResult.isSuccess()) {
                        mView.showUpdateInfo(apiResult.data);
                    }
                    // Codes 10035 and 10037 send the reply data to showLineSuccess with mode 6,
                    // whether or not isSuccess is true.
                    if (apiResult.getCode() == 10035 || apiResult.getCode() == 10037) {
                        mView.showLineSuccess(apiResult.data, 6, apiResult.getCode());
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
     * With no user from App.getPlusUser the check is skipped. Otherwise the user's phone number is
     * sent with the client type "driver", and only a successful result reaches the view.
     */
    @Override
    public void checkUpdate() {
        CarpoolUser carpoolUser = App.getInstance().getPlusUser();
        if (carpoolUser == null) {
            return;
        }
        Api.getUndateApiOLD().checkUpdate(carpoolUser.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showUpdateSuccess(apiResult.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so a failed check leaves the view unchanged.
                        Log.d("", "accept: ");
                    }
                });
    }

    /**
     * Restarts order polling: the first query goes out at once, then one every 3 seconds, with
     * fixed arguments 0, 0 and 20.
     */
    @Override
    public void queryOrders() {
        closeQueryMsg();
        // This chain has no lifecycle binding, so it runs until closeQueryMsg disposes it, which
        // destroy does. As in queryLine, any error ends the poll.
        mMsgDisposable = Flowable.interval(0, 3, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResult<TripresultBean>>>() {
                    @Override
                    public Flowable<ApiResult<TripresultBean>> apply(Long aLong) throws Exception {
                        return SmallBusApi.getDriverApi().queryCityTrip(0, 0, 20);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<TripresultBean>>() {
                    @Override
                    public void accept(ApiResult<TripresultBean> apiResult) throws Exception {
                        // The null check guards the view, because replies are delivered on the
                        // main thread with no lifecycle cutoff.
                        if (mView!=null) {
                            if (apiResult.isSuccess()) {
                                mView.showOrdersSuccess(apiResult.data);
                            } else {
                                mView.showError(apiResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        if (mView!=null)
                        mView.showError(ExceptionUtil.getMessage(t));
                    }
                });

    }

    /**
     * Loads the stations of the given line plan; success passes the list to showStationSuccess,
     * and refusals and errors share showError.
     */
    @Override
    public void queryStation(SmallBusHomeCondition condition) {
        SmallBusApi.getLineApi().queryCityStations(condition.linePlanId).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Station>>>() {
                    @Override
                    public void accept(ApiResult<List<Station>> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showStationSuccess(apiResult.data);
                        } else {
                            mView.showError(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(t));
                    }
                });
    }
}
