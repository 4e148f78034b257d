/*
 * Defines the contract between the message presenter and the message view. The presenter gets a
 * lifecycle provider and a paused handler and hands them to its base class. It exposes a paged
 * query and a delete. The view receives each outcome through a success or failure callback.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import java.util.List;

public interface MessageContract {
  abstract class IMessagePresenter extends AppBaseActivityPresenter<IMessageView> {
    public IMessagePresenter(
        LifecycleProvider<Lifecycle.Event> lifecycleProvider,
        PausedHandler handler) {
      super(lifecycleProvider, handler);
    }

    public abstract void queryMessage(MessageCondition condition);

    /**
     * Implementations hand the same bean back to deleteMessageSuccess, so the view can find which
     * entry to drop.
     */
    public abstract void deleteMessage(MessageBean messageBean);
  }

  interface IMessageView extends AppBaseView<IMessagePresenter> {
    void showMessageSuccess(List<MessageBean> messageBeans);

    /**
     * Covers both query outcomes that are not usable: a server-side failure and a transport error.
     */
    void onMessageFail(String msg);

    void deleteMessageFail(String msg);

    void deleteMessageSuccess(MessageBean bean);
  }
}
