/*
 * Pairs the login screen's view callbacks with an abstract presenter whose request methods report
 * back through them. The presenter is built from a lifecycle provider and a PausedHandler, which
 * it hands to its base class. Each request method answers by calling view methods rather than by
 * returning a value.
 */
package com.sydefen.bus.driver.module.login;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;

public interface LoginContract {

    interface ILoginView extends AppBaseView<ILoginPresenter> {
        void showLoginSuccess(User userBean);

        void showCodeSuccess();

        void showVoiceCodeSuccess();

        /**
         * Receives each tick of the countdown as a count that goes up from 0.
         */
        void onCountDown(Long countDown);

        void onGetAuditInfoSuccess(AuditInfoBean infoBean);

        @Override
        void showError(String msg);

        void bizTypesChangeSuccess(long driverId);

        void onBizTypesChangeFail(String msg);
    }

    abstract class ILoginPresenter extends AppBaseActivityPresenter<ILoginView> {
        public ILoginPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        abstract public void login(LoginCondition condition);

        abstract public void getVerifyCode(LoginCondition condition);

        abstract public void getVerifyCodeForVoice(LoginCondition condition);

        abstract public void startCountDown(LoginCondition condition);

        abstract public void getAuditInfo(long driverId);

        /**
         * bizNum and targetBizNum go into bizType and targetBizType of the request body. On
         * success the view gets the driverId from the returned user.
         */
        abstract public void bizTypesChange(int bizNum, int targetBizNum, long driverId);
    }
}
