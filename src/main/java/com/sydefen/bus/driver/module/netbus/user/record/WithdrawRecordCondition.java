/*
 * Holds paging values: an index starting at 0 and a page size of 20.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class WithdrawRecordCondition extends BaseCondition {
    public int index = 0;
    public int size = 20;
}
