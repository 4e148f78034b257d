/*
 * Concrete heat map presenter that passes its lifecycle provider and handler to the contract base.
 * It keeps no state of its own, so destroy releases nothing.
 */
package com.sydefen.bus.driver.module.heatmap;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * 热力图
 */
public class HeatMapPresenter extends HeatMapContract.IHeatMapPresenter {

    public HeatMapPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }
}
