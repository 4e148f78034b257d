/*
 * One page of withdrawal records with its page index, page size and total count.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

public class CashRecordResult extends BaseBean {
    public List<CashRecord> resultList;
    public int index;
    public int size;
    public int total;
}
