/*
 * Carries out the login screen's network requests and a countdown, turning each result into a call
 * on the view. Every request builds a body from its arguments, runs on the io scheduler, and is
 * bound to stop at ON_DESTROY. Login and audit results are delivered through
 * PausedHandlerScheduler on mHandler, and the other requests deliver on the Android main thread.
 * Server refusals and thrown errors both end in a view callback, but getAuditInfo turns them into
 * a null result. mCountDownSubscribe holds the one running countdown, so a new start can cancel
 * the old one.
 */
package com.sydefen.bus.driver.module.login;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.network.body.login.LoginBody;
import com.sydefen.bus.driver.network.body.login.RegBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends LoginContract.ILoginPresenter {
    /**
     * Holds only the latest countdown. startCountDown disposes any earlier one before replacing
     * it, and the tick handler reads this field to stop itself.
     */
    private Disposable mCountDownSubscribe;

    public LoginPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void login(LoginCondition condition) {
        // Only phone, code and version are copied, so condition.type does not reach the login
        // body.
        LoginBody loginBody = new LoginBody();
        loginBody.phoneNum = condition.phoneNum;
        loginBody.regCode = condition.regCode;
        loginBody.appVersion = condition.appVersion;
        // A server-side refusal arrives as a normal result with isSuccess false and is shown with
        // its msg. Transport or parse errors reach the second consumer and are turned into text by
        // ExceptionUtil.
        Api.getLoginApi().login(loginBody).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<User>>() {
                    @Override
                    public void accept(ApiResultNew<User> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showLoginSuccess(result.data);
                        } else {
                            mView.showError(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });

    }

    @Override
    public void getVerifyCode(LoginCondition condition) {
        RegBody body = new RegBody();
        body.phoneNum = condition.phoneNum;
        // Both code requests use queryCode; the only difference between them is type 1 here and
        // type 2 in getVerifyCodeForVoice. The value of condition.type is not used.
        body.type = 1;
        Api.getLoginApi().queryCode(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showCodeSuccess();
                        } else {
                            mView.showError(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void bizTypesChange(int bizNum, int targetBizNum, long driverId) {
        BizeTypeBody toDoBizTypesChange = new BizeTypeBody();
        toDoBizTypesChange.bizType = bizNum;
        toDoBizTypesChange.driverId = driverId;
        toDoBizTypesChange.targetBizType = targetBizNum;
        // isLogin is fixed at 1 for every call made from this presenter.
        toDoBizTypesChange.isLogin = 1;
        LogUtils.d("testqhg", "------------ toDoBizTypesChange = " + toDoBizTypesChange.toString());
        Api.getDriverApi().bizTypesChange(toDoBizTypesChange).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<User>>() {
                    @Override
                    public void accept(ApiResultNew<User> bizeTypeBodyApiResultNew) throws Exception {
                        // A success with no data is reported as a failure, since
                        // bizTypesChangeSuccess takes its driverId from data.
                        if (bizeTypeBodyApiResultNew.isSuccess()) {
                            User data = bizeTypeBodyApiResultNew.data;
                            if (data != null) {
                                mView.bizTypesChangeSuccess(data.driverId);
                            } else {
                                mView.onBizTypesChangeFail(bizeTypeBodyApiResultNew.getMessage());
                            }
                        } else {
                            mView.onBizTypesChangeFail(bizeTypeBodyApiResultNew.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the other requests, thrown errors pass their raw getMessage,
                        // which can be null, instead of going through ExceptionUtil.
                        mView.onBizTypesChangeFail(throwable.getMessage());
                    }
                });
    }


    @Override
    protected void destroy() {

    }

    @Override
    public void startCountDown(LoginCondition condition) {
        // Cancelling first keeps two timers from ticking onto the view at once when a countdown is
        // started again.
        if (mCountDownSubscribe != null && !mCountDownSubscribe.isDisposed()) {
            mCountDownSubscribe.dispose();
        }
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, 3 and so on, one per second.
        mCountDownSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Values 0 through 60 reach onCountDown, 61 ticks in all. The tick
                        // numbered 61 disposes the stream, so nothing more is sent.
                        if (aLong > 60) {
                            mCountDownSubscribe.dispose();
                        } else {
                            mView.onCountDown(aLong);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        // The same disposable is kept in the field for the restart check and also handed to the
        // base class through addDisposable.
        addDisposable(mCountDownSubscribe);
    }

    @Override
    public void getVerifyCodeForVoice(LoginCondition condition) {
        RegBody body = new RegBody();
        body.phoneNum = condition.phoneNum;
        body.type = 2;
        Api.getLoginApi().queryCode(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showVoiceCodeSuccess();
                        } else {
                            mView.showError(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void getAuditInfo(long driverId) {
        // A zero or negative id returns with no request and no view callback, so the view gets no
        // answer at all in that case.
        if (driverId <= 0) {
            return;
        }
        DriverBody body = new DriverBody();
        // The id is sent as a string; for example, 42 becomes "42".
        body.driverId = driverId + "";
        Api.getRideApi().getAuditDraft(body).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AuditInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<AuditInfoBean> result) throws Exception {
                        // Both a refused request and a thrown error report null through
                        // onGetAuditInfoSuccess, so the view has to treat null as "no audit info"
                        // and will not get showError here.
                        if (result.isSuccess()) {
                            mView.onGetAuditInfoSuccess(result.data);
                        } else {
                            mView.onGetAuditInfoSuccess(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onGetAuditInfoSuccess(null);
                    }
                });
    }
}
