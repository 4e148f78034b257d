/*
 * Implements the four fare requests with one shared RxJava pipeline. Each calls the order API,
 * runs it on the io scheduler, delivers on a scheduler built from the paused handler, and stops
 * when the lifecycle provider emits ON_DESTROY. Each response is split on isSuccess into the
 * matching success or failure callback on mView. A thrown error goes to the same failure callback
 * with the exception message, which may be null. No state is kept between calls, so requests may
 * overlap and results arrive in completion order.
 */
package com.sydefen.bus.driver.module.netbus.fare;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.module.netbus.body.ExtraFareBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NetFarePresenter extends NetFareContract.IPresenter {

    public NetFarePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    /**
     * Nothing to release here; each subscription ends through its ON_DESTROY binding instead.
     */
    @Override
    protected void destroy() {
    }

    /**
     * onBackpressureDrop shows the API returns a Flowable. observeOn moves mView calls off the io
     * thread onto the handler's scheduler. bindUntilEvent completes the stream at ON_DESTROY, so
     * no callback reaches a destroyed screen.
     */
    @Override
    public void getOrderFare(FareBody fareBody) {
        //1.获取请求对象
        //2.调用方法
        Api.getOrderApi().getSureFare(fareBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<NetCalFareBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetCalFareBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetCalFareBean> arn) throws Exception {
                        if (arn.isSuccess()){
                            // data is forwarded as is, even if null, and onGetOrderFareSuccess
                            // ignores a null bean.
                            NetCalFareBean sureFareBean = arn.data;
                            mView.onGetOrderFareSuccess(sureFareBean);
                        } else {
                            mView.onGetOrderFareFailure(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onGetOrderFareFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as getOrderFare, but with a raw ApiResultNew because only the success flag and
     * message are read.
     */
    @Override
    public void addExtraFare(ExtraFareBody fareBody) {
        Api.getOrderApi().addExtraFare(fareBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew arn) throws Exception {
                        if (arn.isSuccess()){
                            mView.onAddExtraFareSuccess();
                        } else {
                            mView.onAddExtraFareFailure(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onAddExtraFareFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Same pipeline again; on success NetFareActivity leaves for NetHomeActivity, so the result is
     * the last thing that screen handles.
     */
    @Override
    public void updateTaxiFare(TaxiFareBody fareBody) {
        Api.getOrderApi().updateTaxiFare(fareBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew arn) throws Exception {
                        if (arn.isSuccess()){
                            mView.onUpdateTaxiFareSuccess();
                        } else {
                            mView.onUpdateTaxiFareFailure(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onUpdateTaxiFareFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Same pipeline; success and failure map to onConfirmArriveSuccess and onConfirmArriveFailure
     * on the view.
     */
    @Override
    public void confirmArrive(TaxiFareBody fareBody) {
        Api.getOrderApi().confirmArrive(fareBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew arn) throws Exception {
                        if (arn.isSuccess()){
                            mView.onConfirmArriveSuccess();
                        } else {
                            mView.onConfirmArriveFailure(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage may be null, and that null is passed to the view, which shows
                        // it in a toast.
                        mView.onConfirmArriveFailure(throwable.getMessage());
                    }
                });
    }
}
