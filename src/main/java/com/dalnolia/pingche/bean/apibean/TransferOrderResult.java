/*
 * Outcome of an order transfer: business status, success and fail flags, and a message.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class TransferOrderResult extends BaseBean {
    public int bussinessStatus;
    public boolean fail;
    public String msg;
    public boolean success;
}
