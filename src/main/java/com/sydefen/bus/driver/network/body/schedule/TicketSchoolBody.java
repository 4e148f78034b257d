/*
 * Ticket check body with a stopId and onOff, which defaults to 1; checkType defaults to 3, and
 * checkTime may be null.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class TicketSchoolBody extends BaseBody {
    public long ticketId;
    public double lat;
    public double lng;
    public String stopId;
    public int onOff=1;
    public int checkType=3;
    public Long checkTime;
    public int realtime;

    /**
     * Unlike TicketBody, this prints every field, with stopId in quotes.
     */
    @Override
    public String toString() {
        return "TicketSchoolBody{" +
                "ticketId=" + ticketId +
                ", lat=" + lat +
                ", lng=" + lng +
                ", stopId='" + stopId + '\'' +
                ", onOff=" + onOff +
                ", checkType=" + checkType +
                ", checkTime=" + checkTime +
                ", realtime=" + realtime +
                '}';
    }
}
