/*
 * Loads a driver's message page and deletes single messages over the network. Each request runs on
 * an IO thread and delivers its result on the main thread. Each subscription is bound to the
 * activity's destroy event. Every outcome, including transport errors, ends in exactly one view
 * callback, so the view never has to check response status itself.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.MessageBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessagePresenter extends MessageContract.IMessagePresenter {
  public MessagePresenter(
      LifecycleProvider<Lifecycle.Event> lifecycleProvider,
      PausedHandler handler) {
    super(lifecycleProvider, handler);
  }

  @Override
  protected void destroy() {

  }

  @Override
  public void queryMessage(MessageCondition condition) {
    // Only driverId, pageNo and pageSize from the condition are sent. The ON_DESTROY binding
    // disposes the subscription, so no view callback fires after the hosting activity is
    // destroyed. onBackpressureDrop discards emissions the main-thread consumer cannot keep up
    // with.
    Api.getDriverApi2().queryMessageList(condition.driverId, condition.pageNo, condition.pageSize)
        .subscribeOn(Schedulers.io())
        .onBackpressureDrop()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
          @Override
          public void accept(ApiResultNew<ArrayList<MessageBean>> arn) throws Exception {
            // An unsuccessful response is reported as a failure carrying the server message. A
            // success with a null list is reported the same way.
            if (arn.isSuccess()) {
              final ArrayList<MessageBean> orderBeans = arn.data;
              if (orderBeans != null) {
                mView.showMessageSuccess(orderBeans);
              } else {
                mView.onMessageFail(arn.getMessage());
              }
            } else {
              mView.onMessageFail(arn.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // A transport or parsing error arrives here rather than in the success consumer. It
            // goes to the same onMessageFail callback, so the view cannot tell a server rejection
            // from a network failure. The throwable's message may be null.
            mView.onMessageFail(throwable.getMessage());
          }
        });
  }

  @Override
  public void deleteMessage(final MessageBean bean) {
    // The request body carries only the message id; no other field of the bean is sent.
    MessageBody body = new MessageBody();
    body.msgId = bean.id;
    Api.getHomeApi().deleteMessage(body)
        .subscribeOn(Schedulers.io())
        .onBackpressureDrop()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew<Boolean>>() {
          @Override
          public void accept(ApiResultNew<Boolean> booleanApiResultNew) throws Exception {
            if (booleanApiResultNew.isSuccess()) {
              // Passes back the bean captured by the caller rather than anything from the
              // response, so the view gets the exact instance it asked to delete.
              mView.deleteMessageSuccess(bean);
            } else {
              // Reads the raw msg field here, whereas the query path uses getMessage().
              mView.deleteMessageFail(booleanApiResultNew.msg);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            mView.deleteMessageFail(throwable.getMessage());
          }
        });
  }

}
