/*
 * Response wrapper that splits chartered trips into four CharterLinePlan lists: unpaid, other,
 * today's and in-progress.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class TripResult extends BaseBean {

    /**
     * unPayEntitys
     */
    public List<CharterLinePlan> unPayEntitys;
    /**
     * otherEntitys
     */
    public List<CharterLinePlan> otherEntitys;
    /**
     * todayEntitys
     */
    public List<CharterLinePlan> todayEntitys;
    /**
     * processingEntitys
     */
    public List<CharterLinePlan> processingEntitys;
}
