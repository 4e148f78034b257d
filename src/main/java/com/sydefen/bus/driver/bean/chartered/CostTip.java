/*
 * Bean for a charter's running cost under one rent ticket: service time and mileage so far, the
 * minutes and mileage beyond the allowance, the fee for each, and the total amount.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

public class CostTip extends BaseBean {


    /**
     * exceedServiceMinuteFee
     */
    public double exceedServiceMinuteFee;
    /**
     * currentServiceMinute
     */
    public int currentServiceMinute;
    /**
     * currentMileage
     */
    public double currentMileage;
    /**
     * exceedServiceMinute
     */
    public int exceedServiceMinute;
    /**
     * currentServiceHour
     */
    public int currentServiceHour;
    /**
     * exceedMileageFee
     */
    public double exceedMileageFee;
    /**
     * rentTicketId
     */
    public long rentTicketId;
    /**
     * exceedMileage
     */
    public double exceedMileage;
    /**
     * totalAmount
     */
    public double totalAmount;
}
