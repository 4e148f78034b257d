/*
 * Fetches the wallet from the ride API on an IO thread and delivers it to the view on the main
 * thread. A successful result goes to showWalletSuccess. A failed result's message, or a thrown
 * error's message, goes to showError. The subscription is tied to the activity's ON_DESTROY event.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.NetWallet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WalletPresenter extends WalletContract.IWalletPresenter
{
    public WalletPresenter(LifecycleProvider provider , PausedHandler handler)
    {
        super(provider , handler);
    }
    
    
    @Override
    public void queryWallet(WalletCondition condition)
    {
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // view callbacks can touch widgets directly.
        Api.getRideApi().queryMyWallet()
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetWallet>>()
                    {
                        @Override
                        public void accept(ApiResultNew<NetWallet> result) throws Exception
                        {
                            // A reply can arrive normally yet carry a failure flag; in that case
                            // the server's message is shown instead of data.
                            if(result.isSuccess()){
                                mView.showWalletSuccess(result.data);
                            }else{
                                mView.showError(result.getMessage());
                            }
                        }
                    } , new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable e) throws Exception
                        {
                            // Thrown errors are turned into text by ExceptionUtil and shown the
                            // same way as server failures.
                            mView.showError(ExceptionUtil.getMessage(e));
                        }
                    }
                );
    }
    
    @Override
    protected void destroy()
    {
    }
}
