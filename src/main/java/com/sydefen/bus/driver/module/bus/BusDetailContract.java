/*
 * Pairs the bus-detail screen with its presenter. The view adds one callback for a successful
 * departure on top of the base view, and the presenter adds one departure operation that takes the
 * request condition.
 */
package com.sydefen.bus.driver.module.bus;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.LinePlan;

public interface BusDetailContract {

    interface IBusDetailView extends AppBaseView<IBusDetailPresenter> {
        void showDepartureSuccess(LinePlan plan);
    }

    abstract class IBusDetailPresenter extends AppBaseActivityPresenter<IBusDetailView>{

        /**
         * Forwards the lifecycle provider and PausedHandler unchanged to the base presenter.
         */
        public IBusDetailPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void departure(BusDetailCondition condition);
    }
}
