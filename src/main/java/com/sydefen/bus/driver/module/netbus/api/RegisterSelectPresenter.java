/*
 * Implements the select-screen presenter with two ride-API requests. Each runs on the IO
 * scheduler, is observed through a scheduler built from mHandler, and is ended at ON_DESTROY.
 * Neither request calls showError. An unsuccessful response or a thrown error reaches the view as
 * null through the same callback as success, so the view must treat null as no data.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.FaqBean;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RegisterSelectPresenter extends RegisterSelectContract.IPresenter {
    public RegisterSelectPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                                   PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    /**
     * Nothing to release here because each request is ended by its bindUntilEvent(ON_DESTROY)
     * step.
     */
    @Override
    protected void destroy() {

    }

    @Override
    public void getAuditInfo(long driverId) {
        // Ids of zero or below return without any callback, unlike a failed request, which still
        // calls onGetDataSuccess(null).
        if (driverId<=0){
            return;
        }
        DriverBody body = new DriverBody();
        // The id is sent as a string, e.g. 7 becomes "7".
        body.driverId = ""+driverId;

        Api.getRideApi()
                .getAuditDraft(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AuditInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<AuditInfoBean> response)
                            throws Exception {
                        if (response.isSuccess()) {
                            mView.onGetDataSuccess(response.data);
                        } else {
                            mView.onGetDataSuccess(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onGetDataSuccess(null);
                    }
                });
    }

    @Override
    public void getFaqList(String menuId) {
        // menuId goes into the body unchecked, so every call sends a request.
        DriverBody body = new DriverBody();
        body.menuId = menuId;
        Api.getRideApi()
                .getFaqList(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<FaqBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<FaqBean>> response) throws Exception {
                        if (response.isSuccess()) {
                            mView.onGetFaqListSuccess(response.data);
                        } else {
                            // This branch and the throwable consumer below both give null, so null
                            // here may mean a failure or a success whose data was null.
                            mView.onGetFaqListSuccess(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onGetFaqListSuccess(null);
                    }
                });
    }
}
