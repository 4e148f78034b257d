/*
 * Carries the request id, the line plan id and a messageType; this class does not interpret the
 * type values.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 拼车订单取消或新订单加入的推送。
 */
public class CancelOrderEvent extends BaseBean {
    public long requestId;
    public long linePlanId;
    public int messageType;
}
