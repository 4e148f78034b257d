/*
 * Pairs the heat map view interface with its abstract presenter base. The presenter takes a
 * lifecycle provider and a PausedHandler and passes both to AppBaseActivityPresenter, and the view
 * is typed to this presenter.
 */
package com.sydefen.bus.driver.module.heatmap;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

/**
 * 热力图
 */
public interface HeatMapContract {

    interface IHeatMapView extends AppBaseView<IHeatMapPresenter> {

    }
    abstract class IHeatMapPresenter extends AppBaseActivityPresenter<IHeatMapView> {

        public IHeatMapPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }
    }
}
