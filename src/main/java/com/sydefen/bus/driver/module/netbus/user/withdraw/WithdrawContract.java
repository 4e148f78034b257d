/*
 * Contract between the withdraw screen and its presenter. The presenter exposes the card query and
 * a withdrawal request, both taking the shared WithdrawCondition. The view gets the card result
 * through showWithdrawSuccess, query failures through showWithdrawFailed, and a finished cash
 * record through showActionSuccess.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.dalnolia.pingche.bean.apibean.CashRecord;

public interface WithdrawContract {

     interface IWithdrawView extends AppBaseView<IWithdrawPresenter> {

        void showWithdrawSuccess(NetBankCard netBankCard);

        void showWithdrawFailed(String errMsg);

        void showActionSuccess(CashRecord withdrawRecord);
    }

    abstract class IWithdrawPresenter extends AppBaseActivityPresenter<IWithdrawView> {

        /**
         * The lifecycle provider and handler go straight to the base presenter, and subclasses use
         * them to scope their requests.
         */
        public IWithdrawPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryCouldWithdrawal(WithdrawCondition condition);

        public abstract void withdrawalRequest(WithdrawCondition condition);
    }
}
