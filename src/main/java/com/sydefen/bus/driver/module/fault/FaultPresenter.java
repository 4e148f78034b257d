/*
 * Runs the fault screen's four network requests and turns each reply into a call on the view. Each
 * method builds a stream from Api.getScheduleApi(), subscribes on the io scheduler and observes
 * either on the main thread or on a scheduler built from mHandler. Each stream is bound to the
 * lifecycle so it is disposed at ON_DESTROY. Each reply is an ApiResultNew: if isSuccess is true,
 * its data goes to the matching success callback; otherwise its msg goes to the matching failure
 * callback. A thrown error becomes text through ExceptionUtil.getMessage. mView, mHandler and
 * mLifecycleProvider are inherited from the base presenter.
 */
package com.sydefen.bus.driver.module.fault;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.FaultBus;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.FaultType;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.FaultBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FaultPresenter extends FaultContract.IFaultPresenter {

    public FaultPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Holds no resources of its own; each subscription below already ends at ON_DESTROY through
     * bindUntilEvent.
     */
    @Override
    protected void destroy() {

    }

    @Override
    public void queryFaultTypes(FaultCondition condition){
        // onBackpressureDrop discards items the subscriber has not yet requested. Results are
        // delivered on the Android main thread, and bindUntilEvent disposes the subscription at
        // ON_DESTROY, so replies that arrive later are not passed to mView.
        Api.getScheduleApi().queryFaults()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<FaultType>>>() {
                    @Override
                    public void accept(ApiResultNew<List<FaultType>> arn) throws Exception {
                        // A server answer that is not a success still arrives here rather than in
                        // the error consumer, so its msg is shown through the same showError.
                        if(arn.isSuccess()){
                            mView.showFaultTypeSuccess(arn.data);
                        }else{
                            mView.showError(arn.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors thrown by the stream end up in the same showError call as server
                        // failures, after being turned into text.
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void reportFault(FaultCondition condition) {
        // Copies the condition into a new request body; the condition's type and keyword fields
        // are not sent.
        FaultBody body = new FaultBody();
        body.busNo = condition.busNo;
        body.stopId = condition.stopId;
        body.scheduleId = condition.scheduleId;
        body.reasonDesc = condition.reasonDesc;
        body.faultTypeId = condition.faultTypeId;
        // When driverId is null, body.driverId keeps whatever default FaultBody gives it.
        if(condition.driverId != null){
            body.driverId = condition.driverId;
        }
        // Unlike queryFaultTypes, this observes on a scheduler built from the presenter's
        // PausedHandler instead of going directly to the main thread.
        Api.getScheduleApi().reportFault(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<FaultResult>>() {
                    @Override
                    public void accept(ApiResultNew<FaultResult> arn) throws Exception {
                        if(arn.isSuccess()){
                            mView.showReportSuccess(arn.data);
                        }else{
                            // Both a refused report and a thrown error end in showActionFailed, so
                            // the view has a single failure path for reports.
                            mView.showActionFailed(arn.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showActionFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void searchDriver(FaultCondition condition) {
        // Sends scheduleId and keyword and has no onBackpressureDrop step. Results go to the
        // driver-specific callbacks through the PausedHandler scheduler.
        Api.getScheduleApi().searchDrivers(condition.scheduleId, condition.keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<FaultDriver>>>() {
                    @Override
                    public void accept(ApiResultNew<List<FaultDriver>> arn) throws Exception {
                        if(arn.isSuccess()){
                            mView.showSearchDriverSuccess(arn.data);
                        }else{
                            mView.showSearchDriverFailed(arn.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showSearchDriverFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void searchBus(FaultCondition condition) {
        // Follows the same flow as searchDriver against the bus search call; both a refused answer
        // and a thrown error go to showSearchBusFailed.
        Api.getScheduleApi().searchBus(condition.scheduleId, condition.keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<FaultBus>>>() {
                    @Override
                    public void accept(ApiResultNew<List<FaultBus>> arn) throws Exception {
                        if(arn.isSuccess()){
                            mView.showSearchBusSuccess(arn.data);
                        }else{
                            mView.showSearchBusFailed(arn.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showSearchBusFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }
}
