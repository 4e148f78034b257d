/*
 * Result of a patch-ticket request: the returned code, line plan id, and patched passenger and
 * order counts.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class AddTicketResultCodeBean extends BaseBean {
    public String patchCode;
    public int linePlanId;
    public int patchPassengersNum;
    public int patchOrderNum;
}
