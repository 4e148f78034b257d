package com.dalnolia.pingche.network.carpool.body;

import com.sydefen.bus.driver.network.body.BaseBody;

/**
 * 发布行程（TripApi.publishTrip）；还没有调用方填写字段。
 */
public class PublishTripBody extends BaseBody {
}
