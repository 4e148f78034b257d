/*
 * Push payload for new appointment orders, giving the count, the driver, the latest order time as
 * an unparsed string, and a sequence number.
 */
package com.dalnolia.pingche.bean.push;

import com.sydefen.bus.driver.bean.BaseBean;

public class AppointOrderEvent extends BaseBean{

    public int newAppointOrderNum;
    public long driverId;
    public String latestAppointOrderTime;
    public long sequenceNum;
    /**
     * Starts at -1, so a value that was never set stays distinct from type 0.
     */
    public int orderType = -1;
    public int ticketId;

    @Override
    public String toString() {
        return "AppointOrderEvent{" +
                "newAppointOrderNum=" + newAppointOrderNum +
                ", driverId=" + driverId +
                ", latestAppointOrderTime='" + latestAppointOrderTime + '\'' +
                ", sequenceNum=" + sequenceNum +
                ", orderType=" + orderType +
                ", ticketId=" + ticketId +
                '}';
    }
}
