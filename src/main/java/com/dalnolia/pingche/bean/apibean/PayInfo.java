package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * A matched street-pickup ticket to be paid: id, price, online payment URL, and whether the
 * passengers exceed the free seats.
 */
public class PayInfo extends BaseBean {
    public int ticketId;
    public double ticketPrice;
    public String paymentUrl;
    public boolean passengerOver;
}
