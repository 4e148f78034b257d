/*
 * Holds one page of balance entries with the total count, page index and page size.
 */
package com.sydefen.bus.driver.bean;

import java.util.List;

public class BalanceDetailResult extends com.sydefen.bus.driver.bean.BaseBean {
    public List<BalanceDetailBean> resultList;
    public int total;
    public int index;
    public int size;
}
