/*
 * Pairs the view callbacks for appointment orders with an abstract presenter that queries, starts
 * and transfers orders described by an AppointOrderCondition. The presenter reports back through
 * the view. List results arrive through showOrdersSuccess, and start or transfer outcomes arrive
 * through their success and fail methods.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.AppointOrder;

import java.util.List;

public interface AppointOrderContract {

    public interface IAppointOrderView extends AppBaseView<IAppointOrderPresenter>{

        void showOrdersSuccess(List<AppointOrder> orders);

        void startOrderSuccess();

        void startOrderFail(String err);

        void transferOrderSuccess();

        void transferOrderFail(String err);
    }

    public abstract static class IAppointOrderPresenter extends AppBaseActivityPresenter<IAppointOrderView>{

        /**
         * Passes the lifecycle provider and paused handler straight to the base activity
         * presenter.
         */
        public IAppointOrderPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryOrders(AppointOrderCondition condition);

        public abstract void startOrder(AppointOrderCondition condition);

        public abstract void transferOrder(AppointOrderCondition condition);
    }
}
