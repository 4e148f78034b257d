/*
 * Pairs the older arrival page with its presenter. The presenter starts arrival, countdown and
 * order queries from an ArrivalCondition. The view receives the countdown, the station's orders,
 * and arrival success, wrong-station or failure results.
 */
package com.dalnolia.pingche.module.smallbus.arrival;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * The older arrival page: a station's orders, arrival by button or countdown.
 */
public interface IArrivalContract {
    interface IArrivalView extends AppBaseView<IArrivalPresenter> {
        void showCountDown(int countDown);

        void showStationOrders(StationOrderResult result);

        /**
         * The from and operation values come from the presenter; ArrivalPresenter sends 0 for
         * both.
         */
        void showLineSuccess(LinePlan linePlan, int from, int operation);

        void showArrivalNotNextStation(String msg, int from);

        void showArrivalFailed(String msg);
    }

    abstract class IArrivalPresenter extends AppBaseActivityPresenter<IArrivalView> {
        public IArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void arrival(ArrivalCondition condition);

        /**
         * ArrivalPresenter calls showCountDown each second until disposable stops it.
         */
        public abstract void countDown(ArrivalCondition condition);

        /** Stops the countdown. */
        public abstract void disposable();

        public abstract void queryStationOrders(ArrivalCondition condition);
    }
}
