/*
 * Plain data holder for one day's earnings summary: the income in yuan as a double and the day's
 * counts as ints.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 一天的账单。
 */
public class Bill extends BaseBean {
    public String date;//yyyy-MM-dd
    public double todayIncome;//当日收益金额（元）
    public int countDeal;//当日成交量
    public int todayPassengerCount;//当日拉客量
    public String todayOperTimeLength;//当日运营时长
}
