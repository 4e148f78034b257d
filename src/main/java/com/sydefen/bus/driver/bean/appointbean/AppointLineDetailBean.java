/*
 * Response bean describing one schedule's run: its status, line code and id, bus, end stations,
 * start time, the ordered stops and ticket-check data. passedIdx is a boxed Integer, so it can
 * hold null as well as an index. lineId starts as an empty string rather than null.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class AppointLineDetailBean extends BaseBean {


    /**
     * schelduleStatus
     */
    public int status;
    /**
     * stopList
     */
    public List<AppointStopBean> stopList;
    /**
     * code
     */
    public String code;
    /**
     * lineId
     */
    public String lineId = "";
    /**
     * ticketCheckList
     */
    public List<String> ticketCheckList;

    /**
     * checkTicketType
     */
    public int checkTicketType;
    /**
     * passedIdx
     */
    public Integer passedIdx;
    /**
     * startTime
     */
    public String startTime;
    /**
     * endStation
     */
    public String endStation;
    /**
     * busNo
     */
    public String busNo;
    /**
     * startStation
     */
    public String startStation;
}
