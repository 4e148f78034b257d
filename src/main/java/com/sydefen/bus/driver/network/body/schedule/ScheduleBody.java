package com.sydefen.bus.driver.network.body.schedule;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * Start of a schedule, and a passenger's QR-code sign-in on it (qrcodeStr, where the bus is).
 */
public class ScheduleBody extends BaseBody {
    public long scheduleId;
    public String qrcodeStr;
    public int checkType;
    public double lat;
    public double lng;
}
