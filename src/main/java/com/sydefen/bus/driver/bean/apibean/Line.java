/*
 * Holds a bus line's name, end stations, times, price, mileage and models, and serves as a list
 * item. The station name getters turn null or empty into an empty string, and lineId starts as an
 * empty string rather than null.
 */
package com.sydefen.bus.driver.bean.apibean;

import android.text.TextUtils;

import com.mdroid.lib.recyclerview.MultipleEntity;
import com.sydefen.bus.driver.bean.BaseBean;

public class Line extends BaseBean implements MultipleEntity {
    public String lineId = "";
    public String lineName;
    public String startStationName;
    public String endStationName;
    public String lineModel;
    public String startTime;
    public String endTime;

    public int price;
    public int mileage;

    public String busModel;

    public int type = 1;
    public long time;

    public String getStartStationName() {
        if (TextUtils.isEmpty(startStationName)) return "";
        return startStationName;
    }

    public String getEndStationName() {
        if (TextUtils.isEmpty(endStationName)) return "";
        return endStationName;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
