package com.dalnolia.pingche.module.smallbus.pick.cash;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.Ticket;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Collecting a street-pickup fare: cash on the spot, or the passenger's online payment confirmed.
 */
public interface CashContract {
    interface ICashView extends AppBaseView<ICashPresenter> {
        void showOnlinePaySuccess(Ticket ticket);

        void showOnlinePayFailed(String msg);

        void showCashSuccess();
    }

    abstract class ICashPresenter extends AppBaseActivityPresenter<ICashView> {
        public ICashPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /** Marks the ticket paid in cash. */
        public abstract void cashPay(CashCondition condition);

        /** Asks whether the ticket has been paid online. */
        public abstract void confirm(CashCondition condition);
    }
}
