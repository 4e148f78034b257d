package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 一天的账单。
 */
public class Bill extends BaseBean {
    public String date;//yyyy-MM-dd
}
