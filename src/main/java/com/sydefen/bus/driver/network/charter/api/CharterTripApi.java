/*
 * Retrofit service interface for chartered-trip and appointment calls, each returning an RxJava
 * Flowable of ApiResultNew. The path constants have no leading slash, so Retrofit resolves them
 * against the base URL of the instance that creates this interface. GET calls send their arguments
 * as query parameters, and POST calls send a body object that the instance's converter serializes.
 * Six of the thirteen calls answer with a CharterLinePlan, so a caller can refresh the trip state
 * from start, cancelTrip, tripDetail, startTrip, costConfirm or updateStatusWaitGettingOn alike.
 */
package com.sydefen.bus.driver.network.charter.api;

import com.sydefen.bus.driver.bean.appointbean.AppointPassengerResBean;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bean.chartered.CostTip;
import com.sydefen.bus.driver.bean.chartered.HistoryTripResult;
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.charter.body.CostConfirmBody;
import com.sydefen.bus.driver.network.charter.body.TripBody;
import com.sydefen.bus.driver.network.charter.body.UploadGpsBody;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CharterTripApi {

    /**
     * These constants are shared with the annotations below, so editing one moves the endpoint of
     * every method that uses it.
     */
    String HISTORY_TRIP_LIST = "rentDriverTrip/historyRentTripList";
    String CANCEL_TRIP = "rentDriverTrip/cancelTrip";
    String TRIP_DETAIL = "rentDriverTrip/detail";
    String TIME_MILEAGE_SURPLUS = "rentDriverTrip/timeMileageSurplus";
    String DESTINATION_SEARCH = "rentDriverTrip/destination/search";
    String START = "rentDriverTrip/start";
    String COST = "rentDriverTrip/cost";
    String COST_CONFIRM = "rentDriverTrip/costConfirm";
    /**
     * These two paths sit under appointment/ rather than rentDriverTrip/ and serve the
     * booked-passenger calls; confirmTicket returns a raw ApiResultNew, so callers get no typed
     * data back.
     */
    String QUERY_APPOINT_PASSENGER = "appointment/driver/passenger/list";
    String CONFIRM_TICKET = "appointment/driver/check";
    /**
     * Used by uploadGps, which also returns a raw ApiResultNew; its body carries speed, bearing
     * and accuracy along with the position.
     */
    String UPLOAD_GPS = "rentDriverTrip/gps/upload";
    /**
     * START_TRIP, not START, backs startTrip, the call that sets the destination; START backs
     * start.
     */
    String START_TRIP = "rentDriverTrip/startTrip";
    String UPDATE_STATUS_WAIT_GETTING_ON = "rentDriverTrip/updateStatusWaitGettingOn";
    //历史行程
    @GET(HISTORY_TRIP_LIST)
    Flowable<ApiResultNew<HistoryTripResult>> queryHistoryTripList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //包车行程接口
    @POST(START)
    Flowable<ApiResultNew<CharterLinePlan>> start(@Body TripBody body);

    //0)取消行程
    @POST(CANCEL_TRIP)
    Flowable<ApiResultNew<CharterLinePlan>> cancelTrip(@Body TripBody body);

    //    1）查询行程详情
    @GET(TRIP_DETAIL)
    Flowable<ApiResultNew<CharterLinePlan>> tripDetail(@Query("rentTicketId") long rentTicketId);

    //    2）查询计时计费预算状态接口
    @GET(TIME_MILEAGE_SURPLUS)
    Flowable<ApiResultNew<TimeMileageSurplus>> queryTimeMileageSurplus(@Query("rentTicketId") long rentTicketId);

    //    3）查询终点事件
    @GET(DESTINATION_SEARCH)
    Flowable<ApiResultNew<List<Address>>> searchDestination(
            @Query("keyword") String keyword,
            @Query("lat") double lat,
            @Query("lng") double lng,
            @Query("destinationLat") double destinationLat,
            @Query("destinationLng") double destinationLng);

    //    4）设置终点
    @POST(START_TRIP)
    Flowable<ApiResultNew<CharterLinePlan>> startTrip(@Body TripBody body);

    /*
     * 查询预估费用方法
     */
    @GET(COST)
    Flowable<ApiResultNew<CostTip>> cost(@Query("rentTicketId") long rentTicketId);

    /*费用确认*/
    @POST(COST_CONFIRM)
    Flowable<ApiResultNew<CharterLinePlan>> costConfirm(@Body CostConfirmBody costConfirmBody);

    /*查询上车点的预约乘客数*/
    @GET(QUERY_APPOINT_PASSENGER)
    Flowable<ApiResultNew<AppointPassengerResBean>> queryAppointPassengerList(@Query("scheduleId") long scheduleId, @Query("stopId") String stopId);

    /*预约票核销*/
    @POST(CONFIRM_TICKET)
    Flowable<ApiResultNew> confirmTicket(@Body Map<String, Object> params);

    /*上传定位*/
    @POST(UPLOAD_GPS)
    Flowable<ApiResultNew> uploadGps(@Body UploadGpsBody uploadGpsBody);

    /**
     * Posts the same TripBody shape as start, cancelTrip and startTrip, and returns the updated
     * CharterLinePlan.
     */
    @POST(UPDATE_STATUS_WAIT_GETTING_ON)
    Flowable<ApiResultNew<CharterLinePlan>> updateStatusWaitGettingOn(@Body TripBody body);
}
