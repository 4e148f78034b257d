/*
 * Holds the request values for querying passengers and signing a ticket, with checkType defaulting
 * to 3 and onOff to 1.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import com.sydefen.bus.driver.bean.BaseCondition;

public class SignCondition extends BaseCondition {

    public long ticketId;
    public int checkType = 3;
    public double lng;
    public double lat;
    public String stopId; //站点id
    public int onOff = 1; //上下车标记
    public Long checkTime;
    public long scheduleId;
    public int realtime;
}
