/*
 * Holds a reported fault for a schedule: stop ids and stop name, bus number, driver name and
 * phone, fault type id with its display text, and the reason text.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class FaultResult extends BaseBean{

    public long scheduleId;
    public String stopIds;
    public String stopId;
    public long faultTypeId;
    public String driverPhone;
    public String stopName;
    public String busNo;
    public String driverName;
    public String reasonDesc;//用于上报故障原因描述回参
    public String faultTypeDisplay;

}
