/*
 * Defines the contract for the set-password screen. The view receives OnSuccess after a plain
 * password is set, or OnBindSuccess after a card is bound. The presenter, built with a lifecycle
 * provider and a paused handler, offers one request for each case.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface SetPassWordContract {

  interface IView extends AppBaseView<IPresenter> {

    void OnSuccess();
    void OnBindSuccess();
  }

  abstract class IPresenter extends AppBaseActivityPresenter<IView> {

    public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
      super(lifecycleProvider, handler);
    }

    public abstract void setWithdrawPassword(String pwd);
    public abstract void addDriverBankCard(NetBankCard bean);
  }
}
