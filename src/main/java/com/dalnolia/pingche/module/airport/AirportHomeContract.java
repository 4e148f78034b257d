/*
 * Pairs a screen interface with an abstract presenter for the airport home screen.
 * IAirportHomeView receives results: success methods carry the loaded data, and failure methods
 * carry a message. IAirportHomePresenter declares the operations, most taking an
 * AirportHomeCondition, and passes its lifecycle provider and PausedHandler to
 * AppBaseActivityPresenter.
 */
package com.dalnolia.pingche.module.airport;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public interface AirportHomeContract {

    /**
     * Failure callbacks carry a message; showStartFailed and showStopFailed also carry an int
     * result alongside it.
     */
    interface IAirportHomeView extends AppBaseView<IAirportHomePresenter> {
        void showUpdateSuccess(UpdateResult updateResult);

        void showQueryFailed(String message);

        void showReadyFailed(String message);

        void showStartFailed(String message, int result);

        void showArrivalFailed(String message);

        void showStopFailed(String message, int result);

        /**
         * Gets the plan together with its length and the current index, so the screen can place
         * progress along the line without working it out again.
         */
        void showLineSuccess(LinePlan linePlan, int lineLength, int currentIndex);

        void showStationSuccess(List<Station> stations);

        void showStationUsers(List<Passenger> passengers);

        void showQueryServiceAreaSuccess(List<ServiceArea> serviceAreas);

        void showReasonSuccess(List<Reason> reasons);

        /**
         * Receives a step count and the station it applies to.
         */
        void showCountDown(long stepCount, String stationName);

        /**
         * Receives the station name and current index for an arrival at a station other than the
         * next one.
         */
        void showArrivalNotNextStation(String stationName, int currentIndex);
    }

    /**
     * The constructor only forwards both arguments to the base presenter; each concrete subclass
     * implements every abstract operation below.
     */
    abstract class IAirportHomePresenter extends AppBaseActivityPresenter<IAirportHomeView> {

        public IAirportHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        public abstract void checkUpdate();

        public abstract void queryServiceArea();

        /**
         * query has its own disposableQuery, and pooling has a separate disposablePoolingQuery, so
         * each can be ended without touching the other. disposable takes no condition.
         */
        public abstract void query(AirportHomeCondition condition);

        public abstract void reConnect(AirportHomeCondition condition);

        public abstract void disposableQuery();

        /**
         * ready, start, arrival and stop each have a failure callback of the same name on
         * IAirportHomeView, and all four take the same condition type.
         */
        public abstract void ready(AirportHomeCondition condition);

        public abstract void start(AirportHomeCondition condition);

        public abstract void arrival(AirportHomeCondition condition);

        public abstract void stop(AirportHomeCondition condition);

        public abstract void update(AirportHomeCondition condition);

        public abstract void pooling(AirportHomeCondition condition);

        public abstract void disposablePoolingQuery();

        public abstract void queryStation(AirportHomeCondition condition);

        public abstract void queryUsers(AirportHomeCondition condition);

        public abstract void queryReason(AirportHomeCondition condition);

        public abstract void countDown(AirportHomeCondition condition);

        public abstract void offLine(AirportHomeCondition condition);

        public abstract void disposable();
    }
}
