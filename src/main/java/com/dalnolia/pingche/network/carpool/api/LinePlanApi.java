package com.dalnolia.pingche.network.carpool.api;

/**
 * 城际拼车的线路计划接口（InterCityCarpoolApi.getLinePlanApi）；还没有调用方用到接口方法。
 */
public interface LinePlanApi {
}
