/*
 * Implements the password check and the withdrawal with the same request chain. Each request runs
 * on the IO scheduler with buffered backpressure, is delivered on the Android main thread, and is
 * bound until ON_DESTROY. A result whose success flag is set calls the view's matching success
 * callback; otherwise the server message, or the ExceptionUtil message for a thrown error, goes to
 * showError. Unlike the order list, results use the main-thread scheduler rather than the paused
 * handler.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.module.netbus.body.CashBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class InPutPassWordPresenter extends InPutPassWordContract.IPresenter {
    public InPutPassWordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }


    @Override
    public void checkPassword(String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("withdrawPassword", pwd);
        Api.getRideApi()
                .checkWithdrawPassword(map)
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResult) throws Exception {
                        if(apiResult.isSuccess()){
                            mView.OnCheckSuccess();
                        }else{
                            mView.showError(apiResult.getMessage());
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
    public void cashWithdraw(CashBody cashBody) {
        Api.getRideApi()
                .withdraw(cashBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResult) throws Exception {
                        if(apiResult.isSuccess()){
                            mView.OnCashSuccess();
                        }else{
                            mView.showError(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures reach the view through the same showError
                        // path as server-reported failures.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

}
