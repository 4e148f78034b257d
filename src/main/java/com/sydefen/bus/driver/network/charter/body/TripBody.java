/*
 * Identifies a charter trip by rentTicketId, plus the current coordinates.
 */
package com.sydefen.bus.driver.network.charter.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class TripBody extends BaseBody {
    public long rentTicketId;
    public double lat;
    public double lng;
}
