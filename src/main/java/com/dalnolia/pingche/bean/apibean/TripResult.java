/*
 * Outcome of creating a trip, with business status, success and fail flags, and a message.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 *@Description : 生成行程
 */
public class TripResult extends BaseBean {
    public int bussinessStatus;
    public boolean fail;
    public String msg;
    public boolean success;
}
