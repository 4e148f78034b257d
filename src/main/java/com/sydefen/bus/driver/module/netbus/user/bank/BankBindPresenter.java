/*
 * Sends the two requests of the bank-binding screen through the ride API and hands the results
 * back to the view. Both chains run the call on the io scheduler, deliver results through a
 * scheduler built on the activity's PausedHandler, and are disposed of at ON_DESTROY.
 * getDriverInfo reports every failure through showError, while qureyJudgeBank reports only
 * successes.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.Bank;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BankBindPresenter extends BankBindContract.IBankBindPresenter {

    public BankBindPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void getDriverInfo() {
        Api.getRideApi().getDriverInfo()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetUserInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetUserInfoBean> balanceRecord) throws Exception {
                        // A response with success false reports its own msg, and a thrown error is
                        // turned into text by ExceptionUtil.
                        if (balanceRecord.isSuccess()) {
                            mView.showUserinfoSuccess(balanceRecord.data);
                        } else {
                            mView.showError(balanceRecord.msg);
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
    public void qureyJudgeBank(String cardNo) {
       Map<String,Object> map =new HashMap<>();
       // The server receives the typed number under the bankNo key.
       map.put("bankNo",cardNo);
        Api.getRideApi().judgeBank(map)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Bank>>() {
                    @Override
                    public void accept(ApiResultNew<Bank> balanceRecord) throws Exception {
                        // Failed responses and errors are dropped without a message, so the bank
                        // name on screen stays as it was while the user keeps typing.
                        if (balanceRecord.isSuccess()) {
                            mView.CheckBakuccess(balanceRecord.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
