/*
 * Holds one day's order summary: date, order count, income, operating time and paying amount.
 */
package com.sydefen.bus.driver.bean;

public class OrderBill extends com.sydefen.bus.driver.bean.BaseBean {
    public double paying;
    public int totalCount;
    public String date;
    public String todayOperTimeLength;
    public double todayIncome;
}
