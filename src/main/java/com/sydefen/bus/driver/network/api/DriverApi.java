/*
 * Declares the driver-side HTTP endpoints as a Retrofit interface. Each method maps one GET or
 * POST path to a Flowable that emits the parsed reply, so no request is made until something
 * subscribes. Query parameters are appended to the URL, and bodies are serialized by the converter
 * the Retrofit instance was built with. Every reply except one is wrapped in ApiResultNew, whose
 * status the caller checks before reading data; testGrtgps alone uses ApiResult from the pingche
 * library.
 */
package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.DreverInfoBean;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bean.appointbean.AppointBody;
import com.sydefen.bus.driver.bean.appointbean.AppointGpsBody;
import com.sydefen.bus.driver.bean.appointbean.AppointLineBean;
import com.sydefen.bus.driver.bean.appointbean.AppointLineDetailBean;
import com.sydefen.bus.driver.bean.appointbean.AppointTestBody;
import com.sydefen.bus.driver.bean.appointbean.TestGpsBean;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.network.ApiResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves each one under the base URL's path rather than
 * at the host root.
 */
public interface DriverApi {

    /**
     * 获取司机选择线路信息
     */
    @GET("driver/reservedBus/historyTrip/list")
    Flowable<ApiResultNew<List<Line>>> queryReservedBusHistoryTrip(@Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    /***
     * 查看可选车辆信息(检查班车是否匹配本班行程)
     */
    @GET("driver/reservedBus/isDateMatch")
    Flowable<ApiResultNew<Line>> isDateMatch(@Query("lineId") String lineId);

    /**
     * 查询班车线路
     * name:  线路名称
     */
    @GET("driver/reservedBus/searchTrips")
    Flowable<ApiResultNew<List<Line>>> searchTrips(@Query("name") String name);

    /**
     * 司机发车
     */
    @GET("driver/reservedBus/depart")
    Flowable<ApiResultNew<LinePlan>> depart(@Query("driverId")long driverId, @Query("busId")long busId, @Query("lineId")String lineId);

    /**
     * 查询班次行程
     * scheduleId: 班次id
     */
    @GET("driver/tripDetail/query")
    Flowable<ApiResultNew<LinePlan>> queryScheduleDetail(@Query("scheduleId") long scheduleId);

    /**
     * 查询班车历程记录
     * pageNo: 页号
     * pageSize: 页面大小
     */
    @GET("driver/historyTrip/list")
    Flowable<ApiResultNew<List<LinePlan>>> queryHistoryTrip(@Query("pageNo")int pageNo, @Query("pageSize")int pageSize);

    /**
     * 查看当前班车运营中的行程
     */
    @GET("driver/reservedBus/queryInProgressTrip")
    Flowable<ApiResultNew<LinePlan>> queryInProgressTrip();

    /**
     * 判断是否到达结束站点
     * 请求方法： GET
     * 请求参数：
     * scheduleId: 班次id
     * busId: 班车id
     * gpsTime: GPS记录时间戳
     * lat: GPS纬度
     * lng: GPS经度
     */
    @GET("driver/reservedBus/isArrivalEndStation")
    Flowable<ApiResultNew<ShuttleStop>> isArrivalEndStation(@Query("scheduleId")long scheduleId, @Query("busId")long busId, @Query("gpsTime")long gpsTime, @Query("lat")double lat, @Query("lng")double lng);


    /***
     * 查询驾驶员id
     */
    @GET("auth/getDriverId")
    Flowable<ApiResultNew<DreverInfoBean>> getDriverId(@Query("phoneNum")String phoneNum, @Query("bizType")int bizType);


    /**
     * The reply is declared as ArrayList rather than List, so Gson builds that concrete class for
     * the business-type entries.
     */
    @GET("auth/getBizTypes")
    Flowable<ApiResultNew<ArrayList<BizTypeBean>>> getBizTypes(@Query("phoneNum")String phoneNum);


    /**
     * The whole BizeTypeBody is serialized as the request body, and the reply's data is a User.
     */
    @POST("auth/bizTypesChange")
    Flowable<ApiResultNew<User>> bizTypesChange(@Body BizeTypeBody body);

    /**
     * 测试 grtgps
     */
    @POST("eta-services-api/eta/vehicle_realtime_eta")
    Flowable<ApiResult<TestGpsBean>> testGrtgps(@Body AppointTestBody body);

    /**
     * 绑定车辆
     */
    @GET("auth/bind/bus")
    Flowable<ApiResultNew<CarpoolUser>> bingBusNo(@Query("forceUpdate")boolean forceUpdate, @Query("busNo")String busNo, @Query("bizType")int bizType);

    /**
     * 上传GPS
     */
    @POST("appointment/driver/uploadGps")
    Flowable<ApiResultNew> upLoadGps(@Body AppointGpsBody body);


    /**
     * Start and end take the same AppointBody type; the raw ApiResultNew leaves data with no
     * declared type, so callers can rely only on status and msg.
     */
    @POST("appointment/driver/start")
    Flowable<ApiResultNew> startAppoint(@Body AppointBody body);

    @POST("appointment/driver/end")
    Flowable<ApiResultNew> endAppoint(@Body AppointBody body);

    /**
     * This path, like the eta path above, begins with another service's prefix, yet it is still
     * resolved under this interface's base URL.
     */
    @GET("shuttle-bus-admin/msgChannel/getMsgList")
    Flowable<ApiResultNew<ArrayList<MessageBean>>> queryMessageList(@Query("tblDriverId")long tblDriverId,@Query("pageNo")int pageNo,@Query("pageSize")int pageSize );


    /**
     * Retrofit omits a query parameter whose value is null, so a null busNo sends the request with
     * no busNo parameter at all.
     */
    @GET("appointment/driver/getScheduleList")
    Flowable<ApiResultNew<List<AppointLineBean>>> queryAppointList(@Query("busNo")String busNo );


    /**
     * scheduleId is a primitive long, so it is always sent and can never be omitted the way a null
     * String would be.
     */
    @GET("appointment/driver/getScheduleDetail")
    Flowable<ApiResultNew<AppointLineDetailBean>> queryLinePlanDetail(@Query("scheduleId")long scheduleId);


}
