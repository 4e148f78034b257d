/*
 * Declares the wallet screen's view and presenter pair. The view receives either a wallet through
 * showWalletSuccess or an error through the base view's showError. The presenter must implement
 * queryWallet, which is what starts that exchange.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.NetWallet;

public interface WalletContract
{
    
    interface IWalletView extends AppBaseView<IWalletPresenter>
    {
        void showWalletSuccess(NetWallet wallet);
    }
    
    abstract class IWalletPresenter extends AppBaseActivityPresenter<IWalletView>
    {
        public IWalletPresenter(LifecycleProvider lifecycleProvider , PausedHandler handler)
        {
            super(lifecycleProvider , handler);
        }
    
        /**
         * Implementations report back through the view's showWalletSuccess or showError.
         */
        public abstract void queryWallet(WalletCondition condition);
    }
    
}
