/*
 * Reminder payload that names a line plan, station, bus and driver, with the station name for
 * display.
 */
package com.dalnolia.pingche.bean.localbean;

public class RemindStation extends BaseModel {
    public int linePlanId;
    public int stationId;
    public int busId;
    public long driverId;
    public String stationName;
}
