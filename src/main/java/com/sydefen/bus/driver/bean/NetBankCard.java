/*
 * Holds a bank card's bank code and name, card number, logo and holder name, with its withdrawal
 * password and withdrawal count limits.
 */
package com.sydefen.bus.driver.bean;

public class NetBankCard extends BaseBean {
    public String bankCode;
    public String bankName;
    public String bankNo;
    public String logoUrl;
    public String userName;
    /**
     * 银行卡提现密码
     */
    public String withdrawPassword;
    /**
     * 提现最多次数
     */
    public int withdrawTimes;
    /**
     * 已经提现的次数
     */
    public int withdrawTimesTotal;
}
