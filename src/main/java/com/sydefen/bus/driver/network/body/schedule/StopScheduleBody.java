/*
 * Stops a schedule by its id; isAutoStop defaults to 1.
 */
package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

public class StopScheduleBody extends BaseBody {
    public long scheduleId;
    public int isAutoStop=1;
}
