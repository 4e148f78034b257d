/*
 * Mutable request parameters for schedule calls; the presenter's timers also write elapsed seconds
 * back into it for the view.
 */
package com.sydefen.bus.driver.module.lineplan;

import com.sydefen.bus.driver.bean.BaseCondition;

public class LinePlanCondition extends BaseCondition {

    public long scheduleId;

    public long countTime;

    public int countDownType = 1;

    public long busId;

    public double lng;

    public double lat;


    public long gpsTime;

    public int queryType = 1;

    public int interval;
}
