/*
 * Request body for TripApi.orderOneMore: three public long ids added on top of BaseBody.
 */
package com.dalnolia.pingche.network.carpool.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * @description 一键预约
 */
public class OrderOneMoreBody extends BaseBody {
    public long carpoolRequestId;
    public long linePlanId;
    public long driverId;


}
