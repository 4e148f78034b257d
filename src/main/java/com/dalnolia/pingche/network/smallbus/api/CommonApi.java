/*
 * Declares shared small-bus endpoints reached through SmallBusApi.getCommonApi on the HOST
 * instance. They cover monitor uploads, the version check, service-area and bus lookups,
 * patch-ticket stops and base config. Each returns a Flowable of ApiResult, left raw where no
 * payload type is declared.
 */
package com.dalnolia.pingche.network.smallbus.api;

import com.sydefen.bus.driver.network.body.addticket.AddtickeBody;
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.dalnolia.pingche.bean.apibean.AddTicketResultCodeBean;
import com.dalnolia.pingche.bean.apibean.BaseConfig;
import com.dalnolia.pingche.bean.apibean.BusResultCodeBean;
import com.dalnolia.pingche.bean.apibean.CarpoolBus;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.sydefen.bus.driver.bean.apibean.UpdateResult.Version;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.statistic.MonitorBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {
    @POST("driver/action/collect")
    Flowable<ApiResult> collect(@Body MonitorBody body);

    @GET("sys/version/update")
    Flowable<ApiResult<Version>> checkUpdate();

    /**
     * Takes no arguments, unlike queryServiceArea, which always sends a primitive cityId.
     */
    @GET("carpool/area/list")
    Flowable<ApiResult<List<ServiceArea>>> queryAirportServiceArea();

    @GET("car/area/list")
    Flowable<ApiResult<List<ServiceArea>>> queryServiceArea(@Query("cityId") int cityId);

    @GET("szbus/bus/list")
    Flowable<ApiResult<List<CarpoolBus>>> queryBusNo(@Query("keyword") String keyword);

    @GET("car/area/checkRecruitArea")
    Flowable<ApiResult> checkRecruitArea(@Query("lat") double lat,@Query("lng") double lng);

    /**
     * Lists stops as AddTicketResultBean. stopForPatchCode then posts an AddtickeBody to the
     * sibling stopForPatch path.
     */
    @GET("car/linePlan/stopForPatchTicket")
    Flowable<ApiResult<List<AddTicketResultBean>>> quryAddStopTicket();

    @POST("car/linePlan/stopForPatch")
    Flowable<ApiResult<AddTicketResultCodeBean>> stopForPatchCode(@Body AddtickeBody addticketBody);

    @GET("szbus/driver/getBaseConfig")
    Flowable<ApiResult<BaseConfig>> getBaseConfig();

    /**
     * busNo is a string and is left out of the query when null, while lat and lng are primitives
     * and are always sent.
     */
    @GET("order/ticket/code/ticketAdd")
    Flowable<ApiResult<BusResultCodeBean>> verificationCode(@Query("busNo") String busNo,
                                                            @Query("lat") double lat,
                                                            @Query("lng") double lng);
}
