/*
 * Holds the withdraw screen's typed amount and the bank card copied in from the presenter's card
 * query.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import com.dalnolia.pingche.bean.apibean.Bank;
import com.dalnolia.pingche.bean.localbean.BaseCondition;

public class WithdrawCondition extends BaseCondition {


    //提现金额
    public double withdrawalAmount;
    //绑定的银行卡
    public Bank bank;
}
