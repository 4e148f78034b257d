package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 搜索到的乘客（TripApi.searchPassengers）；还没有调用方读取字段。
 */
public class SearchPassengerRes extends BaseBean {
}
