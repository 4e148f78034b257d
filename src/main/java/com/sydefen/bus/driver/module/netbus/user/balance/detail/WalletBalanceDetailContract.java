/*
 * Pairs the presenter and view types of the balance detail screen. The abstract presenter is typed
 * against the view interface, and the view interface against the presenter, so each side is bound
 * to the other.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.detail;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface WalletBalanceDetailContract {

    abstract class IWalletBalanceDetailPresenter extends AppBaseActivityPresenter<WalletBalanceDetailContract.IWalletBalanceDetailView> {

        public IWalletBalanceDetailPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

    }

    interface IWalletBalanceDetailView extends AppBaseView<WalletBalanceDetailContract.IWalletBalanceDetailPresenter> {
        
    }
}
