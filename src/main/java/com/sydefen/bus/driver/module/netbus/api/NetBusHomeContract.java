/*
 * Declares the presenter operations and view callbacks for the home screen: the running order, the
 * current city, the passenger list, fare polling, run-status updates and route-prediction uploads.
 * queryCalFare pairs with stopCalFare, the only operation that has a stop counterpart.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetPassengerResultBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.body.NetRouteBodyWrap;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.OperationCity;

public interface NetBusHomeContract {
    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {
        public IHomePresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void getRunningOrder(GoingOrderBody body);

        public abstract void queryCurrentCity(double lat, double lng);

        public abstract void queryPassengers(String orderNo);

        public abstract void queryCalFare(FareBody fareBody);

        public abstract void updateRunStatus(RunStatusBody body);

        /**
         * Ends the repeating fare requests started by queryCalFare.
         */
        public abstract void stopCalFare();

        public abstract void uploadRoutePredict(NetRouteBodyWrap bodyWrap);
    }

    interface IHomeView extends AppBaseView<IHomePresenter> {
        void onRunningOrderSuccess(NetRunningOrderBean runningOrderBean);

        void onRunningOrderFail();

        void showCurrentCity(OperationCity currentCity);

        void onPassengerSuccess(NetPassengerResultBean passengerResultBean);

        void onCalFareSuccess(NetCalFareBean fareBean);

        /**
         * toStatus is the status that was requested, not one read from the response.
         */
        void updateRunStatusSuccess(int toStatus, boolean success);

        /**
         * errorCode carries either a server code or a locally chosen one, such as 500 for a
         * transport error in the presenter.
         */
        void updateRunStatusFailure(int errorCode, String msg);

    }
}
