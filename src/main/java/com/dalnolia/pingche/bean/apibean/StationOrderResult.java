/*
 * Orders at one station on a line plan: arrival time, waiting minutes, whether a valid appointment
 * exists, and the passenger order list.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class StationOrderResult extends BaseBean{
    public String arriveStationTime;
    public int existAppointmentOrder;//	是否存在有效预约订单 0：否，1：是
    public int waitTime;//	预计到站时间（分钟）
    public int linePlanId;
    public int stationId;
    public List<StationOrder> userInfoList;//车站订单列表

    /**
     * Only 1 counts as true; 0 or any other value returns false.
     */
    public boolean isExistAppointmentOrder(){
        return  existAppointmentOrder == 1;
    }

    /**
     * Includes userInfoList, whose elements print through their own toString.
     */
    @Override
    public String toString() {
        return "StationOrderResult{" +
                "arriveStationTime='" + arriveStationTime + '\'' +
                ", existAppointmentOrder=" + existAppointmentOrder +
                ", waitTime=" + waitTime +
                ", linePlanId=" + linePlanId +
                ", stationId=" + stationId +
                ", userInfoList=" + userInfoList +
                '}';
    }
}
