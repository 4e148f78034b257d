/*
 * Drives the appoint detail screen by polling the schedule's line detail every four seconds and
 * sending one-off start, arrive and GPS upload requests for the same scheduleId. Only the detail
 * poll is kept in mDetailDisposable, so stopQury, destroy and a new queryLineDetail call end just
 * that poll. The one-off requests are bound to the lifecycle and end at ON_DESTROY. Poll results
 * are delivered on the Android main thread, while one-off results go through a scheduler built
 * from the shared mHandler.
 */
package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.appointbean.AppointBody;
import com.sydefen.bus.driver.bean.appointbean.AppointGpsBody;
import com.sydefen.bus.driver.bean.appointbean.AppointLineDetailBean;
import com.sydefen.bus.driver.bean.appointbean.AppointTestBody;
import com.sydefen.bus.driver.bean.appointbean.TestGpsBean;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.network.ApiResult;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AppointDetailPresenter extends AppiontDetailContract.IAppointPresenter {

    /**
     * Subscription of the running detail poll, or null when no poll is active.
     */
    private Disposable mDetailDisposable;

    public AppointDetailPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler mHandler) {
        super(lifecycleProvider, mHandler);
    }

    /**
     * Disposes the poll if it is still live, then clears the field. A second call finds null and
     * does nothing.
     */
    public void endDisposable() {
        if (mDetailDisposable != null && !mDetailDisposable.isDisposed()) {
            mDetailDisposable.dispose();
        }

        mDetailDisposable = null;
    }

    @Override
    public void queryLineDetail(AppointCondition condition) {
        // Ends any earlier poll first, so repeated calls keep only one interval running.
        endDisposable();
        // The first request fires at once and then every 4 seconds. flatMap subscribes to each
        // request as it is made, so a request slower than 4 seconds overlaps the next one and
        // responses can arrive out of order. The tick value is ignored, and condition.scheduleId
        // is read on each tick.
        mDetailDisposable = Flowable.interval(0, 4, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<AppointLineDetailBean>>>() {
                    @Override
                    public Flowable<ApiResultNew<AppointLineDetailBean>> apply(Long aLong) throws Exception {
                        return Api.getDriverApi().queryLinePlanDetail(condition.scheduleId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<AppointLineDetailBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AppointLineDetailBean>>() {
                    @Override
                    public void accept(ApiResultNew<AppointLineDetailBean> res) throws Exception {
                        if (res.isSuccess()) {
                            mView.showLineSuccess(res.data);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // There is no retry here, so an error from any request ends the whole
                        // stream. Polling stops after the message is shown and resumes only when
                        // queryLineDetail is called again.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void starLinePlan(AppointCondition condition) {
        // Starts the schedule by sending only scheduleId. On success the response data, cast to
        // Boolean, goes to showActionSuccess; server and network failures go to showActionFailed.
        AppointBody body = new AppointBody();
        body.scheduleId = condition.scheduleId;
        Api.getDriverApi()
                .startAppoint(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew res) throws Exception {
                        if (res.isSuccess()) {
                            Boolean queryResult = (Boolean) res.data;
                            mView.showActionSuccess(queryResult);
                        } else {
                            mView.showActionFailed(res.msg);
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
    public void upGps(AppointCondition condition) {
        // Uploads one position for the schedule, copying scheduleId, gpsTime, lat and lng from the
        // condition. Both the response and any error are ignored, so nothing reaches the view.
        AppointGpsBody body = new AppointGpsBody();
        body.scheduleId = condition.scheduleId;
        body.gpsTime = condition.gpsTime;
        body.lat = condition.lat;
        body.lng = condition.lng;
        Api.getDriverApi()
                .upLoadGps(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew res) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void arriveLinePlan(AppointCondition condition) {
        // Ends the schedule. Unlike starLinePlan, success goes to onArriveSuccess and failures are
        // reported through showError.
        AppointBody body = new AppointBody();
        body.scheduleId = condition.scheduleId;
        Api.getDriverApi()
                .endAppoint(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew res) throws Exception {
                        if (res.isSuccess()) {
                            Boolean queryResult = (Boolean) res.data;
                            mView.onArriveSuccess(queryResult);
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
    public void stopQury() {
        // Stops only the detail poll. Start, arrive and GPS requests already sent still complete.
        endDisposable();
    }

    @Override
    public void testGetGPS(String vehicleNo) {
        // Queries a position by vehicle number through the test API. Its ApiResult is not checked
        // for success: the data goes straight to ontestSuccess, and errors are ignored.
        AppointTestBody body = new AppointTestBody();
        body.vehicleNo = vehicleNo;
        Api.getDriverTestApi().testGrtgps(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<TestGpsBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<TestGpsBean>>() {
                    @Override
                    public void accept(ApiResult<TestGpsBean> res) throws Exception {
                        mView.ontestSuccess(res.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    @Override
    protected void destroy() {
        // Ends the poll. The poll would also stop at ON_DESTROY through bindUntilEvent.
        endDisposable();
    }
}
