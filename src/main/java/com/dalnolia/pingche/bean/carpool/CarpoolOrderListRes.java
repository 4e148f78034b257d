package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 城际拼车订单列表（TripApi.queryOrders）；还没有调用方读取字段。
 */
public class CarpoolOrderListRes extends BaseBean {
}
