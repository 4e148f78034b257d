/*
 * Result of adding a ticket: passenger count, the price actually charged and a phone number.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class AddTicketResultBean extends BaseBean {

    public int passengerNum;
    public double realPrice;
    public String phoneNum;
}
