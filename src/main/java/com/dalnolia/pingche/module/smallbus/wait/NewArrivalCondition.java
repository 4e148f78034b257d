/*
 * Carries the line plan, station, order and ticket values that ArrivalPresenter reads to build its
 * requests.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

import java.util.List;

public class NewArrivalCondition extends BaseCondition {

    public int linePlanId;
    public int stationId;
    public String stationName;
    /**
     * Defaults to true, and is copied into both next-station and arrival request bodies.
     */
    public boolean isAutoStation = true;

    public int index;
    public int ticketId;
    public int countDownTime;

    public List<Integer> onList;
    public List<Integer> offList;

}
