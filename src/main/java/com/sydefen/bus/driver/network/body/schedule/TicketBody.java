/*
 * Ticket check body at a location; checkType defaults to 3, and checkTime is a Long, so it can be
 * left null.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class TicketBody extends BaseBody {
    public long ticketId;
    public double lat;
    public double lng;
    public int checkType=3;
    public Long checkTime;
    public int realtime;

    /**
     * Prints only ticketId and the coordinates, leaving out checkType, checkTime and realtime.
     */
    @Override
    public String toString() {
        return "{" +
                "ticketId=" + ticketId +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
