package com.dalnolia.pingche.module.smallbus.arrival;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * The station of the older arrival page: plan, station, its index and the auto-arrival countdown.
 */
public class ArrivalCondition extends BaseCondition {
    public int linePlanId;
    public int stationId;
    public int index;
    public int countDownTime;
}
