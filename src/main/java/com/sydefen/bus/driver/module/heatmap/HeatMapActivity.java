/*
 * Heat map screen built on the app's base activity. It implements IHeatMapView so the presenter
 * can report to it, and initPresenter creates a HeatMapPresenter from the activity's lifecycle
 * provider and handler. The remaining base-class hooks return fixed values.
 */
package com.sydefen.bus.driver.module.heatmap;

import android.os.Bundle;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.base.AppBaseActivity;

/**
 * 热力图
 */
public class HeatMapActivity extends AppBaseActivity<HeatMapContract.IHeatMapView, HeatMapContract.IHeatMapPresenter> implements HeatMapContract.IHeatMapView {

    @Override
    protected HeatMapContract.IHeatMapPresenter initPresenter() {
        // Passing mLifecycleProvider and getHandler() ties the presenter to this activity's
        // lifecycle and handler.
        return new HeatMapPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showError(final String msg) {

    }
}
