/*
 * Holds one page of trips and three integer counters from queryCityTrip.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import java.util.List;

public class TripresultBean {
    public int index;
    public int total;
    public int size;
    public List<TripBean> resultList;
}
