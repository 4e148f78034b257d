/*
 * One position sample for a bus within a schedule, with gpsTime as a long.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class GpsBody extends BaseBody {
    public long busId;
    public double lat;
    public double lng;
    public long gpsTime;
    public long scheduleId;
}
