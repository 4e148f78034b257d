/*
 * Pairs the charter user-info view and presenter. The view receives trip pages and logout
 * outcomes, and the presenter, an abstract AppBaseActivityPresenter, must implement the history
 * query and logout.
 */
package com.sydefen.bus.driver.module.user.charter;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;

import java.util.List;

public interface CharterUserInfoContract {

    interface ICharterUserInfoView extends AppBaseView<CharterUserInfoContract.ICharterUserInfoPresenter> {

        void showTripSuccess(List<CharterLinePlan> data);

        void showLogoutSuccess();

        void showLogoutFailed(String msg);

    }

    abstract class ICharterUserInfoPresenter extends AppBaseActivityPresenter<CharterUserInfoContract.ICharterUserInfoView> {

        public ICharterUserInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * Implementations page by the condition; CharterUserInfoActivity sends the same instance
         * for the first load, refresh and load-more.
         */
        public abstract void queryHistoryTrip(CharterUserInfoCondition condition);

        public abstract void logout(CharterUserInfoCondition condition);
    }

}
