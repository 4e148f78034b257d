/*
 * Wraps the orders in a single list field and keeps them in the order received; nothing here sorts
 * them.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.List;

/**
 * 城际拼车订单列表（TripApi.queryOrders）：司机的订单，新的在前。
 */
public class CarpoolOrderListRes extends BaseBean {
    public List<CarpoolOrder> orders;
}
