/*
 * Supplies stop names to the wheel picker. Row i shows the stopName of the i-th stop in the
 * constructor's list. The row count is the list size, or 0 when the list is null.
 */
package com.sydefen.bus.driver.module.fault.dialog;

import android.content.Context;

import com.mdroid.lib.core.view.wheelview.AbstractWheelTextAdapter;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

import java.util.ArrayList;
import java.util.List;

public class StationWheelAdapter extends AbstractWheelTextAdapter {

    private List<ShuttleStop> mStations = new ArrayList<>();

    protected StationWheelAdapter(Context context, List<ShuttleStop> stations) {
        super(context);
        this.mStations = stations;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mStations.get(index).stopName;
    }

    @Override
    public int getItemsCount() {
        return mStations != null ? mStations.size() : 0;
    }
}
