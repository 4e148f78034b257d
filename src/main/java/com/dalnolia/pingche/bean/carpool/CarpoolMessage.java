package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 城际拼车系统消息（TripApi.querySystemMessage）；还没有调用方读取字段。
 */
public class CarpoolMessage extends BaseBean {
}
