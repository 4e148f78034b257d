/*
 * Declares the two sides of the bank-binding screen: the view callbacks that receive driver info
 * and a looked-up bank, and the presenter requests that fetch them. The presenter base takes a
 * lifecycle provider and a paused handler, so its requests can be tied to the screen's lifetime.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.Bank;

public interface BankBindContract {

    interface IBankBindView extends AppBaseView<IBankBindPresenter> {
        void showUserinfoSuccess(NetUserInfoBean netUserInfoBean);
        void CheckBakuccess(Bank checkBankBena);
    }

    abstract class IBankBindPresenter extends AppBaseActivityPresenter<BankBindContract.IBankBindView> {
        public IBankBindPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }
        public abstract void getDriverInfo();
        public abstract void qureyJudgeBank(String cardNo);
    }
}
