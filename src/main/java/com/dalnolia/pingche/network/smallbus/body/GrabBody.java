/*
 * Body posted by LineApi.grab, pairing a driver id with a ticket id.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class GrabBody extends BaseBody {
    public long driverId;
    public int ticketId;
}
