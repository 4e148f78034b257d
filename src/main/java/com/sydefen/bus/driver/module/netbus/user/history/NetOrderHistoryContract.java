/*
 * Ties the history screen to its presenter. list takes the shared condition, and the screen
 * receives each page through showBills. The presenter sends failures through the base view's
 * showError.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.module.order.history.OrderHistoryCondition;

import java.util.List;

public interface NetOrderHistoryContract {

    interface IOrderHistoryView extends AppBaseView<IOrderHistoryPresenter>{

        /**
         * bills can be null; the activity then clears the list.
         */
        void showBills(List<OrderBill> bills);

    }

    abstract class IOrderHistoryPresenter extends AppBaseActivityPresenter<IOrderHistoryView> {

        public IOrderHistoryPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * Called for the first page, for every next page and for every filter change, always with
         * the same condition object.
         */
        public abstract void list(OrderHistoryCondition condition);

    }

}
