/*
 * Declares the driver-side line-plan HTTP endpoints as a Retrofit interface. Each method maps to a
 * relative path and returns an RxJava Flowable wrapping ApiResult, so the request is made only
 * when a caller subscribes. The paths form two parallel families: small-bus paths under car/ and
 * intercity paths under intercityCarpool/new/. Several operations have one method in each family,
 * including saving routes, listing stations and station orders, arrival checks, passenger
 * cancellation and stopping. Request bodies are serialized by the Retrofit converter, and the
 * methods typed with LinePlan give the server's line plan back.
 */
package com.dalnolia.pingche.network.smallbus.api;

import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.citycarpool.arrival.CityLineBody;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.body.line.ReadyBody;
import com.dalnolia.pingche.network.body.line.ReasonBody;
import com.dalnolia.pingche.network.smallbus.body.GrabBody;
import com.dalnolia.pingche.network.smallbus.body.RouteBody;
import com.dalnolia.pingche.network.smallbus.body.SmallbusTicketBody;
import com.dalnolia.pingche.network.smallbus.body.StationBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface fields are implicitly public static final compile-time constants, which is what lets
 * the annotations below reference them as paths.
 */
public interface LineApi {
    /**
     * Paths starting with car/ belong to the small-bus family; those starting with
     * intercityCarpool/new/ are the intercity counterparts.
     */
    String SAVE_ROUTE = "car/linePlan/saveRoute";
    String QUERY_STATIONS = "car/linePlan/station/list";
    String QUERY = "car/linePlan/query";
    String QUERY_LINE = "intercityCarpool/new/linePlan/query";
    String UPLOAD_ROUTE_PREDICT = "car/linePlan/uploadRoutePredict";
    String QUERY_REASON = "car/linePlan/stopReason/list";
    String JUDGE_END_STATION = "car/station/judgeEndStation";
    String READY = "car/linePlan/ready";
    String QUERY_STATION_ORDERS = "car/linePlan/stationUserInfo/list";
    /**
     * GO_TO_NEXT_STATION and ARRIVAL are distinct endpoints (v2/arrival versus v2/busArrived),
     * used by goToNextStation and arrival respectively.
     */
    String GO_TO_NEXT_STATION = "car/linePlan/v2/arrival";
    String ARRIVAL = "car/linePlan/v2/busArrived";
    String CAN_CLICK_ARRIVAL = "car/linePlan/canClickArrival";
    String CANCEL_PASSENGER_ORDER = "car/linePlan/cancelPassengerOrder";
    /**
     * LINE_PUSH is the small-bus v2/stop path used by stop, while LINE_STOP is the intercity stop
     * path used by stopBus.
     */
    String LINE_PUSH = "car/linePlan/v2/stop";
    String LINE_START = "car/linePlan/start";
    String LINE_STOP = "intercityCarpool/new/linePlan/stop";
    String LINE_UPLOAD = "intercityCarpool/new/trip/busArrived";


    /**
     * 地区信息
     *
     * @param lat
     * @param lng
     * @return
     */
    @GET("car/area/getAreaInfo")
    Flowable<ApiResult<BusCheckTicketInfoBean>> getAreaInfo(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * 拼车行程开始、司机下一站
     *
     * @param body ReadyBody
     *
     * @return ApiResult
     */
    @POST(READY)
    Flowable<ApiResult<LinePlan>> ready(@Body ReadyBody body);

    /**
     * 拼车行程开始、司机下一站
     * @param body ReadyBody
     * @return ApiResult
     */
    @POST("intercityCarpool/new/linePlan/readyToStart")
    Flowable<ApiResult<LinePlan>> readyToStart(@Body ReadyBody body);

    /**
     * 获取专线行程信息
     *
     * @return ApiResult
     */
    @GET(QUERY_LINE)
    Flowable<ApiResult<LinePlan>> queryLine();

    /**
     * 存储发车信息
     *
     * @param body StationBody
     *
     * @return ApiResult
     */
    @POST(SAVE_ROUTE)
    Flowable<ApiResult> saveRoute(@Body StationBody body);

    /**
     * 发送小巴的预测点
     *
     * @param body RouteBody
     *
     * @return ApiResult
     */
    @POST(UPLOAD_ROUTE_PREDICT)
    Flowable<ApiResult> uploadRoutePredict(@Body RouteBody body);

    /**
     * Takes no parameters and decodes the response as a list of Reason.
     */
    @GET(QUERY_REASON)
    Flowable<ApiResult<List<Reason>>> queryReson();

    /**
     * 判断是否线路终点。
     *
     * @param startLat 发车时的纬度
     * @param startLng 发车时的经度
     * @param endLat   当前的纬度
     * @param endLng   当前的经度
     *
     * @return
     */
    @GET(JUDGE_END_STATION)
    Flowable<ApiResult> judgeEndStation(@Query("startLat") double startLat,
                                        @Query("startLng") double startLng,
                                        @Query("endLat") double endLat,
                                        @Query("endLng") double endLng);

    /**
     * 获取行程信息
     *
     * @return ApiResult
     */
    @GET(QUERY)
    Flowable<ApiResult<LinePlan>> query();

    /**
     * 获取站点列表
     *
     * @param linePlanId 线路ID
     *
     * @return ApiResult
     */
    @GET(QUERY_STATIONS)
    Flowable<ApiResult<List<Station>>> queryStations(@Query("linePlanId") int linePlanId);

    /**
     * 乘客订单
     *
     * @param linePlanId 线路ID
     * @param stationId  站点ID
     * @param index      索引ID
     *
     * @return ApiResult
     */
    @GET(QUERY_STATION_ORDERS)
    Flowable<ApiResult<StationOrderResult>> queryStationOrders(@Query("linePlanId") int linePlanId,
                                                               @Query("stationId") int stationId,
                                                               @Query("index") int index);

    /**
     * 上报信息
     *
     * @param body ReasonBody
     *
     * @return ApiResult
     */
    @POST(LINE_PUSH)
    Flowable<ApiResult<LinePlan>> stop(@Body ReasonBody body);

    /**
     * 上报信息
     * @param body  ReasonBody
     * @return
     */
    @POST(LINE_STOP)
    Flowable<ApiResult<LinePlan>> stopBus(@Body ReasonBody body);
    /**
     * Intercity counterpart of goToNextStation: it posts the same LineBody and returns a LinePlan.
     */
    @POST("intercityCarpool/new/trip/arrival")
    Flowable<ApiResult<LinePlan>> CityGoToNextStation(@Body LineBody body);
    /**
     * LINE_UPLOAD holds the intercity trip/busArrived path, making this the intercity counterpart
     * of arrival.
     */
    @POST(LINE_UPLOAD)
    Flowable<ApiResult<LinePlan>> cityArrival(@Body LineBody body);


    @POST(GO_TO_NEXT_STATION)
    Flowable<ApiResult<LinePlan>> goToNextStation(@Body LineBody body);

    @POST(ARRIVAL)
    Flowable<ApiResult<LinePlan>> arrival(@Body LineBody body);

    /**
     * 校验当前位置是否允许设置站点到达
     *
     * @param lat    当前位置的纬度
     * @param lng    当前位置的经度
     * @param planId 线路ID
     *
     * @return ApiResult
     */
    @GET(CAN_CLICK_ARRIVAL)
    Flowable<ApiResult> canClickArrival(@Query("lat") double lat, @Query("lng") double lng,
                                        @Query("linePlanId") int planId);

    /**
     * 取消乘客预订
     *
     * @param tid 车票ID
     *
     * @return ApiResult
     */
    @GET(CANCEL_PASSENGER_ORDER)
    Flowable<ApiResult> cancelPassengerOrder(@Query("ticketId") int tid);

    /**
     * Unlike ready and readyToStart, which send a ReadyBody, start sends a LineBody.
     */
    @POST(LINE_START)
    Flowable<ApiResult<LinePlan>> start(@Body LineBody body);

    /**
     * Sends a SmallbusTicketBody, whose checkTime is a boxed Long and may be null; the raw
     * ApiResult gives the converter no payload type.
     */
    @POST("order/ticket/driverSign")
    Flowable<ApiResult> upLoadChaceTicket(@Body SmallbusTicketBody carpoolTicketBody);

    /**
     * Posts a GrabBody carrying the driver id and the ticket id.
     */
    @POST("car/linePlan/grab")
    Flowable<ApiResult> grab(@Body GrabBody grabBody);

    /**
     * Intercity counterpart of saveRoute, taking the same StationBody.
     */
    @POST("intercityCarpool/new/linePlan/saveRoute")
    Flowable<ApiResult> intercityCarpoolSaveRoute(@Body StationBody stationBody);

    /**
     * Intercity counterpart of queryStations, using the same linePlanId query parameter.
     */
    @GET("intercityCarpool/new/trip/station/list")
    Flowable<ApiResult<List<Station>>> queryCityStations(@Query("linePlanId") int linePlanId);

    /**
     * Intercity counterpart of queryStationOrders, with the same three query parameters.
     */
    @GET("intercityCarpool/new/trip/stationUserInfo/list")
    Flowable<ApiResult<StationOrderResult>> queryCityStationOrders(@Query("linePlanId") int linePlanId,
                                                                   @Query("stationId") int stationId,
                                                                   @Query("index") int index);

    /**
     * Intercity counterpart of canClickArrival, sending the position and the plan id as query
     * parameters.
     */
    @GET("intercityCarpool/new/linePlan/canClickArrival")
    Flowable<ApiResult> cityCanClickArrival(@Query("lat") double lat, @Query("lng") double lng,
                                            @Query("linePlanId") int planId);
    /**
     * Unlike cancelPassengerOrder, which is a GET with a ticketId query, the intercity
     * cancellation POSTs a CityLineBody.
     */
    @POST("intercityCarpool/new/trip/cancelPassengerOrder")
    Flowable<ApiResult> cityCancelPassengerOrder(@Body CityLineBody stationBody);

}
