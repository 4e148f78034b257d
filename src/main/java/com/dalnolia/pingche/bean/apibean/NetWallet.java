/*
 * Driver wallet balances; minWithdraw starts at 10 unless a value is supplied.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class NetWallet extends BaseBean {
    public double balance;
    public double paying;
    public double withdrawing;
    public double minWithdraw = 10;
    public double canWithdraw;
}
