/*
 * Slimmer station record holding only an id and its three integer lists, with no coordinates or
 * counters.
 */
package com.dalnolia.pingche.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class StationBean extends BaseBean {

    public int stationId;
    public List<Integer> onList;
    public List<Integer> offList;
    public List<Integer> passList;
}
