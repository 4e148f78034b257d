/*
 * Fetches the audit information for a driver id and passes it to the view. It delivers on the
 * handler-backed scheduler and completes when the lifecycle reaches ON_DESTROY.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NetBusProcessPresenter extends NetBusProcessContract.IPresenter {
    public NetBusProcessPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    public void getAuditInfo(long driverId) {
        // Zero or negative ids return at once: no request is made and the view gets no callback.
        if (driverId <= 0) {
            return;
        }
        DriverBody body = new DriverBody();
        // The id is sent as its decimal text, so 42 becomes "42".
        body.driverId = "" + driverId;
        Api.getRideApi().getAuditDraft(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AuditInfoBean>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<AuditInfoBean> auditInfoBeanApiResultNew) throws Exception {
                        // Both kinds of failure are reported as onGetDataSuccess(null) rather than
                        // through showError, so the view must treat null as no data.
                        if (auditInfoBeanApiResultNew.isSuccess()) {
                            mView.onGetDataSuccess(auditInfoBeanApiResultNew.data);
                        } else {
                            mView.onGetDataSuccess(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onGetDataSuccess(null);
                    }
                });
    }

    /**
     * No subscription is kept, so there is nothing to release.
     */
    @Override
    protected void destroy() {
    }
}
