/*
 * Holds a driver's order-notice settings as int flags. Both accessors treat exactly 1 as true and
 * any other value, including 0, as false.
 */
package com.dalnolia.pingche.network.smallbus.body;

import com.sydefen.bus.driver.bean.BaseBean;

public class TakeOrderNoticeBody extends BaseBean {
    public long driverId;
    public int notice;
    public int takeOrderNoticeRight;

    public boolean isTakeOrderNoticeRight(){
        return takeOrderNoticeRight==1;
    }

    public boolean isNotice(){
        return notice==1;
    }
}
