/*
 * Carries out the sign screen's requests against the schedule API and reports each outcome to the
 * view. Every network call runs on the io scheduler, delivers on the main thread and is ended by
 * RxLifecycle at ON_DESTROY. Signing treats a server reply that marks the ticket as already
 * checked as a success. A separate one-second timer, held in mTimerCount, drives the view's
 * countdown. Starting that timer cancels any earlier one, and it ends on ON_PAUSE, on
 * stopCountDown or on destroy.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.PassengerFaceResult;
import com.sydefen.bus.driver.bean.apibean.PassengerRes;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SignPresenter extends SignContract.ISignPresenter {

    /**
     * Handle of the countdown timer; it is null until a timer starts and is cleared when
     * stopCountdisposable disposes an active one.
     */
    private Disposable mTimerCount;

    public SignPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    @Override
    public void queryPassengers(SignCondition conditon) {
        // Fetches passengers for one schedule and stop; showPassengerRes is only called on a
        // successful reply, and any other reply shows its msg through showError.
        Api.getScheduleApi().queryPassengers(conditon.scheduleId, conditon.stopId)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<PassengerRes>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<PassengerRes>>() {
                    @Override
                    public void accept(ApiResultNew<PassengerRes> passengerResApiResultNew) throws Exception {
                        if (passengerResApiResultNew.isSuccess()) {
                            mView.showPassengerRes(passengerResApiResultNew.data);
                        } else {
                            mView.showError(passengerResApiResultNew.msg);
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
     * 普通班次签到
     */
    @Override
    public void sign(SignCondition conditon) {
        // Copies only the fields the regular sign endpoint takes, so the condition's stopId and
        // onOff are not sent here.
        final TicketBody ticketBody = new TicketBody();
        ticketBody.ticketId = conditon.ticketId;
        ticketBody.lat = conditon.lat;
        ticketBody.lng = conditon.lng;
        ticketBody.checkTime=conditon.checkTime;
        ticketBody.checkType = conditon.checkType;
        ticketBody.realtime = conditon.realtime;
        LogUtils.e("getUpLoadTicket", "上报 参数 " + ticketBody.toString());
        // Like the query calls, this chain observes on the main thread, so both result callbacks
        // run there.
        Api.getScheduleApi().passengerSign(ticketBody)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        LogUtils.d("getUpLoadTicket", ticketBody.toString() + "   -->>上报结果 = " + apiResultNew.msg);
                        // A success and a failure whose msg contains the already-checked text both
                        // report showActionSuccess with the same ticketId, so a repeated sign is
                        // not shown as an error. Any other failure passes getMessage to
                        // showActionFailed.
                        if (apiResultNew.isSuccess()) {
                            mView.showActionSuccess(ticketBody.ticketId);
                        } else {
                            //已验票 可以当已验票
                            if (apiResultNew.msg.contains("已验票")) {
                                mView.showActionSuccess(ticketBody.ticketId);
                            } else {
                                mView.showActionFailed(apiResultNew.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getUpLoadTicket", ticketBody.toString() + "   -->>上报结果 = " + throwable.getMessage());
                        // Network or parsing errors are converted to a message by ExceptionUtil
                        // before they reach the view.
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * 校车班次签到
     */
    @Override
    public void schoolsign(SignCondition conditon) {
        // Same as sign(), but it also sends stopId and onOff, which separate boarding from
        // alighting. Results are observed on the main thread here too.
        final TicketSchoolBody ticketSchoolBody = new TicketSchoolBody();
        ticketSchoolBody.ticketId = conditon.ticketId;
        ticketSchoolBody.lat = conditon.lat;
        ticketSchoolBody.lng = conditon.lng;
        ticketSchoolBody.stopId = conditon.stopId;
        ticketSchoolBody.onOff = conditon.onOff;
        ticketSchoolBody.checkType = conditon.checkType;
        ticketSchoolBody.checkTime = conditon.checkTime;
        ticketSchoolBody.realtime = conditon.realtime;
        Api.getScheduleApi().passengerschoolSign(ticketSchoolBody)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        LogUtils.d("getUpLoadTicket", ticketSchoolBody.toString() + "   -->>上报结果 = " + apiResultNew.msg);
                        // Maps the outcome the same way as sign(): the already-checked text also
                        // counts as success.
                        if (apiResultNew.isSuccess()) {
                            mView.showActionSuccess(ticketSchoolBody.ticketId);
                        } else {
                            //已验票 可以当已验票
                            if (apiResultNew.msg.contains("已验票")) {
                                mView.showActionSuccess(ticketSchoolBody.ticketId);
                            } else {
                                mView.showActionFailed(apiResultNew.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getUpLoadTicket", ticketSchoolBody.toString() + "    --> 上报结果 = " + throwable.getMessage());
                        mView.showActionFailed(ExceptionUtil.getMessage(throwable));
                    }
                });

    }

    @Override
    public void qrSign(ScheduleBody scheduleBody) {
        // Unlike the sign calls, every server reply, successful or not, goes to onScanSuccess with
        // its raw status and msg, and the view judges it. Only a thrown error becomes onScanFail,
        // with a fixed scan-check-failed message.
        Api.getScheduleApi().passengerQrCodeSign(scheduleBody)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        mView.onScanSuccess(apiResultNew.status, apiResultNew.msg);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onScanFail("扫码验票失败");
                    }
                });
    }

    /**
     * 销毁
     */
    private void stopCountdisposable() {
        LogUtils.d("getUpLoadTicketsign", "   stopCountdisposable ***** ");
        // Only a timer that is still active is disposed and its field cleared; a null or already
        // disposed handle is left as it is.
        if (null != mTimerCount) {
            if (!mTimerCount.isDisposed()) {
                mTimerCount.dispose();
                mTimerCount = null;
            }
        }
    }

    @Override
    public void upHasCheckTicketCountDown() {
        // Cancelling first keeps at most one timer alive, so repeated calls do not stack ticks.
        stopCountdisposable();
        // interval(0, 1, SECONDS) fires at once and then every second, emitting 0, 1, 2 and so on;
        // ticks the main thread cannot keep up with are dropped. The chain ends at ON_PAUSE rather
        // than ON_DESTROY, so polling stops when the screen leaves the foreground and needs
        // another call to resume.
        mTimerCount = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d("getUpLoadTicketsign", "  " + aLong);
                        // Each tick passes no value to the view; the view decides what a tick
                        // triggers.
                        mView.onCountDown();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getUpLoadTicketsign", "erro = " + throwable.getMessage());
                        // An error ends the interval for good, so the view is told through
                        // onCountDownFailed.
                        mView.onCountDownFailed();
                    }
                });
    }

    @Override
    public void stopCountDown() {
        // The view's entry point for the same cleanup that destroy performs.
        stopCountdisposable();
    }

    @Override
    public void queryLineTicketPassengers(long scheduleId) {

        Api.getScheduleApi().querySchedulePassengers(scheduleId)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<PassengerFaceResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<PassengerFaceResult>>() {
                    @Override
                    public void accept(ApiResultNew<PassengerFaceResult> passengersApiResultNew) throws Exception {
                        // A successful reply with null data is also reported through showError, so
                        // onAllTicketsSuccess is only reached when data exists.
                        if (passengersApiResultNew.isSuccess() && passengersApiResultNew.data != null) {
                            mView.onAllTicketsSuccess(passengersApiResultNew.data.passengerList);

                        } else {
                            mView.showError(passengersApiResultNew.msg);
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
    protected void destroy() {
        // Stops the timer on destroy; the network calls need no cleanup here because their chains
        // end at ON_DESTROY.
        stopCountdisposable();
    }


}
