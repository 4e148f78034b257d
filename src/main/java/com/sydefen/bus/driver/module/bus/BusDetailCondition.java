/*
 * Carries the line id and bus id for the departure request.
 */
package com.sydefen.bus.driver.module.bus;

import com.sydefen.bus.driver.bean.BaseCondition;

public class BusDetailCondition extends BaseCondition {

    public String linedId;

    public long busId;
}
