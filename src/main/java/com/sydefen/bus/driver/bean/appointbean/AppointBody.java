/*
 * Request body that adds one schedule identifier to the BaseBody fields.
 */
package com.sydefen.bus.driver.bean.appointbean;

import com.sydefen.bus.driver.network.body.BaseBody;

public class AppointBody extends BaseBody {


    /**
     * scheduleId
     */
    public long scheduleId;
}
