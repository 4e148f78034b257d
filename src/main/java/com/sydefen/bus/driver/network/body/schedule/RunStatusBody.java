/*
 * Requests a change to toStatus for appDriverId at the given coordinates.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class RunStatusBody extends BaseBody {
    public long appDriverId;
    public double lat;
    public double lng;
    public int toStatus;
}
