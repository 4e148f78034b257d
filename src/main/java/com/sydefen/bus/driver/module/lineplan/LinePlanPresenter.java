/*
 * Implements the line plan presenter with two kinds of work. The first is one-shot schedule API
 * calls whose results go to the view. The second is three one-second timers that write elapsed
 * seconds into the caller's condition and push it to the view. Network calls run on the IO
 * scheduler, deliver through the presenter's handler (isArrivalStation uses the main thread
 * instead) and stop at ON_DESTROY. Each timer has its own Disposable field: starting a timer
 * cancels the previous one in that field, and the matching cancel method stops it early.
 */
package com.sydefen.bus.driver.module.lineplan;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;
import com.sydefen.bus.driver.network.body.schedule.StopScheduleBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
public class LinePlanPresenter extends LinePlanContract.ILinePlanPresenter {


    // Timer started by countDown, replaced on each call and cancelled by disposable().
    private Disposable mCountDownDisposable;

    // Timer started by countDownEnd, cancelled by endDisposable().
    private Disposable mCountDownEndDisposable;

    // Timer started by countDownFault, cancelled by disposableFault().
    private Disposable mCountDownFaultDisposable;

    public LinePlanPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void querySchedule(LinePlanCondition condition) {
        // Fetches the current schedule detail; scheduleId is the only field of the condition that
        // is read.
        Api.getScheduleApi().queryScheduleDetail(condition.scheduleId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> apiResult) throws Exception {
                        // A response that arrives but reports failure shows the server's msg. A
                        // transport or parsing error goes to the second consumer and shows a
                        // message derived from the exception.
                        if (apiResult.isSuccess()) {
                            mView.showLinePlanSuccess(apiResult.data);
                        } else {
                            mView.showError(apiResult.msg);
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
    public void queryHistorySchedule(LinePlanCondition condition) {
        // Same flow as querySchedule but through the driver API. Both answer through
        // showLinePlanSuccess and showError, so the view cannot tell which query replied.
        Api.getDriverApi().queryScheduleDetail(condition.scheduleId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showLinePlanSuccess(apiResult.data);
                        } else {
                            mView.showError(apiResult.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    // Builds a new list of five stops with fixed names and coordinates on each call; nothing from
    // the server or the condition is used.
    public List<ShuttleStop> getStops() {
        List<ShuttleStop> stops = new ArrayList<>();
        ShuttleStop stop1 = new ShuttleStop();
        stop1.stopName = "天安门";
        stop1.lat = 39.908692;
        stop1.lng = 116.397477;

        ShuttleStop stop2 = new ShuttleStop();
        stop2.stopName = "中国美术馆";
        stop2.lat = 39.923767;
        stop2.lng = 116.409922;

        ShuttleStop stop3 = new ShuttleStop();
        stop3.stopName = "鼓楼";
        stop3.lat = 39.940682;
        stop3.lng = 116.395675;

        ShuttleStop stop4 = new ShuttleStop();
        stop4.stopName = "北京电影学院";
        stop4.lat = 39.971604;
        stop4.lng = 116.355162;

        ShuttleStop stop5 = new ShuttleStop();
        stop5.stopName = "中关村软件园";
        stop5.lat = 40.046024;
        stop5.lng = 116.294394;

        stops.add(stop1);
        stops.add(stop2);
        stops.add(stop3);
        stops.add(stop4);
        stops.add(stop5);

        return stops;
    }

    @Override
    public void start(LinePlanCondition condition) {
        // Only scheduleId is copied into the start request.
        ScheduleBody body = new ScheduleBody();
        body.scheduleId = condition.scheduleId;
        Api.getScheduleApi().start(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            // Start and stop share the action callbacks, so the view handles both
                            // results the same way.
                            mView.showActionSuccess(apiResult.data);
                        } else {
                            mView.showActionFailed(apiResult.msg);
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
    public void stop(LinePlanCondition condition, int isAutoStop) {
        StopScheduleBody body = new StopScheduleBody();
        body.scheduleId = condition.scheduleId;
        // isAutoStop is forwarded as given; the result handling matches start.
        body.isAutoStop = isAutoStop;
        Api.getScheduleApi().stop(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showActionSuccess(apiResult.data);
                        } else {
                            mView.showActionFailed(apiResult.msg);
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
    public void disposable() {
        // The null check covers a call before any timer started, and isDisposed skips a timer
        // already cancelled or ended by the lifecycle.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void countDown(LinePlanCondition condition) {
        // Cancelling first keeps at most one countDown timer running. Otherwise the old timer
        // would keep ticking after losing its only reference, and disposable() could no longer
        // stop it.
        disposable();
        // interval(0, 1, SECONDS) emits 0 at once, then 1, 2, 3 one second apart, so countTime
        // counts elapsed seconds upward, reaching 90 after a minute and a half. Ticks stop on
        // dispose or ON_DESTROY.
        mCountDownDisposable = Flowable.interval(0,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The caller's condition is changed on every tick and passed back as the
                        // same instance.
                        condition.countTime = aLong;
                        mView.showCountDown(condition);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void endDisposable() {
        if (mCountDownEndDisposable != null && !mCountDownEndDisposable.isDisposed()) {
            mCountDownEndDisposable.dispose();
        }
    }


    @Override
    public void countDownEnd(LinePlanCondition condition) {
        // Same cancel-then-start pattern as countDown, but ticks go into condition.interval and
        // are sent to showEndCountDown.
        endDisposable();
        mCountDownEndDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // intValue narrows the tick to int, so tick 120 sets interval to 120;
                        // wrapping would take over 2^31 seconds.
                        condition.interval = aLong.intValue();
                        mView.showEndCountDown(condition);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void disposableFault() {
        if(mCountDownFaultDisposable != null &&  !mCountDownFaultDisposable.isDisposed()){
            mCountDownFaultDisposable.dispose();
        }
    }

    @Override
    public void countDownFault(LinePlanCondition condition) {
        // Cancels only its own previous timer; countDown's timer keeps running.
        disposableFault();
        mCountDownFaultDisposable = Flowable.interval(0,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Writes the same countTime field as countDown, so when one condition
                        // drives both timers the view sees whichever ticked last.
                        condition.countTime = aLong;
                        mView.showCountDownFault(condition);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void queryFault(LinePlanCondition condition) {
        // Queries fault details for scheduleId, reporting most failures through the action
        // callbacks.
        Api.getScheduleApi().queryFault(condition.scheduleId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<FaultResult>>() {
                    @Override
                    public void accept(ApiResultNew<FaultResult> apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            mView.showFaultSuccess(apiResult.data);
                        } else if(apiResult.status==30004){
                            mView.showFaultFailed(apiResult.status);
                        }else {
                            mView.showActionFailed(apiResult.msg);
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
    public void isArrivalStation(LinePlanCondition condition) {
        // Sends scheduleId, busId, gpsTime, lat and lng, so the caller must fill the position
        // fields first. The result is observed on the main thread directly rather than through the
        // presenter's handler.
        Api.getDriverApi().isArrivalEndStation(condition.scheduleId,condition.busId,condition.gpsTime,condition.lat,condition.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ShuttleStop>>() {
                    @Override
                    public void accept(ApiResultNew<ShuttleStop> apiResult) throws Exception {
                        if(apiResult.isSuccess()){
                            mView.showIsArrivalStation(apiResult.data);
                        }else{
                            // Reads getMessage() instead of the msg field the other calls use.
                            mView.showActionFailed(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));

                    }
                });

    }


}
