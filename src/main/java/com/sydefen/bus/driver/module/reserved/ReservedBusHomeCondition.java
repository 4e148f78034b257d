/*
 * Request parameters for the home screen's presenter calls, adding the bus plate.
 */
package com.sydefen.bus.driver.module.reserved;

import com.sydefen.bus.driver.bean.BaseCondition;

public class ReservedBusHomeCondition extends BaseCondition {
    public String busNo;
}
