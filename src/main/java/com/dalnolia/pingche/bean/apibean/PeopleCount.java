package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * Adults and children picked for one ticket.
 */
public class PeopleCount extends BaseBean {
    public int adultCount;
    public int childCount;

    public int getTotalCount() {
        return adultCount + childCount;
    }
}
