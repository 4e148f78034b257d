/*
 * Request parameters for charter trip calls: a rent ticket id and a latitude/longitude pair.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import com.sydefen.bus.driver.bean.BaseCondition;

public class CharterBusLinePlanCondition extends BaseCondition{
    public long rentTicketId;

    public double lat;
    public double lng;
}
