/*
 * Drives the charter-bus line plan screen by turning view requests into trip API calls and passing
 * the results back to the view. Every request is subscribed on a background scheduler, delivered
 * on the Android main thread, and bound to the lifecycle so it ends at ON_DESTROY. One-shot
 * actions send either a TripBody built from the condition or just the ticket id, then route
 * success to a view success callback and failure to a failure callback. Two repeating queries and
 * a minute counter keep their Disposable in fields so the matching disposable... methods can stop
 * them, and the two queries use the field to ignore a second start while one is running.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bean.chartered.CostTip;
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.charter.body.TripBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CharterBusLinePlanPresenter extends CharterBusLinePlanContract.ICharterBusLinePlanPresenter {

    /**
     * The lifecycle provider and paused handler go to the base presenter, which supplies the
     * mLifecycleProvider and mView used by every stream below.
     */
    public CharterBusLinePlanPresenter(LifecycleProvider<Lifecycle.Event> lifecycle, PausedHandler handler) {
        super(lifecycle, handler);
    }

    /**
     * Holds the minute counter started by countDown so disposableCountDown can stop it.
     */
    private Disposable mCountDownDisposable;
    /**
     * Holds the running detail poll; non-null and not disposed means a poll is active, which
     * pollingQueryDetail uses as its re-entry guard.
     */
    private Disposable mPollingQueryDetailDisposable;
    /**
     * Holds the running time and mileage query, used the same way as the detail poll field.
     */
    private Disposable mQueryTimeMileageSurplusDisposable;

    @Override
    public void queryDetail(final CharterBusLinePlanCondition condition) {
        // Fetches the trip detail once. A server-side failure and a transport error both end at
        // showError: the first with the server's msg, the second with the text ExceptionUtil
        // extracts from the throwable.
        Api.getTripApi()
                .tripDetail(condition.rentTicketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showLinePlanSuccess(result.data);
                        } else {
                            mView.showError(result.msg);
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
    public void disposablePollingQueryDetail() {
        // Does nothing when polling was never started or has already ended; once disposed, the
        // guard in pollingQueryDetail lets a new poll start.
        if (mPollingQueryDetailDisposable != null && !mPollingQueryDetailDisposable.isDisposed()) {
            mPollingQueryDetailDisposable.dispose();
        }
    }

    @Override
    public void pollingQueryDetail(final CharterBusLinePlanCondition condition) {
        // Returns early while a poll is still active, so repeated calls do not stack several
        // timers on the same ticket.
        if (mPollingQueryDetailDisposable != null && !mPollingQueryDetailDisposable.isDisposed()) {
            return;
        }
        // The interval emits its first tick at once and then every 5 seconds, so requests go out
        // at 0, 5, 10 s and so on until disposed or ON_DESTROY.
        mPollingQueryDetailDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<CharterLinePlan>>>() {
                    @Override
                    public Flowable<ApiResultNew<CharterLinePlan>> apply(Long o) throws Exception {
                        return Api.getTripApi().tripDetail(condition.rentTicketId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            // Poll results use their own showPoolingDetail callbacks, separate
                            // from the one-shot showLinePlanSuccess and showError.
                            mView.showPoolingDetailSuccess(result.data);
                        } else {
                            mView.showPoolingDetailFailed(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error terminates the whole interval stream, so polling stops after
                        // this report. The field then reads as disposed, so a later
                        // pollingQueryDetail call starts a fresh poll.
                        mView.showPoolingDetailFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void departure(CharterBusLinePlanCondition condition) {
        // Copies the location and ticket id from the condition into the request body posted to the
        // start endpoint.
        TripBody body = new TripBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        body.rentTicketId = condition.rentTicketId;
        Api.getTripApi()
                .start(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            // The number passed with the result differs by action: startTrip
                            // passes 1000, updateStatusWaitGettingOn 2000, departure 3000 and
                            // cancelTrip 4000.
                            mView.showActionSuccess(result.data, 3000);
                        } else {
                            mView.showActionFailed(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void updateStatusWaitGettingOn(CharterBusLinePlanCondition condition) {
        // Builds the same location-plus-ticket body as departure and posts it to the
        // wait-for-boarding endpoint.
        TripBody body = new TripBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        body.rentTicketId = condition.rentTicketId;
        Api.getTripApi()
                .updateStatusWaitGettingOn(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        // Only a successful result reaches the view; a result that is not
                        // successful, and any error, produce no callback.
                        if (result.isSuccess()) {
                            mView.showActionSuccess(result.data, 2000);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void startTrip(CharterBusLinePlanCondition condition) {
        // Same body fields as departure, posted to the startTrip endpoint; success and failure go
        // to the shared action callbacks.
        TripBody body = new TripBody();
        body.rentTicketId = condition.rentTicketId;
        body.lat = condition.lat;
        body.lng = condition.lng;
        Api.getTripApi()
                .startTrip(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showActionSuccess(result.data, 1000);
                        } else {
                            mView.showActionFailed(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void cancelTrip(CharterBusLinePlanCondition condition) {
        // Same body fields again, posted to the cancelTrip endpoint.
        TripBody body = new TripBody();
        body.rentTicketId = condition.rentTicketId;
        body.lat = condition.lat;
        body.lng = condition.lng;
        Api.getTripApi()
                .cancelTrip(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CharterLinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<CharterLinePlan> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showActionSuccess(result.data, 4000);
                        } else {
                            mView.showActionFailed(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });

    }

    @Override
    public void cost(CharterBusLinePlanCondition condition) {
        // Sends only the ticket id. Success goes to showCostTipSuccess, while failures reuse
        // showActionFailed like the trip actions.
        Api.getTripApi()
                .cost(condition.rentTicketId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CostTip>>() {
                    @Override
                    public void accept(ApiResultNew<CostTip> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showCostTipSuccess(result.data);
                        } else {
                            mView.showActionFailed(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void disposableCountDown() {
        // Stops the minute counter if it is running; otherwise does nothing.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Deprecated
    @Override
    public void countDown(CharterBusLinePlanCondition condition) {
        // The counter emits the number of whole minutes since the call: 0 at once, then 1 after a
        // minute, 2 after two, each passed to showInterval. The field is overwritten on every
        // call.
        mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.showInterval(aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void queryTimeMileageSurplus(final CharterBusLinePlanCondition condition) {
        if (mQueryTimeMileageSurplusDisposable != null && !mQueryTimeMileageSurplusDisposable.isDisposed()) {
            return;
        }
        // Like the detail poll but every 20 seconds: requests go out at 0, 20, 40 s, each replaced
        // by the ticket's time and mileage query through flatMap.
        mQueryTimeMileageSurplusDisposable = Flowable.interval(0, 20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, Flowable<ApiResultNew<TimeMileageSurplus>>>() {
                    @Override
                    public Flowable<ApiResultNew<TimeMileageSurplus>> apply(Long aLong) throws Exception {
                        return Api.getTripApi().queryTimeMileageSurplus(condition.rentTicketId);
                    }
                })
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<TimeMileageSurplus>>() {
                    @Override
                    public void accept(ApiResultNew<TimeMileageSurplus> result) throws Exception {
                        // Only successful results are shown; a result that is not successful is
                        // passed over and the next tick queries again.
                        if (result.isSuccess()) {
                            mView.showTimeMileageSurplus(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void disposableQueryTimeMileageSurplus() {
        // Stops the time and mileage query if it is active, letting the next
        // queryTimeMileageSurplus call start a new one.
        if (mQueryTimeMileageSurplusDisposable != null && !mQueryTimeMileageSurplusDisposable.isDisposed()) {
            mQueryTimeMileageSurplusDisposable.dispose();
        }
    }

    @Override
    protected void destroy() {

    }
}
