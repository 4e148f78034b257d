/*
 * Pairs an order number with its fare.
 */
package com.sydefen.bus.driver.bean;

public class OrderFareBean extends BaseBean {
    public double fare;
    public String orderNo;
}
