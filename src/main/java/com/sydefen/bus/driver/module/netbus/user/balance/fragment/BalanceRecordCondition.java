/*
 * Query state for one balance list: the income-type filter, the page number and the page length.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class BalanceRecordCondition extends BaseCondition {
    public Integer type = null;
    public int index = 0;
    public int size = 20;

}
