/*
 * Holds a latitude and longitude pair plus a long range value.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class HeatBody extends BaseBody {
    public double lat;
    public double lng;
    public long range;
}
