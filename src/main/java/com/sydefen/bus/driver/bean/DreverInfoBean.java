/*
 * Wraps a single driver id in a serializable bean.
 */
package com.sydefen.bus.driver.bean;

public class DreverInfoBean extends BaseBean {
    public long driverId;
}
