/*
 * Holds one balance history entry with its amount, income type, trade type and serial number; the
 * divider flag starts true.
 */
package com.sydefen.bus.driver.bean;

public class BalanceDetailBean extends com.sydefen.bus.driver.bean.BaseBean {

    public String date;
    public String id;
    public String remark;
    public String incomeTypeDesc;
    public String serialNo;
    public String tradeType;
    public int incomeType;
    public double amount;
    public boolean isShowLine = true;//是否显示分割线

}
