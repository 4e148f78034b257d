/*
 * Pairs the bill-history screen with its presenter. The view receives loaded pages through
 * showBills, and the presenter's only request is list, driven by an OrderHistoryCondition.
 */
package com.dalnolia.pingche.module.order.history;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.Bill;

import java.util.List;

public interface OrderHistoryContract {

    interface IOrderHistoryView extends AppBaseView<IOrderHistoryPresenter> {

        void showBills(List<Bill> bills);
    }

    abstract class IOrderHistoryPresenter extends AppBaseActivityPresenter<IOrderHistoryView> {

        public IOrderHistoryPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * Implementations load one page for the condition's period and answer through showBills or
         * showError.
         */
        public abstract void list(OrderHistoryCondition condition);
    }
}
