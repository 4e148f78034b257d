/*
 * Holds one passenger row with phone, tail number, order number, fare, row type and ticket status;
 * isNoFirst starts true.
 */
package com.sydefen.bus.driver.bean;

public class PassengerInfoBean extends BaseBean {
    public String phoneNum;
    public String tailNum;
    public String orderNo;
    public double fare;
    public int type;//1:title,2:content

    public int ticketStatus;//0 收车 1 已上车
    public boolean isNoFirst = true;//底部没有分隔符
}
