/*
 * Implements the bus-number presenter by calling remote APIs and passing each outcome to mView:
 * queryBusNo searches by keyword, while bindBusNo and bindAppointBusNo bind the driver to a
 * vehicle through two different API clients. Every request subscribes on the IO scheduler, drops
 * backpressure and is cut off when the lifecycle provider reaches ON_DESTROY, so no view callback
 * runs after destruction. Each call reports either a success callback with the response data or a
 * failure callback with a message. Server-side failures and thrown errors share that failure
 * callback.
 */
package com.dalnolia.pingche.module.bind;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.CarpoolBus;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.BindBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BusNoBindPresenter extends BusNoBindContract.IBusNoPresenter {
    /**
     * Both arguments go to the base presenter, and the request chains below use them as
     * mLifecycleProvider and mHandler.
     */
    public BusNoBindPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void queryBusNo(BusNoCondition condition) {
        // Only condition.keyword is sent, and results come back through a scheduler built from
        // mHandler rather than the main thread that the two bind calls use.
        SmallBusApi.getCommonApi()
                .queryBusNo(condition.keyword)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<CarpoolBus>>>() {
                    @Override
                    public void accept(ApiResult<List<CarpoolBus>> result) throws Exception {
                        // A response that arrives but is not successful still lands here; its
                        // message goes to the same failure callback used for thrown errors.
                        if (result.isSuccess()) {
                            mView.showBusNoSuccess(result.data);
                        } else {
                            mView.showBusNoFailure(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error thrown in the chain is turned into display text by
                        // ExceptionUtil.
                        mView.showBusNoFailure(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void bindBusNo(BusNoCondition condition, String amapId) {
        // The request body combines the condition's bus number, business type and phone number
        // with the amapId the caller supplies.
        BindBody body = new BindBody();
        body.busNo = condition.busNo;
        body.shuttleBizType = condition.bizType;
        body.phoneNum = condition.getPhoneNum();
        body.amapId = amapId;
        SmallBusApi.getDriverApi()
                .bindBus(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<CarpoolUser>>() {
                    @Override
                    public void accept(ApiResult<CarpoolUser> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showBindSuccess(result.data);
                        } else {
                            // The server's result code is passed on here, while thrown errors
                            // below pass 0 instead.
                            mView.showBindFailed(result.getCode(), result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showBindFailed(0, ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void bindAppointBusNo(BusNoCondition condition) {
        // Uses the other Api client and takes its arguments straight from the condition, including
        // forceUpdate; this response type exposes its failure code as status.
        Api.getDriverApi()
                .bingBusNo(condition.forceUpdate, condition.busNo, condition.bizType)//强制更新车牌号、车牌号、车辆类型
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CarpoolUser>>() {
                    @Override
                    public void accept(ApiResultNew<CarpoolUser> arn) throws Exception {
                        if (arn.isSuccess()) {
                            // Success shares showBindSuccess with bindBusNo, but failures go to a
                            // separate view callback.
                            mView.showBindSuccess(arn.data);
                        } else {
                            mView.showAppiontBindFailed(arn.status, arn.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showAppiontBindFailed(0, ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
