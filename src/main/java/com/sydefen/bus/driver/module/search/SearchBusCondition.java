/*
 * Mutable request parameters: the search keyword, plus lineId and line for the date check.
 */
package com.sydefen.bus.driver.module.search;

import com.sydefen.bus.driver.bean.BaseCondition;
import com.sydefen.bus.driver.bean.apibean.Line;

public class SearchBusCondition extends BaseCondition {
    public String keyword;
    public String lineId;
    public Line line;
}
