/*
 * Home-page configuration from the server, currently a single int flag.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 根据接口返回动态设置首页公部分
 */
public class BaseConfig extends BaseBean {
    public int needOpenKeepProcess;//是否展示过程开启语音
}
