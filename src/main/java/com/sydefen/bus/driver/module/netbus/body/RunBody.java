/*
 * Trip figures: mileage as a long, minutes as an int, coordinates, a departTime string and cityId;
 * carType starts at 1.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class RunBody extends BaseBody {

    public long driveMile;
    public int driveMinute;
    public long carType = 1;
    public double lat;
    public double lng;
    public String departTime;
    public long cityId;
}
