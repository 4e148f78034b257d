/*
 * Holds only the id of the ticket offered for grabbing, as a long.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 抢单推送。
 */
public class PushGrabMsg extends BaseBean {
    public long ticketId;
}
