package com.dalnolia.pingche.module.order.history;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * Bill query: period flag ("week", "month" or "custom" with range "yyyy-MM-dd_yyyy-MM-dd"),
 * 0-based page index and page size.
 */
public class OrderHistoryCondition extends BaseCondition {

    public String flag = "week";
    public String range;
    public int index = 0;
    public int size = 20;
}
