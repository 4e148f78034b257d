/*
 * Response wrapper holding past chartered trips as a list of CharterLinePlan.
 */
package com.sydefen.bus.driver.bean.chartered;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class HistoryTripResult extends BaseBean {


    /**
     * centerEntitys
     */
    public List<CharterLinePlan> centerEntitys;
}
