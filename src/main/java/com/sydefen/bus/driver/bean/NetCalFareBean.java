/*
 * Holds a computed fare with a response time and a departure time.
 */
package com.sydefen.bus.driver.bean;

public class NetCalFareBean {

    public double fare;

    public long respTime;

    public String departTime;
}
