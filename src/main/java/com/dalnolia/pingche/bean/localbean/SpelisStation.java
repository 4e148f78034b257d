/*
 * Groups four StationItem slots, the on, off and two byway stations, and each of them may be null.
 */
package com.dalnolia.pingche.bean.localbean;

import com.sydefen.bus.driver.bean.BaseBean;

public class SpelisStation extends BaseBean {

    public StationItem bywayStation2;
    public StationItem bywayStation1;
    public StationItem offStation;
    public StationItem onStation;
}
