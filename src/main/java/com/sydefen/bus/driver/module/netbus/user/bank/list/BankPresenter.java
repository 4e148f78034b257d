/*
 * Loads the supported-bank list from the ride API and reports it to the view. The request runs on
 * the io scheduler, and results are delivered on the main thread. The stream is disposed when the
 * lifecycle reaches ON_DESTROY, so no callback reaches the view after the activity is destroyed.
 */
package com.sydefen.bus.driver.module.netbus.user.bank.list;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BankPresenter extends BankContract.IBankPresenter {

    public BankPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    @Override
    public void query(BankCondition condition) {
        Api.getRideApi()
                .listSupportBank()
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Bank>>>() {
                    @Override
                    public void accept(ApiResultNew<List<Bank>> apiResult) throws Exception {
                        // A response that arrives but is marked unsuccessful goes to showError
                        // with the server's message. On success, data may still be null, and
                        // showBankSuccess handles that case.
                        if (apiResult.isSuccess()) {
                            mView.showBankSuccess(apiResult.data);
                        } else {
                            mView.showError(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures arrive here and are turned into a readable
                        // message for the same error state.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    private List<Bank> getBanks() {
        List<Bank> banks = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            Bank bank = new Bank();
            bank.bankName = "" + i;
            banks.add(bank);
        }
        return banks;
    }

    @Override
    protected void destroy() {

    }
}
