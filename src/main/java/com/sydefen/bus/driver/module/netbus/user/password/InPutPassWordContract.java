/*
 * Ties the withdrawal-password screen to its presenter. checkPassword answers with OnCheckSuccess,
 * and cashWithdraw, given a CashBody, answers with OnCashSuccess. The constructor passes the
 * lifecycle provider and paused handler to the base presenter.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.module.netbus.body.CashBody;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface InPutPassWordContract {


    interface IView extends AppBaseView<IPresenter> {
        void OnCashSuccess();

        void OnCheckSuccess();
    }

    abstract class IPresenter extends AppBaseActivityPresenter<InPutPassWordContract.IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void checkPassword(String pwd);

        public abstract void cashWithdraw(CashBody cashBody);
    }

}
