/*
 * Holds the order number and coordinates that arriveStation fills in for an arrival request.
 */
package com.sydefen.bus.driver.module.netbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class ArriveBody extends BaseBody {
    public String orderNo;
    public double lat;
    public double lng;

    /**
     * Gives the readable form that arriveStation writes to the debug log.
     */
    @Override
    public String toString() {
        return "ArriveBody{" +
                "orderNo='" + orderNo + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
