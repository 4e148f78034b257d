/*
 * Pairs the arrival-screen presenter with its view. The view asks the abstract presenter to query
 * lines, stations and orders, move between stations, cancel orders, upload tickets and run
 * countdowns. The presenter answers through the matching IArrivalView callbacks. Most requests
 * have separate success and failure callbacks. The ticket upload and the ticket-info lookup
 * instead report a boolean flag through a single callback.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public interface ArrivalContract {

    /**
     * Subclasses receive the lifecycle provider and paused handler through this constructor, and
     * ArrivalPresenter uses them to bind each request to ON_DESTROY.
     */
    abstract class IArrivalPresenter extends AppBaseActivityPresenter<IArrivalView> {

        public IArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                                 PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        public abstract void queryLine();

        /**
         * The result arrives through showLineSuccess, showArrivalNotNextStation or
         * showNextStationFailed.
         */
        public abstract void gotoNextStation(NewArrivalCondition condition);

        public abstract void arrival(NewArrivalCondition condition);

        /**
         * Each stop method pairs with a start method: disposableOrder with queryStationOrders,
         * timeStopDisposable with countDown, and stopNoNextStationCountDown with
         * noNextStationCountDown.
         */
        public abstract void disposableOrder();

        public abstract void queryStationOrders(NewArrivalCondition condition);

        public abstract void queryStation(int linePlanId);

        public abstract void timeStopDisposable();

        public abstract void countDown(int countTime);

        public abstract void cancelPassengerOrder(NewArrivalCondition condition);

        public abstract void noNextStationCountDown(int countTime);

        public abstract void stopNoNextStationCountDown();

        public abstract void checkStationOrder(NewArrivalCondition condition);

        public abstract void upLoadTicket(long ticketId, Long checkTime);

        public abstract void queryCheckTicketChache(double lat, double lng);
    }

    interface IArrivalView extends AppBaseView<IArrivalPresenter> {

        void onCheckOrders(StationOrderResult stationOrderResult);

        void onCheckOrdersFail(String message);

        void showNextStationFailed(String message);

        /**
         * In ArrivalPresenter, queryLine passes the response code as type.
         */
        void showLinePlan(LinePlan linePlan, int type);

        /**
         * gotoNextStation passes the fixed type 3 together with the response code.
         */
        void showLineSuccess(LinePlan linePlan, int type, int code);

        void showArrivalNotNextStation(String message, int code);

        void showStationOrders(StationOrderResult result);

        void showStationSuccess(List<Station> data);

        void showArrivalFailed(String message);

        void onStationFailed(String message);

        /**
         * countTime drops by one each second and can go below zero while the ticker runs.
         */
        void showCountDown(int countTime);

        void showCancelSuccess();

        void showCancelFailed(String message);

        void onLineFailed(String message);

        void onStationOrdersFail(String message);

        void onNoNextStationCountDown(int countTime);

        void onUpLoadTicketSuccess(boolean success, long ticketId);

        void onCheckTicketChacheSuccess(boolean success, BusCheckTicketInfoBean ticketInfoBean);
    }
}
