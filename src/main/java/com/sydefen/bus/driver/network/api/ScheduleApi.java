package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.apibean.FaultBus;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.FaultType;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFaceResult;
import com.sydefen.bus.driver.bean.apibean.PassengerRes;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.FaultBody;
import com.sydefen.bus.driver.network.body.schedule.GpsBody;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;
import com.sydefen.bus.driver.network.body.schedule.StopScheduleBody;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shuttle schedule endpoints. queryScheduleDetail and queryScheduleDetailV2 take the same
 * scheduleId and return LinePlan from different paths, and DriverApi has its own
 * queryScheduleDetail on driver/tripDetail/query. start and passengerQrCodeSign both post a
 * ScheduleBody. Retrofit leaves null String queries such as stopId and keyword out of the URL,
 * while a long scheduleId is always sent.
 */
public interface ScheduleApi {

    /**
     * 发车
     * 请求方法： POST
     * 请求参数：
     * scheduleId: 班次id
     * driverId: 司机id
     * tblBusId: 班车id
     */
    @POST("schedule/start")
    Flowable<ApiResultNew<LinePlan>> start(@Body ScheduleBody body);

    /**
     * 进站
     * 请求方法： POST
     * 请求参数：
     * scheduleId: 班次id
     * driverId: 司机id
     * busId: 班车id
     * gpsTime: GPS记录时间戳
     * lat: GPS纬度
     * lng: GPS经度
     * stopId: 站点id
     */
    @POST("schedule/gps/upload")
    Flowable<ApiResultNew<ShuttleStop>> upload(@Body GpsBody body);


    /**
     * Takes the same GpsBody and returns the same ShuttleStop as upload, but goes to
     * schedule/bus/location instead of schedule/gps/upload.
     */
    @POST("schedule/bus/location")
    Flowable<ApiResultNew<ShuttleStop>> busUpload(@Body GpsBody body);

    /**
     * 停止发车
     * 请求方法： POST
     * 请求参数：
     * scheduleId: 班次id
     * driverId: 司机id
     * busId: 班车
     * stopRemark: 停止原因（可为空）
     * stopTag: 停止行程标签
     * stopPosition: {lat: 39.932999, lng: 116.342914}, 停止定位
     */
    @POST("schedule/stop")
    Flowable<ApiResultNew<LinePlan>> stop(@Body StopScheduleBody body);

    /**
     * 查询班次列表
     * pageNo: 页号
     * pageSize 页面大小
     */
    @GET("index/schedule/list")
    Flowable<ApiResultNew<List<LinePlan>>> querySchedules(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询班次详情
     * scheduleId: 班次id
     */
    @GET("index/schedule/detail")
    Flowable<ApiResultNew<LinePlan>> queryScheduleDetail(@Query("scheduleId") long scheduleId);

    /**
     * 查询班次详情
     */
    @GET("index/schedule/detail/v2")
    Flowable<ApiResultNew<LinePlan>> queryScheduleDetailV2(@Query("scheduleId") long scheduleId);

    /**
     * 查看乘客列表
     * scheduleId: 班次ID
     * stopId: 站点id
     */
    @GET("schedule/passenger/list/v2")
    Flowable<ApiResultNew<PassengerRes>> queryPassengers(@Query("scheduleId") long scheduleId, @Query("stopId") String stopId);

    /**
     * 乘客绑定
     */
    @POST("schedule/passenger/sign")
    Flowable<ApiResultNew> passengerSign(@Body TicketBody body);

    /**
     * 学校乘客绑定
     */
    @POST("schedule/passenger/sign/v2")
    Flowable<ApiResultNew> passengerschoolSign(@Body TicketSchoolBody body);

    /**
     * 二维码乘客绑定(V3版本)
     */
    @POST("schedule/passenger/qrcodeSignV3")
    Flowable<ApiResultNew> passengerQrCodeSign(@Body ScheduleBody body);

    /**
     * 司机上报故障
     * 请求方法： POST
     * 请求参数：
     * faultId: 故障类型id
     * scheduleId: 班次id
     * driverId: 司机id
     * busId: 班车id
     * isBusFault: 故障类型：true 车，false 人
     * faultDesc: 故障描述
     * swapperId: 车辆或者司机id
     */
    @POST("schedule/fault/report")
    Flowable<ApiResultNew<FaultResult>> reportFault(@Body FaultBody body);

    /***
     * 获取故障列表
     */
    @GET("fault/type/list")
    Flowable<ApiResultNew<List<FaultType>>> queryFaults();

    /**
     * 搜索可用车辆
     * 请求方法： GET
     * 请求参数：
     * scheduleId: 班次id
     * keyword: 搜索车辆的关键字
     */
    @GET("schedule/search/bus")
    Flowable<ApiResultNew<List<FaultBus>>> searchBus(@Query("scheduleId") long scheduleId, @Query("keyword") String keyword);

    /**
     * 搜索可用司机
     * 请求方法： GET
     * 请求参数：
     * scheduleId: 班次id
     * keyword: 搜索司机的关键字
     */
    @GET("schedule/search/driver")
    Flowable<ApiResultNew<List<FaultDriver>>> searchDrivers(@Query("scheduleId") long scheduleId, @Query("keyword") String keyword);

    /***
     * 查看故障列表
     */
    @GET("schedule/fault/query")
    Flowable<ApiResultNew<FaultResult>> queryFault(@Query("scheduleId") long scheduleId);


    /**
     * 查询当前班次的乘客数量
     * 请求方法： GET
     * 请求参数：
     * scheduleId: 班次id
     */
    @GET("schedule/schedulePassenger/list")
    Flowable<ApiResultNew<PassengerFaceResult>> querySchedulePassengers(@Query("scheduleId") long scheduleId);

}
