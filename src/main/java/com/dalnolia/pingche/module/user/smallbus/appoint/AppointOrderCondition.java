/*
 * Carries the query and action parameters the activities pass to the order presenter, with
 * orderStatus defaulting to "on" and phone to empty.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class AppointOrderCondition extends BaseCondition {

    public String orderStatus = "on";//订单状态
    public String phone = "";//乘客手机号
    public String lineTripId;
    public String driverId;
    public double lat;
    public double lng;
    public int orderType;

    public int ticketId;
}
