/*
 * Holds one latitude and longitude pair as doubles.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class GoingOrderBody extends BaseBody {
    public double lat;
    public double lng;
}
