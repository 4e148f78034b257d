/*
 * Holds four amounts in fen as ints, so 1000 means ten yuan; nothing here converts them.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 钱包，金额单位为分。
 */
public class Wallet extends BaseBean {
    public int balance;//余额
    public int couldWithdrawalAmount;//可提现金额
    public int withdrawalIngAmount;//提现中金额
    public int withdrawalLimitAmountEveryTimes;//每次最低提现金额
}
