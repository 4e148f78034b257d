/*
 * Declares the view and presenter sides of a station-editing screen. The view calls queryStation
 * to load a line's stations and changeStation to submit edits, and the presenter answers through
 * showStationSuccess, onUpdateSuccess or onUpdateFailed.
 */
package com.dalnolia.pingche.module.smallbus;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.localbean.Station;

import java.util.List;

public interface SmallBusStationContract {
    interface IView extends AppBaseView<IPresenter> {

        void onUpdateSuccess(String message);

        void showStationSuccess(List<Station> list);

        void onUpdateFailed(String message);
    }

    /**
     * Subclasses must pass the lifecycle provider and handler up, because the base presenter holds
     * them for binding requests and delivering results.
     */
    abstract class IPresenter extends AppBaseActivityPresenter<IView> {
        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void changeStation(List<Station> station);

        public abstract void queryStation(int lineId);
    }
}
