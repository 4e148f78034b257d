/*
 * Connects the reserved-bus home screen to the backend by firing one-shot requests and forwarding
 * each outcome to mView. Every request runs on the io scheduler and is bound to the lifecycle
 * until ON_DESTROY, so a result that arrives after destruction is never delivered. The plate, bus
 * and trip requests switch to the Android main thread before touching the view. checkUpdate
 * instead delivers through a scheduler built from the handler. Server-side failures and thrown
 * errors reach the view as message text, except in queryInProgressTrip and checkUpdate, which
 * report only success.
 */
package com.sydefen.bus.driver.module.reserved;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReservedBusHomePresenter extends ReservedBusHomeContract.IHomePresenter {

    /**
     * Passes both arguments to the base presenter; the requests below rely on its
     * mLifecycleProvider for lifecycle binding and on mHandler for the update-check scheduler.
     */
    public ReservedBusHomePresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }


    /**
     * Nothing to release here, because each subscription is disposed by bindUntilEvent(ON_DESTROY)
     * rather than being tracked by hand.
     */
    @Override
    protected void destroy() {

    }
    //校验车牌号
    @Override
    public void confirmPlateNo(ReservedBusHomeCondition pCondition) {
        // Common pipeline: the request runs on io, onBackpressureDrop discards items the main
        // thread cannot yet take, and results are observed on the main thread so the view can be
        // updated directly.
        Api.getLoginApi()
                .confirmPlateNo(pCondition.busNo)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Bus>>() {
                    @Override
                    public void accept(ApiResultNew<Bus> arn) throws Exception {
                        // A response that arrives but is not successful is shown with the server's
                        // own message, through the same showError used for exceptions.
                        if (arn.isSuccess()) {
                            mView.showConfirmSuccess(arn.data);
                        } else {
                            mView.showError(arn.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Transport and parsing errors are turned into display text by
                        // ExceptionUtil, so the view only ever receives a string.
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }
    //通过车牌号获取bus信息
    @Override
    public void getBusInfoByPlateNo(ReservedBusHomeCondition pCondition) {
        // Sends the typed plate number together with the driver id, and reports through
        // showBusSuccess and showBusFailed, the same callbacks used by getRecentBusInfo, so the
        // view cannot tell which request filled the list.
        Api.getLoginApi()
                .getBusInfoByPlateNo(pCondition.busNo,pCondition.getDriverId())
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Bus>>>() {
                    @Override
                    public void accept(ApiResultNew<List<Bus>> arn) throws Exception {
                        if (arn.isSuccess()) {
                            mView.showBusSuccess(arn.data);
                        } else {
                            mView.showBusFailed(arn.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showBusFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }
    @Override
    public void getRecentBusInfo(ReservedBusHomeCondition pCondition) {
        // Looks up buses by driver id alone; its result lands in the same bus list callbacks as
        // the plate-number search.
        Api.getLoginApi()
                .getRecentBusInfo(pCondition.getDriverId())
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Bus>>>() {
                    @Override
                    public void accept(ApiResultNew<List<Bus>> arn) throws Exception {
                        if (arn.isSuccess()) {
                            mView.showBusSuccess(arn.data);
                        } else {
                            mView.showBusFailed(arn.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showBusFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    //查询当前进行中的行程
    @Override
    public void queryInProgressTrip(ReservedBusHomeCondition pBuild) {
        // Uses the driver API and ignores the condition argument. Only a successful response
        // reaches the view.
        Api.getDriverApi()
                .queryInProgressTrip()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<LinePlan>>() {
                    @Override
                    public void accept(ApiResultNew<LinePlan> arn) throws Exception {
                        if (arn.isSuccess()) {
                            mView.showLineSuccess(arn.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed trip query leaves the screen unchanged.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }



    @Override
    public void checkUpdate() {
        User user = App.getInstance().getLoginUser();
        // With no logged-in user there is no phone number to send, so no request is made.
        if (user == null) {
            return;
        }
        // Identifies the caller by phone number and the fixed client type "driver". Unlike the
        // other requests, there is no onBackpressureDrop, and results are observed on the
        // scheduler wrapping mHandler rather than on the main thread.
        Api.getUndateApiOLD().checkUpdate(user.phoneNum, "driver")
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                    @Override
                    public void accept(ApiResultNew<UpdateResult> resp) throws Exception {
                        // An unsuccessful update check is ignored; only a successful result is
                        // passed to showUpdateSuccess.
                        if (resp.isSuccess()) {
                            mView.showUpdateSuccess(resp.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("", "accept: ");
                    }
                });
    }


}
