package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.ShuttleCityList;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 返回城市列表
 */
public interface SystemApi {
    /**
     * 获取开通城市接口
     */
    @GET("city/curCity/query")
    Flowable<ApiResultNew<OperationCity>> queryCurrentCity(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * 返回城市列表
     */
    @GET("city/getCityByParentId/v3")
    Flowable<ApiResultNew<List<OperationCity>>> queryCityByParentId(@Query("parentId") String parentId);

    /**
     * 返回城市列表
     */
    @GET("city/search")
    Flowable<ApiResultNew<List<OperationCity>>> listOperationCity(@Query("keyword") String key);

    /**
     * 返回城市列表
     */
    @GET("city/list/v2")
    Flowable<ApiResultNew<List<ShuttleCityList>>> listOperationCity();

}
