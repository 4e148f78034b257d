package com.dalnolia.pingche.network.smallbus.api;

import com.dalnolia.pingche.network.ApiResult;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Order taking of the small-bus driver: stop taking orders, and ask whether taking is allowed.
 */
public interface CarpoolApi {
    @POST("car/carpool/forbidTakeOrder")
    Flowable<ApiResult> forbidTakeOrder();

    @GET("car/carpool/takeOrderStatus")
    Flowable<ApiResult> queryTakeOrderStatus();
}
