/*
 * Request fields combining the driver's coordinates with a line plan id, a group id and an order
 * status string.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class TripsBody  extends BaseBody {

    public double lat;
    public double lng;
    public  int linePlanId;
    public  int tblGroupId;
    public String orderStatus;
}
