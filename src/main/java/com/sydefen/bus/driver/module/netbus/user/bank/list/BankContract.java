/*
 * Pairs the bank-list view with its presenter. The view receives the loaded list through
 * showBankSuccess, and the presenter exposes a single query call that takes a BankCondition. The
 * presenter is built with the lifecycle provider and paused handler that its base class needs.
 */
package com.sydefen.bus.driver.module.netbus.user.bank.list;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.Bank;

import java.util.List;

public interface BankContract {

    interface IBankView extends AppBaseView<IBankPresenter> {
        void showBankSuccess(List<Bank> list);
    }

    abstract class IBankPresenter extends AppBaseActivityPresenter<IBankView> {

        public IBankPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        public abstract void query(BankCondition condition);
    }
}
