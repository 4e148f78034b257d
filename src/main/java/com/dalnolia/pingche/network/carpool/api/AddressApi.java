package com.dalnolia.pingche.network.carpool.api;

/**
 * 城际拼车的地址接口（InterCityCarpoolApi.getAddressApi）；还没有调用方用到接口方法。
 */
public interface AddressApi {
}
