/*
 * Bus station with id, name, alias, coordinates, expected arrival time, distance to the passenger,
 * walking route and images, plus isUp and isSelected for boarding direction and selection. The two
 * getters turn missing text into an empty string, and toString prints every field.
 */
package com.dalnolia.pingche.bean.apibean;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 *@Description :车站
 */
public class Station extends BaseBean{
    public String alias;
    public String arriveDate;//	多日偏移
    public String arriveTime;//	到站预计时间
    public String arriveTimeUpBound;//到站时间上屏专用
    public float distance;//	乘客当前位置与车站的距离
    public double lat;
    public double lng;
    public String position;//	车站位置，用于判断精度上下
    public int stationId;
    public String stationName;
    public int stationType;//车站类型 1：位题车站，2：雨点（司机在地图上手动点击选择）
    public String walkRoute;//	司机设置的步行路线
    public List<String> stationImgList;//车站图片
    public boolean isUp;//是否是上车
    public boolean isSelected;//是否选中


    /**
     * Null and empty both map to "", so callers can display or concatenate the result without a
     * null check; reading the public alias field directly skips this.
     */
    public String getAlias() {
        if (TextUtils.isEmpty(alias)) {
            return "";
        } else {
            return alias;
        }
    }
    /**
     * Same null-to-empty rule as getAlias, applied to stationName.
     */
    public String getStationName() {
        if (TextUtils.isEmpty(stationName)) {
            return "";
        } else {
            return stationName;
        }
    }

    @Override
    public String toString() {
        return "Station{" +
                "alias='" + alias + '\'' +
                ", arriveDate='" + arriveDate + '\'' +
                ", arriveTime='" + arriveTime + '\'' +
                ", arriveTimeUpBound='" + arriveTimeUpBound + '\'' +
                ", distance=" + distance +
                ", lat=" + lat +
                ", lng=" + lng +
                ", position='" + position + '\'' +
                ", stationId=" + stationId +
                ", stationName='" + stationName + '\'' +
                ", stationType=" + stationType +
                ", walkRoute='" + walkRoute + '\'' +
                ", stationImgList=" + stationImgList +
                ", isUp=" + isUp +
                ", isSelected=" + isSelected +
                '}';
    }
}
