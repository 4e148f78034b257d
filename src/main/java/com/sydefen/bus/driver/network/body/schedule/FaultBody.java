/*
 * Fault report body that links a bus, driver, schedule and stop to a faultTypeId and free text.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class FaultBody extends BaseBody {
    public String busNo;
    public long driverId;
    public long faultTypeId;
    public String reasonDesc;
    public long scheduleId;
    public String stopId;
}
