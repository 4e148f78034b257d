/*
 * Groups a card number, a Bank and a withdraw password on top of BaseCondition.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import com.dalnolia.pingche.bean.apibean.Bank;
import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class BankBindCondition extends BaseCondition {
    public String cardNo;
    public Bank bank;
    public String withdrawPassword;
}
