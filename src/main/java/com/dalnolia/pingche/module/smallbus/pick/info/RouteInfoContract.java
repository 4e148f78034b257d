package com.dalnolia.pingche.module.smallbus.pick.info;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

/**
 * Choosing the two points of a street pickup: address search, the address at a map point, and the
 * check that the destination can be served.
 */
public interface RouteInfoContract {
    interface IRouteInfoView extends AppBaseView<IRouteInfoPresenter> {
        void showFirstCurrentLocation(List<SearchAddress> list);

        void showCurrentLocation(List<SearchAddress> list);

        void showAddressSuccess(List<SearchAddress> list);

        void showJudgeSuccess();
    }

    abstract class IRouteInfoPresenter extends AppBaseActivityPresenter<IRouteInfoView> {
        public IRouteInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void searchAddress(RouteInfoCondition condition);

        /** The addresses at the map centre (latitude, longtitude). */
        public abstract void searchCurrentAddress(RouteInfoCondition condition);

        /** The addresses at the first location fix, for the pickup field. */
        public abstract void searchFirstCurrentAddress(RouteInfoCondition condition);

        public abstract void judgeEndStation(RouteInfoCondition condition);

        /** Drops a search still under way. */
        public abstract void disposable();
    }
}
