/*
 * Holds counts of passengers received, boarded and alighted, plus a remaining time value.
 */
package com.sydefen.bus.driver.bean;

public class NetPassengerResultBean extends BaseBean {
    public int receiveCnt;
    public int getOnCnt;
    public int getOffCnt;
    public long leftTime;
}
