/*
 * Holds today's duration, income and order count, all kept as strings.
 */
package com.sydefen.bus.driver.bean;

public class TodayIncomeBean extends BaseBean {
    public String duration;
    public String income;
    public String orderCnt;
}
