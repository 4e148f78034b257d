/*
 * Defines the city picker's view callbacks and presenter queries. queryAllCity answers with
 * showListCitySuccess (cities grouped for the index), queryCityByName with showSearchCitySuccess
 * or showSearchFailed, and queryCurrentCity with showCurrentCitySuccess. All three queries take
 * the same condition object but read different fields of it.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.carpool.AllCity;

import java.util.List;

/**
 * Contract between the city picker and its presenter.
 */
public interface AllCitySelectContract {

    interface ICitySelectView extends AppBaseView<ICitySelectPresenter> {
        void showListCitySuccess(List<AllCity> allCities);

        void showSearchCitySuccess(List<OperationCity> cities);

        void showCurrentCitySuccess(OperationCity city);

        /**
         * Failed searches have their own callback, separate from the showError used when the full
         * list fails.
         */
        void showSearchFailed(String msg);
    }

    abstract class ICitySelectPresenter extends AppBaseActivityPresenter<ICitySelectView> {
        public ICitySelectPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryAllCity(AllCitySelectCondition condition);

        public abstract void queryCityByName(AllCitySelectCondition condition);

        public abstract void queryCurrentCity(AllCitySelectCondition condition);
    }
}
