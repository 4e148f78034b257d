/*
 * Drives the home screen's network work: one-shot requests for the running order, current city,
 * passengers, run-status changes and route-prediction uploads, plus a repeating fare request. Each
 * one-shot call runs on the IO scheduler, reports on the main thread and completes once the
 * lifecycle reaches ON_DESTROY. The fare loop is the only subscription the presenter keeps. It
 * lives in mDisposable, is replaced by each queryCalFare call, and is released by stopCalFare or
 * destroy through endDisposable.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetPassengerResultBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.body.NetRouteBodyWrap;
import com.sydefen.bus.driver.module.netbus.body.OrderBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NetBusHomePresenter extends NetBusHomeContract.IHomePresenter {
    /**
     * Holds the running fare-polling subscription, or null when none is active; only endDisposable
     * and queryCalFare write it.
     */
    private Disposable mDisposable;

    public NetBusHomePresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    public void updateRunStatus(final RunStatusBody body) {
        Api.getHomeApi().updateRunStatus(body).subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Integer>>() {
                    @Override
                    public void accept(ApiResultNew<Integer> integerApiResultNew) throws Exception {
                        // Compares status with ApiResultNew.OK directly. On success the view gets
                        // the target status from the request body, not a value from the response.
                        if (integerApiResultNew.status == ApiResultNew.OK) {
                            mView.updateRunStatusSuccess(body.toStatus, true);
                        } else {
                            // The failure code prefers the response's data and falls back to its
                            // status. Status 3 with null data gives code 3, while data 41 gives
                            // code 41 whatever the status.
                            Integer data = integerApiResultNew.data != null
                                    ? integerApiResultNew.data : integerApiResultNew.status;
                            mView.updateRunStatusFailure(data, integerApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Transport errors use 500 as the code, together with the throwable's
                        // message, which may be null.
                        mView.updateRunStatusFailure(500, throwable.getMessage());
                    }
                });
    }

    @Override
    public void queryCurrentCity(double lat, double lng) {
        SmallBusApi.getAddressApi().queryCurrentCity(lat, lng).subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OperationCity>>() {
                    @Override
                    public void accept(@NonNull ApiResult<OperationCity> currentCity) throws Exception {
                        // Only a successful result reaches the view. A failed result or a
                        // transport error is dropped and the view gets no callback.
                        if (currentCity.isSuccess()) {
                            mView.showCurrentCity(currentCity.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void queryPassengers(String orderNo) {
        OrderBody orderBody = new OrderBody();
        // Concatenation makes the order number a string; a null argument becomes the text null.
        orderBody.orderNo = "" + orderNo;
        Api.getOrderApi().getPassengers(
                orderBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetPassengerResultBean>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<NetPassengerResultBean> apiResultNew) throws Exception {
                        // Every outcome goes to onPassengerSuccess: a failed result or an error
                        // delivers a newly constructed empty NetPassengerResultBean instead of the
                        // data.
                        if (apiResultNew.isSuccess()) {
                            mView.onPassengerSuccess(apiResultNew.data);
                        } else {
                            mView.onPassengerSuccess(new NetPassengerResultBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onPassengerSuccess(new NetPassengerResultBean());
                    }
                });
    }

    /**
     * Disposes the fare subscription if one is live and clears the field. With nothing running, it
     * only sets the field to null again.
     */
    public void endDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    @Override
    public void queryCalFare(final FareBody body) {
        // Stopping the previous loop first keeps at most one fare loop running, so repeated calls
        // replace the fare body rather than stacking requests.
        endDisposable();
        // Poll the fare immediately and then every 5 seconds
        mDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<NetCalFareBean>>>() {
                    @Override
                    public Flowable<ApiResultNew<NetCalFareBean>> apply(@NonNull Long aLong) throws Exception {
                        // Each tick sends a request, and onErrorReturnItem turns a failed request
                        // into an empty ApiResultNew so the interval keeps ticking instead of
                        // terminating. flatMap does not wait for a reply, so a request slower than
                        // 5 seconds overlaps the next one, and replies may arrive out of order.
                        return Api.getRideApi().queryCcalFare(body).onErrorReturnItem(new ApiResultNew<NetCalFareBean>());
                    }
                }).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetCalFareBean>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<NetCalFareBean> calFare) throws Exception {
                        // A successful poll passes its data; any other result gives the view a new
                        // empty NetCalFareBean.
                        if (calFare.isSuccess()) {
                            LogUtils.d("changeLineData ", "start");
                            mView.onCalFareSuccess(calFare.data);
                        } else {
                            mView.onCalFareSuccess(new NetCalFareBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed request comes back above as a failed result, so it does not
                        // reach here.
                        mView.onCalFareSuccess(new NetCalFareBean());
                    }
                });
    }

    @Override
    public void stopCalFare() {
        // Stops polling now; otherwise the lifecycle binding would end it only at ON_DESTROY.
        endDisposable();
    }

    @Override
    public void getRunningOrder(final GoingOrderBody body) {
        Api.getHomeApi().getGoingOrder(body)
                .subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetRunningOrderBean>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<NetRunningOrderBean> info) throws Exception {
                        LogUtils.d("api_okhttp", "getRunningOrder --- " + info.msg);
                        // Checks status == OK, like updateRunStatus. Any other status, or an
                        // error, ends in onRunningOrderFail, which carries no detail beyond the
                        // logged message.
                        if (info.status == ApiResultNew.OK) {
                            mView.onRunningOrderSuccess(info.data);
                        } else {
                            mView.onRunningOrderFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtils.d("api_okhttp", "getRunningOrder --- "+throwable.getMessage());
                        mView.onRunningOrderFail();
                    }
                });
    }

    @Override
    public void uploadRoutePredict(NetRouteBodyWrap routePredictBodyClz) {
        // The upload's result is only logged, under the same tag and prefix as getRunningOrder;
        // the view is never told whether it succeeded.
        Api.getHomeApi().uploadRoutePredict(routePredictBodyClz).subscribeOn(Schedulers.io()).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(@NonNull ApiResultNew baseData) throws Exception {
                        LogUtils.d("api_okhttp", "getRunningOrder --- " + baseData.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtils.d("api_okhttp", "getRunningOrder --- "+throwable.getMessage());
                    }
                });
    }

    @Override
    protected void destroy() {
        // Stops the fare loop when the presenter is destroyed, since the one-shot requests need no
        // explicit release.
        endDisposable();
    }
}
