/*
 * Mutable parameter holder that the fault presenter reads for its queries and its report.
 */
package com.sydefen.bus.driver.module.fault;

import com.sydefen.bus.driver.bean.BaseCondition;

public class FaultCondition extends BaseCondition {

    public String busNo;// 车牌号
    public String stopId;
    public long scheduleId;
    public String reasonDesc;
    public long faultTypeId;
    public int type;
    public String keyword;
    /**
     * Boxed so it can be null; reportFault copies it only when it is set.
     */
    public Long driverId;
}
