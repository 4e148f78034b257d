package com.dalnolia.pingche.module.airport;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * Inputs of the airport home presenter calls. countDownType 1 counts down to the plan's
 * startTime, 2 to a short retry after a start the backend rejected as early (100018).
 */
public class AirportHomeCondition extends BaseCondition {
    public double lat;
    public double lng;
    public int linePlanId;
    public long startTime;
    public int countDownType;
    public int quitType;
    public int reasonId;
}
