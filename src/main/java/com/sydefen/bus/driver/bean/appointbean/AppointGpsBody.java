/*
 * Request body reporting one GPS fix, with latitude, longitude and its time, for a schedule.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppointGpsBody extends BaseBody {


    /**
     * gpsPath
     */
    public int gpsPath = 1;
    /**
     * lat
     */
    public double lat;
    /**
     * gpsTime
     */
    public long gpsTime;
    /**
     * scheduleId
     */
    public long scheduleId;
    /**
     * lng
     */
    public double lng;
}
