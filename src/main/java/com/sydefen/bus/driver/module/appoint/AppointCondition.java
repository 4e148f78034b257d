/*
 * Mutable request parameters for the appoint presenters: schedule, stop, ticket, driver, bus and
 * GPS values.
 */
package com.sydefen.bus.driver.module.appoint;

import com.sydefen.bus.driver.bean.BaseCondition;

public class AppointCondition extends BaseCondition {
    public String busNo;
    public double lat;
    public double lng;
    public long driverId;
    public long gpsTime;
    public long scheduleId;
    public long stopId;
    public long ticketId;
}
