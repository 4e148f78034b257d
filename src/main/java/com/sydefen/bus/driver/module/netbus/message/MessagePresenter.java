/*
 * Sends the message-list and delete requests on the IO scheduler and delivers replies on the main
 * thread. Each subscription is tied to the lifecycle and ends at ON_DESTROY. Each reply becomes
 * one view callback: success with the data, or failure with the server's or the exception's
 * message. Overflowing emissions are dropped rather than buffered.
 */
package com.sydefen.bus.driver.module.netbus.message;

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
    public MessagePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void queryMessage(MessageCondition condition) {
        // The server picks the page from the driverId, pageNo and pageSize held in the condition
        // at the time of the call.
        Api.getDriverApi2().queryMessageList(condition.driverId,condition.pageNo,condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))

                .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
                    @Override
                    public void accept(ApiResultNew<ArrayList<MessageBean>> arn) throws Exception {
                        if (arn.isSuccess()) {
                            ArrayList<MessageBean> msgList = arn.data;
                            // A successful reply with null data counts as a failure, so
                            // showMessageSuccess never receives null.
                            if (msgList!=null){
                                mView.showMessageSuccess(msgList);
                            }else {
                                mView.onMessageFail(arn.getMessage());
                            }
                        } else {
                            mView.onMessageFail(arn.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable arn) throws Exception {
                        // Network and parsing errors reach the view as onMessageFail, which lets
                        // the activity roll back a load-more page.
                        mView.onMessageFail(arn.getMessage());
                    }
                });
    }

    @Override
    public void deleteMessage(MessageBean bean) {
        // Only the message id is sent; the same bean is handed back on success so the view can
        // remove it from its list.
        MessageBody body = new MessageBody();
        body.msgId = bean.id;
        Api.getHomeApi().deleteMessage(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))

                .subscribe(new Consumer<ApiResultNew<Boolean>>() {
                    @Override
                    public void accept(ApiResultNew<Boolean> arn) throws Exception {
                        if (arn.isSuccess()) {
                           mView.deleteMessageSuccess(bean);
                        }else{
                            // Failure text comes from the reply's msg field here, while
                            // queryMessage uses getMessage().
                            mView.deleteMessageFail(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable arn) throws Exception {
                        mView.deleteMessageFail(arn.getMessage());
                    }
                });

    }
}
