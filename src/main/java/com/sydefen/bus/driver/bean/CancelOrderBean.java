/*
 * Holds a cancelled order's number and cancel time; toString prints both in single quotes, and
 * prints null for an unset one.
 */
package com.sydefen.bus.driver.bean;

public class CancelOrderBean extends BaseBean {
    public String cancelTime;
    public String orderNo;

    @Override
    public String toString() {
        return "CancelOrderBean{" +
                "cancelTime='" + cancelTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
