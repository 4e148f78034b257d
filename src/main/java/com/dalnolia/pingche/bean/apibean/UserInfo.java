/*
 * Driver's figures for today: income, operating time, deals and passengers, plus the wallet
 * support switch.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

public class UserInfo extends BaseBean {
    public long driverId;
    public double todayIncome;//今日收益金额（元）
    public String todayOperTimeLength;//今日运营时长
    public int countDeal;//今日成交量
    public int supportWallet;  //是否支持电子钱包：1-支持，2-不支持
    public int todayPassengerCount;//今日拉客量
    
    /**
     * Only 1 means supported; 2 and an unset 0 both give false.
     */
    public boolean isSupportWallet() {
        return supportWallet == 1;
    }
}
