/*
 * Paging base that starts at page 1 with ten items per page; getDriverId reads the app's client id
 * on every call and keeps no copy.
 */
package com.sydefen.bus.driver.bean;

import com.sydefen.bus.driver.base.App;

public class BaseCondition {

    public int pageSize = 10;

    public int pageNo = 1;


    public long getDriverId() {
        return App.getInstance().getClientId();
    }
}
