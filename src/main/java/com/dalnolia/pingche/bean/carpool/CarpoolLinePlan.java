package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 城际拼车行程详情（TripApi.queryCarpoolTripDetail）；还没有调用方读取字段。
 */
public class CarpoolLinePlan extends BaseBean {
}
