/*
 * Carries one order record: boarding and alighting stations, passenger phone, order number, pay
 * status, refund and driver income.
 */
package com.dalnolia.pingche.bean;

import com.sydefen.bus.driver.bean.BaseBean;

public class NetOrder extends BaseBean{
    public double refundPrice;
    public String onStationName;
    public String offStationName;
    public String passengerPhone;//乘客手机号
    public double driverIncomePrice;
    public String orderNo;
    public String createTime;
    public String payStatus;
}
