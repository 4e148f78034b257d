/*
 * Defines the contract between a city picker screen and its presenter. The presenter side exposes
 * four requests: the operation city list, the city at a location, the stored history and a keyword
 * search. The view side receives each result through its own callback, with errors and a failed
 * current-city lookup reported separately.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.module.netbus.CitySelectCondition;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.LinkedList;
import java.util.List;

public interface CitySelectContract {

    abstract class ICitySelectPresenter extends AppBaseActivityPresenter<ICitySelectView> {
        public ICitySelectPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void listOperationCity(CitySelectCondition condition);

        public abstract void queryCurrentCity(CitySelectCondition condition);

        public abstract void queryHistoryCityList();

        public abstract void queryCitySearch(String cityKey);
    }

    interface ICitySelectView extends AppBaseView<ICitySelectPresenter> {
        void showListCitySuccess(List<OperationCity> cityLists);

        void onCurrentCitySuccess(OperationCity currentCity);

        void showError(String message);

        void onCurrentCityFail();

        /**
         * History arrives as a LinkedList rather than a List, matching what the presenter reads
         * back from storage.
         */
        void showHistoryCitySuccess(LinkedList<OperationCity> cityLists);

        void showSearchListCitySuccess(List<OperationCity> cityLists);
    }

}
