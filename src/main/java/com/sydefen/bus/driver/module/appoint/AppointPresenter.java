/*
 * Feeds the appoint list screen. It polls the bus's schedule list every ten seconds, flattening
 * date groups into one list of schedules for the adapter, and loads one page of driver messages on
 * request. Only the schedule poll is held in mLineDisposable; queryLineStop ends it, and both
 * queryLinePlan and destroy call queryLineStop. Unlike the other appoint presenters, this poll
 * survives request errors by resubscribing.
 */
package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.appointbean.AppointLineBean;
import com.sydefen.bus.driver.bean.appointbean.AppointLinePlanBean;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppointPresenter extends AppiontContract.IAppointPresenter {

    /**
     * The running schedule poll, or null when polling is stopped.
     */
    private Disposable mLineDisposable;

    public AppointPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler mHandler) {
        super(lifecycleProvider, mHandler);
    }

    @Override
    public void queryLinePlan(AppointCondition condition) {
        // Stops any earlier poll, so only one interval queries the list.
        queryLineStop();
        mLineDisposable = Flowable.interval(0, 10, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<List<AppointLineBean>>>>() {
                    @Override
                    public Flowable<ApiResultNew<List<AppointLineBean>>> apply(Long aLong) throws Exception {
                        // condition.busNo is read on each tick. A request error is shown and
                        // polling restarts after 10 s.
                        return Api.getDriverApi().queryAppointList(condition.busNo);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError sits after observeOn, so the message is shown on the main
                        // thread before retryWhen absorbs the error. Resubscribing starts again
                        // from Flowable.interval, so the tick sequence begins anew.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                })
                .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Throwable> errors) throws Exception {
                        // Each error is delayed 10 seconds and then emitted as a retry signal. The
                        // delayed errors are passed on as items rather than failures, so the
                        // stream keeps retrying for as long as it is subscribed.
                        return errors.delay(10, TimeUnit.SECONDS);
                    }
                })
                .compose(mLifecycleProvider.<ApiResultNew<List<AppointLineBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<AppointLineBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<AppointLineBean>> res) throws Exception {
                        if (res.isSuccess()) {
                            // For each date group with a non-null, non-empty scheduleList, the
                            // group's departTime is copied onto its first schedule and all its
                            // schedules are appended; other groups are skipped. For groups of 3, 0
                            // and 2 schedules the view gets 5 items, and only items 0 and 3 carry
                            // departTime, which the adapter uses to show a date header. The beans
                            // in res.data are changed in place.
                            List<AppointLinePlanBean> mArray = new ArrayList<>();
                            for (AppointLineBean dateItem : res.data) {
                                if (dateItem.scheduleList != null && dateItem.scheduleList.size() > 0) {
                                    dateItem.scheduleList.get(0).departTime = dateItem.departTime;
                                    mArray.addAll(dateItem.scheduleList);
                                }
                            }
                            mView.showLineSuccess(mArray);
                        } else {
                            mView.showError(res.msg);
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
    public void queryMessages(AppointCondition condition) {
        // Loads one page of messages for driverId, using pageNo and pageSize from the condition.
        // No earlier request is cancelled, and nothing is kept in a field.
        Api.getDriverApi2().queryMessageList(condition.driverId,condition.pageNo,condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<ArrayList<MessageBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
                    @Override
                    public void accept(ApiResultNew<ArrayList<MessageBean>> res) throws Exception {
                        // Only a successful response with non-null data reaches the view. Server
                        // failures and errors are dropped without notice.
                        if (res.isSuccess()) {
                            ArrayList<MessageBean> data = res.data;
                            if(data!=null){
                                mView.showMessageSuccess(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void queryLineStop() {
        // Disposes the poll and clears the field, so repeated calls do nothing.
        if (mLineDisposable != null) {
            mLineDisposable.dispose();
        }
        mLineDisposable = null;
    }

    @Override
    protected void destroy() {
        queryLineStop();
    }
}
