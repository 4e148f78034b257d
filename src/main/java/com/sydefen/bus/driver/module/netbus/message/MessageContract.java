/*
 * Declares both sides of the message screen. The view receives the result of loading a page or
 * deleting one message, each as a success or a failure callback. The presenter is built with a
 * lifecycle provider and a paused handler, and offers queryMessage and deleteMessage, which end in
 * those callbacks.
 */
package com.sydefen.bus.driver.module.netbus.message;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import java.util.List;

public interface MessageContract {
    interface IMessageView extends AppBaseView<MessageContract.IMessagePresenter> {

        void showMessageSuccess(List<MessageBean> msgList);

        void onMessageFail(String msg);

        void deleteMessageSuccess(MessageBean messageBean);


        void deleteMessageFail(String msg);


    }

    abstract class IMessagePresenter extends AppBaseActivityPresenter<IMessageView> {

        public IMessagePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryMessage(MessageCondition condition);

        public abstract void deleteMessage(MessageBean bean);
    }
}
