/*
 * Fetches the bound bank card for the withdraw screen and passes the result to the view. The
 * request runs on an IO thread and reports back on the main thread. It is disposed when the
 * activity reaches ON_DESTROY, so no callback reaches a destroyed screen.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends WithdrawContract.IWithdrawPresenter {

    public WithdrawPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                             PausedHandler handler) {
        super(lifecycleProvider,
                handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void queryCouldWithdrawal(WithdrawCondition condition) {
        // The condition argument is not read; the card request takes no parameters from it.
        Api.getRideApi().getBankCard()
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetBankCard>>() {
                    @Override
                    public void accept(ApiResultNew<NetBankCard> apiResultNew) throws Exception {
                        // A success result may carry null data; showWithdrawSuccess returns early
                        // in that case.
                        if (apiResultNew.isSuccess()) {
                            mView.showWithdrawSuccess(apiResultNew.data);
                        } else {
                            // Non-success responses and thrown errors both go to
                            // showWithdrawFailed, which in the activity shows the message and
                            // closes the screen.
                            mView.showWithdrawFailed(apiResultNew.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showWithdrawFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void withdrawalRequest(WithdrawCondition condition) {
    }
}
