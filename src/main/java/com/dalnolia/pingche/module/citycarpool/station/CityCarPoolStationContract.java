/*
 * Pairs the station-ordering presenter and view. The presenter loads a route's stations and
 * submits a reordered list, and the view receives the loaded list or the save outcome.
 */
package com.dalnolia.pingche.module.citycarpool.station;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public interface CityCarPoolStationContract {
    abstract class IPresenter  extends AppBaseActivityPresenter<IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * The result arrives through showStationSuccess, or through the view's showError.
         */
        public abstract void queryStation(int routeInfoId);

        /**
         * The save outcome is reported through onUpdateSuccess or onUpdateFailed.
         */
        public abstract void changeStation(List<Station> stationList, int version);

    }

    interface IView extends AppBaseView<IPresenter> {

        void showStationSuccess(List<Station> data);

        void onUpdateSuccess(String message);

        void onUpdateFailed(String message);
    }
}
