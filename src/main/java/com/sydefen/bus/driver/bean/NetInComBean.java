/*
 * Holds income summary figures: grade, duration, income, order count and cash out.
 */
package com.sydefen.bus.driver.bean;

public class NetInComBean extends BaseBean {

    public double grade;
    public String duration;
    public double income;
    public int count;
    public double cashOut;

}
