/*
 * One passenger row in the trip detail dialog; ticketId and phoneNum are sent to checkPhone when
 * the row is tapped.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import com.sydefen.bus.driver.bean.BaseBean;

public  class TripDetailListBean extends BaseBean {
    public String onStationName;
    public String offStationName;
    public int position;
    public int ticketId;
    public String phoneNum;
    public String orderNo;
    public long departTime;
    public long departTimeEnd;
}
