/*
 * Declares a single request for a driver's audit information and the view callbacks that receive
 * it: one for the result and one for an error message.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.AuditInfoBean;

public interface NetBusProcessContract {
    abstract class IPresenter extends AppBaseActivityPresenter<IView> {
        public IPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void getAuditInfo(long driverId);
    }

    interface IView extends AppBaseView<IPresenter> {
        void showError(String message);

        /**
         * May be called with null when no audit data could be fetched.
         */
        void onGetDataSuccess(AuditInfoBean auditInfoBeanData);
    }
}
