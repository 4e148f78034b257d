/*
 * Defines the contract between the passenger check-in screen and its presenter. The view receives
 * the passenger list and the ticket-confirm result. The presenter loads passengers, stops a
 * running query and confirms a ticket, each driven by an AppointCondition.
 */
package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.appointbean.AppointPassengerResBean;

public interface AppiontPassengerContract {

    interface IView extends AppBaseView<AppiontPassengerContract.IPresenter> {
        void onPassengerSuccess(AppointPassengerResBean response);
        void onConfirmSuccess(Boolean  response);

    }

    abstract class IPresenter extends AppBaseActivityPresenter<AppiontPassengerContract.IView> {
        public abstract void queryPassenger(AppointCondition mCondition);

        /**
         * The activity calls this from both onPause and onDestroy.
         */
        public abstract void stopQury();

        public abstract void confirmTickerApi(AppointCondition mCondition);

        public IPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler pausedHandler) {
            super(provider, pausedHandler);
        }
    }
}
