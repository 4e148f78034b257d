/*
 * Holds a driver's name, phone number and an audit status code.
 */
package com.sydefen.bus.driver.bean;

public class NetUserInfoBean extends BaseBean{
    public int audit;
    public String driverName;
    public String driverPhone;
}
