/*
 * Empty subtype of BaseCondition that BankActivity passes to every bank-list query.
 */
package com.sydefen.bus.driver.module.netbus.user.bank.list;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class BankCondition extends BaseCondition {
}
