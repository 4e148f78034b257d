/*
 * Concrete presenter for the balance detail screen; it passes the lifecycle provider and handler
 * to its base and adds no behaviour of its own.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.detail;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;

public class WalletBalanceDetailPresenter extends WalletBalanceDetailContract.IWalletBalanceDetailPresenter{

    public WalletBalanceDetailPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    protected void destroy() {

    }
}
