/*
 * Pairs the trip presenter with its view. The activities match each presenter request to view
 * callbacks: queryOrders to showOrdersSuccess, queryOrderDetail to onOrdersDetailSuccess or
 * onOrderDetailFail, checkPhone to onCheckPhoneSuccess or onCheckPhoneFail, and startOrder to
 * startOrderSuccess or startOrderFail. The activities treat showError, inherited from AppBaseView,
 * as the failure path for the list query.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface TripContract {

    abstract class ITripPresenter
            extends AppBaseActivityPresenter<ITripView> {
        /**
         * Passes the lifecycle provider and paused handler to the base presenter; both activities
         * supply their own mLifecycleProvider and getHandler().
         */
        public ITripPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        abstract public void queryOrders(TripCondition condition);

        abstract public void queryOrderDetail(TripCondition condition);

        /**
         * Takes the ticket id and phone number from a detail row; on success the view receives the
         * phone to dial.
         */
        abstract public void checkPhone(int ticketid, String phoneNum);

        abstract public void startOrder(TripCondition condition);
    }


    interface ITripView extends AppBaseView<ITripPresenter> {

        void showOrdersSuccess(TripresultBean bean);

        void onOrdersDetailSuccess(TripDetailBean bean);

        void onOrderDetailFail(String message);

        void onCheckPhoneSuccess(String phone);

        void onCheckPhoneFail(String message);

        void startOrderSuccess();

        void startOrderFail(String message);

    }
}
