/*
 * Implements the schedule presenter on top of the network API. Each request method builds an
 * RxJava chain that runs the call off the main thread and ends when the lifecycle reaches
 * ON_DESTROY. Each reply becomes a view callback or a log line; server failures show their msg,
 * and thrown errors mostly go through ExceptionUtil. Two repeating timers are held in fields: a
 * five-second schedule poll and a one-second countdown. Each start method disposes its predecessor
 * first, so at most one of each runs. destroy, also reached through onStopDisposable, stops both
 * timers, while one-shot requests are left to their lifecycle binding.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFaceResult;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.lineplan.LinePlanCondition;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.GpsBody;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SchedulePresenter extends ScheduleContract.ISchedulePresenter {
    /**
     * Handle of the polling chain started by queryTimerSchedule; replaced on each start and
     * released by disposable().
     */
    private Disposable mTimerSchedule;
    /**
     * Handle of the one-second ticker started by countDown; released by stopCountdisposable().
     */
    private Disposable mTimerCount;

    /**
     * Login user read once in the constructor. uploadGps checks its gpsSignalSource, so a later
     * change of login user is not seen by this instance.
     */
    User mUser=null;

    public SchedulePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
        mUser= App.getInstance().getLoginUser();
    }

    @Override
    public void querySchedule(LinePlanCondition linePlanCondition) {
        // Single fetch of the live schedule detail. Results are delivered through a scheduler
        // built from mHandler rather than directly on the main thread. Both a non-success reply
        // and a thrown error end in showError.
        Api.getScheduleApi()
                .queryScheduleDetail(linePlanCondition.scheduleId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> linePlanApiResultNew) throws Exception {
                        if (linePlanApiResultNew.isSuccess()){
                            mView.showLinePlanSuccess(linePlanApiResultNew.data);
                        }else {
                            mView.showError(linePlanApiResultNew.msg);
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
     * Stops the polling chain only if it is still live; does nothing when no poll was started or
     * it already ended.
     */
    private void disposable() {
        if (null != mTimerSchedule && !mTimerSchedule.isDisposed()) {
            mTimerSchedule.dispose();
            mTimerSchedule = null;
        }
    }

    @Override
    public void queryTimerSchedule(LinePlanCondition linePlanCondition) {
        // Disposing first keeps repeated calls from stacking several five-second pollers on the
        // same view.
        disposable();
        // The first tick fires at once and then every five seconds, each issuing
        // queryScheduleDetailV2 for the same scheduleId; flatMap lets a slow reply overlap the
        // next request. An error from any request terminates the whole interval, so after
        // showError polling stays stopped until this method runs again. A non-success reply only
        // shows its msg, and polling continues. Replies go to showPassengerSuccess, not
        // showLinePlanSuccess.
        mTimerSchedule = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<LinePlan>>>() {
                    @Override
                    public Flowable<ApiResultNew<LinePlan>> apply(Long aLong) throws Exception {
                        return Api.getScheduleApi().queryScheduleDetailV2(linePlanCondition.scheduleId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> linePlanApiResultNew) throws Exception {
                        if (linePlanApiResultNew.isSuccess()){
                            mView.showPassengerSuccess(linePlanApiResultNew.data);
                        }else {
                            mView.showError(linePlanApiResultNew.msg);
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
    public void queryHistorySchedule(LinePlanCondition linePlanCondition) {
        // Same flow as querySchedule, but the detail comes from the driver API; the result still
        // goes to showLinePlanSuccess.
        Api.getDriverApi()
                .queryScheduleDetail(linePlanCondition.scheduleId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> linePlanApiResultNew) throws Exception {
                        if (linePlanApiResultNew.isSuccess()){
                            mView.showLinePlanSuccess(linePlanApiResultNew.data);
                        }else {
                            mView.showError(linePlanApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }


    //上报定位问题
    @Override
    public void uploadGps(LinePlanCondition linePlanCondition) {
        // Copies the bus, schedule and position values out of the condition; the condition itself
        // is handed back to the view on success.
        GpsBody body = new GpsBody();
        body.busId=linePlanCondition.busId;
        body.scheduleId = linePlanCondition.scheduleId;
        body.lat=linePlanCondition.lat;
        body.lng=linePlanCondition.lng;
        body.gpsTime=linePlanCondition.gpsTime;

        // gpsSignalSource 1 selects busUpload, while any other value, or no logged-in user,
        // selects upload. Both report success through showGpsSuccess, but failures never reach the
        // view. This branch logs non-success replies and errors, and the other branch logs only
        // non-success replies and drops errors.
        if(mUser!=null&&mUser.gpsSignalSource==1){//车机信号
            Api.getScheduleApi()
                    .busUpload(body)
                    .subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<ApiResultNew<ShuttleStop>>() {
                        @Override
                        public void accept(ApiResultNew<ShuttleStop> linePlanApiResultNew) throws Exception {
                            if (linePlanApiResultNew.isSuccess()) {
                                mView.showGpsSuccess(linePlanApiResultNew.data,linePlanCondition);
                                LogUtils.d("uploadGps", "上报成功 " + linePlanApiResultNew.msg);
                            } else {
                                LogUtils.d("uploadGps", "GPS状态: " + linePlanApiResultNew.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.d("uploadGps", "上报失败 " + throwable.getMessage());
                        }
                    });

        }else {
            Api.getScheduleApi()
                    .upload(body)
                    .subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<ApiResultNew<ShuttleStop>>() {
                        @Override
                        public void accept(ApiResultNew<ShuttleStop> linePlanApiResultNew) throws Exception {
                            if (linePlanApiResultNew.isSuccess()){
                                mView.showGpsSuccess(linePlanApiResultNew.data,linePlanCondition);
                            }else {
                                LogUtils.d("lgq", "GPS状态: " + linePlanApiResultNew.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });

        }

    }

    @Override
    public void onStopDisposable() {
        // Stops only the two timers; one-shot requests already sent still complete and reach the
        // view until ON_DESTROY.
        destroy();
    }

    @Override
    public void queryLineTicketPassengers(long scheduleId) {
        Api.getScheduleApi()
                .querySchedulePassengers(scheduleId)
                .subscribeOn(Schedulers.io())//被观察者在子线程发送数据
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<PassengerFaceResult>>() {
                    @Override
                    public void accept(ApiResultNew<PassengerFaceResult> linePlanApiResultNew) throws Exception {
                        // A success with null data is treated as an error, so onAllTicketsSuccess
                        // is only reached with a non-null result object; its passengerList is
                        // passed on as it is.
                        if (linePlanApiResultNew.isSuccess()&&linePlanApiResultNew.data!=null){
                            mView.onAllTicketsSuccess(linePlanApiResultNew.data.passengerList);
                        }else {
                            mView.showError(linePlanApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    private void stopCountdisposable() {
        if (null != mTimerCount && !mTimerCount.isDisposed()) {
            mTimerCount.dispose();
            mTimerCount = null;
        }
    }

    @Override
    public void countDown() {
        // Restarting cancels the old ticker so the view never receives two streams of ticks at
        // once.
        stopCountdisposable();

        // Ticks at once and then every second, calling showCountDown with no value, so the view
        // keeps its own count. The binding ends the ticker at ON_PAUSE rather than ON_DESTROY, so
        // it stops when the screen pauses and must be started again afterwards.
        mTimerCount = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.showCountDown();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showCountDownFailed();
                    }
                });
    }

    @Override
    protected void destroy() {
        // Stops the countdown and then the schedule poll; both helpers skip handles that are null
        // or already disposed.
        stopCountdisposable();
        disposable();
    }


    @Override
    public void schoolsign(TicketSchoolBody ticketBody) {
        // Same reply handling as sign, against the school sign endpoint and without the log lines.
        Api.getScheduleApi()
                .passengerschoolSign(ticketBody)
                .subscribeOn(Schedulers.io())//被观察者在子线程发送数据
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew linePlanApiResultNew) throws Exception {
                        if (linePlanApiResultNew.isSuccess()) {
                            mView.onSignSuccess(ticketBody.ticketId);
                        } else if (linePlanApiResultNew.msg.contains("已验票")) {
                            mView.onSignSuccess(ticketBody.ticketId);

                        } else {
                            mView.onSignFail(linePlanApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onSignFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void sign(TicketBody ticketBody) {
        // Sends one ticket check. A success, or a rejection whose msg contains 已验票, reports
        // onSignSuccess with the ticketId from the request body. Any other rejection passes msg to
        // onSignFail. Thrown errors pass the raw exception message, not the ExceptionUtil text
        // used by the query methods.
        Api.getScheduleApi()
                .passengerSign(ticketBody)
                .subscribeOn(Schedulers.io())//被观察者在子线程发送数据
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew linePlanApiResultNew) throws Exception {
                        LogUtils.w("getUpLoadTicket", "上报 结果 " + linePlanApiResultNew.msg);
                        if (linePlanApiResultNew.isSuccess()) {
                            mView.onSignSuccess(ticketBody.ticketId);
                        } else if (linePlanApiResultNew.msg.contains("已验票")) {
                            mView.onSignSuccess(ticketBody.ticketId);

                        } else {
                            mView.onSignFail(linePlanApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w("getUpLoadTicket", "上报 结果 失败  " + throwable.getMessage());
                        mView.onSignFail(throwable.getMessage());
                    }
                });
    }


}
