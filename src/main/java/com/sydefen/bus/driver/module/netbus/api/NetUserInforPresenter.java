/*
 * Fetches driver details, income and update info for the user-info screen and passes each to its
 * view. Each method makes one request on the io scheduler, bound to ON_DESTROY. It calls the
 * matching show method on success, or showError on failure with the server's msg or an
 * ExceptionUtil message. Nothing is kept between calls, so the methods can run in any order.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetInComBean;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NetUserInforPresenter extends NetUserInfoContract.IPresenter {


    /**
     * Passes both arguments straight to the base presenter, from which the mLifecycleProvider,
     * mHandler and mView used below are inherited.
     */
    public NetUserInforPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,  PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Empty because no subscription is kept in a field; each request ends through its own
     * ON_DESTROY binding.
     */
    @Override
    protected void destroy() {
    }
    @Override
    public void getDriverInfo( ) {
        // Results are delivered through the scheduler built from mHandler; a non-success response
        // shows its msg, and a thrown error shows the ExceptionUtil message.
        Api.getRideApi().getDriverInfo()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<NetUserInfoBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetUserInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetUserInfoBean> runStatusBeanApiResultNew) throws Exception {
                        if (runStatusBeanApiResultNew.isSuccess()){
                            mView.showUserinfoSuccess(runStatusBeanApiResultNew.data);
                        }else {
                            mView.showError(runStatusBeanApiResultNew.msg);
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
    public void getIncomeInfo( ) {
        // Same flow as getDriverInfo, for the income figures, which are handed to
        // showIncomSuccess.
        Api.getRideApi().getIncomeInfo()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<NetInComBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetInComBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetInComBean> runStatusBeanApiResultNew) throws Exception {
                        if (runStatusBeanApiResultNew.isSuccess()){
                            mView.showIncomSuccess(runStatusBeanApiResultNew.data);
                        }else {
                            mView.showError(runStatusBeanApiResultNew.msg);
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
    public void checkUpdate() {
        // Reads getPlusUser, while NetHomePresenter reads getLoginUser; returns without a request
        // when there is no user.
        CarpoolUser user = App.getInstance().getPlusUser();
        if (user==null){
            return;
        }
        // Sends the phone number with the fixed client type "driver" and is observed on the main
        // thread rather than through mHandler. Unlike NetHomePresenter's checkUpdate, a
        // non-success response or thrown error here reaches showError.
        Api.getUndateApiOLD().checkUpdate(user.phoneNum,"driver")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {

                    @Override
                    public void accept(ApiResultNew<UpdateResult> versionBeanApiResultNew) throws Exception {
                        // Only isSuccess is checked, so data is passed on even when it is null.
                        if (versionBeanApiResultNew.isSuccess()) {
                            mView.showUpdateSuccess(versionBeanApiResultNew.data);
                        }else {
                            mView.showError(versionBeanApiResultNew.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
