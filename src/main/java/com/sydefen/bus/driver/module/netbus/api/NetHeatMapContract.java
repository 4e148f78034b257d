/*
 * Declares one heat-map request taking a HeatBody, and a single view callback that receives the
 * list of HeatBean entries.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.module.netbus.body.HeatBody;
import com.dalnolia.pingche.bean.apibean.HeatBean;

import java.util.List;

public interface NetHeatMapContract {
    abstract class IHeatMapPresenter extends AppBaseActivityPresenter<IHeatMapView> {
        public IHeatMapPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void getHeatMap(HeatBody body);
    }

    interface IHeatMapView extends AppBaseView<IHeatMapPresenter> {
        /**
         * There is no failure callback, so the view is never told when a request fails.
         */
        void onHeatMapSucessfull(List<HeatBean> heatBeans);
    }
}
