/*
 * Bean for one scheduled run in a line plan list, holding its stations, times, bus, status, stop
 * counts and schedule id.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * scheduleId is an int here, while AppointBody and AppointGpsBody carry it as a long, so copying
 * it into a request widens it without loss.
 */
public class AppointLinePlanBean extends BaseBean {


    /**
     * startStation
     */
    public String startStation;
    /**
     * departTime
     */
    public String departTime;
    /**
     * endStation
     */
    public String endStation;
    /**
     * lineId
     */
    public String lineId = "";
    /**
     * busNo
     */
    public String busNo;

    /**
     * scheduleStatus
     */
    public int status;
    /**
     * stopNum
     */
    public int stopNum;
    /**
     * virtualStopNum
     */
    public int virtualStopNum;
    /**
     * scheduleId
     */
    public int scheduleId;
    /**
     * startTime
     */
    public String startTime;
}
