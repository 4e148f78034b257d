/*
 * Bean for a place: coordinates, names, alias, district and city, with cost, distance and time
 * values and two flags. toString renders every field in one line.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 功能：地址
 */
public class Address extends BaseBean {

    public int cost;
    public double distance;
    public double lat;
    public double lng;
    public String name;
    public String district; //行政区划名称
    public String locationName;
    public String alias;
    public String cityName;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean isSelected = false;
    public boolean systemStationTag;
    public long time;

    /**
     * Lists every field in declaration order; string fields are wrapped in single quotes, and a
     * null string prints as 'null' inside them.
     */
    @Override
    public String toString() {
        return "Address{" +
                "cost=" + cost +
                ", distance=" + distance +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", district='" + district + '\'' +
                ", locationName='" + locationName + '\'' +
                ", alias='" + alias + '\'' +
                ", cityName='" + cityName + '\'' +
                ", isSelected=" + isSelected +
                ", systemStationTag=" + systemStationTag +
                ", time=" + time +
                '}';
    }
}
