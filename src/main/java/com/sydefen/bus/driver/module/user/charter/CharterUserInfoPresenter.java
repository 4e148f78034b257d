/*
 * Runs the charter user screen's logout and history-trip requests and reports each outcome to the
 * view held by the superclass. Both methods build the same RxJava chain. The request runs on the
 * IO scheduler and results come back on the Android main thread. The subscription is bound to the
 * lifecycle provider, so it ends at ON_DESTROY and no callback reaches a destroyed view. A reply
 * with status 200 goes to the view's success method; any other status, or a thrown error, goes to
 * its failure method.
 */
package com.sydefen.bus.driver.module.user.charter;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.chartered.HistoryTripResult;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CharterUserInfoPresenter extends CharterUserInfoContract.ICharterUserInfoPresenter {

    public CharterUserInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void logout(CharterUserInfoCondition condition) {

        Api.getLoginApi().logout()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        // A non-200 status passes the server's msg to the view, while network or
                        // parsing failures reach the error consumer below and are turned into text
                        // by ExceptionUtil.
                        if (apiResultNew.isSuccess())
                            mView.showLogoutSuccess();
                        else
                            mView.showLogoutFailed(apiResultNew.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showLogoutFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void queryHistoryTrip(CharterUserInfoCondition condition) {

        // pageNo and pageSize come straight from the caller's condition and are sent as query
        // parameters unchanged, so paging state is kept in the condition object.
        Api.getTripApi().queryHistoryTripList(condition.pageNo,condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<HistoryTripResult>>() {
                    @Override
                    public void accept(ApiResultNew<HistoryTripResult> apiResultNew) throws Exception {
                        // If data is null, the exception thrown inside this consumer is routed by
                        // RxJava to the error consumer below, so the view receives showError.
                        if (apiResultNew.isSuccess())
                            mView.showTripSuccess(apiResultNew.data.centerEntitys);
                        else
                            mView.showError(apiResultNew.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }
}
