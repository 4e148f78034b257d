/*
 * Adds no fields or methods to BaseCondition; it only provides a separate type.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class WalletBalanceCondition extends BaseCondition {
}
