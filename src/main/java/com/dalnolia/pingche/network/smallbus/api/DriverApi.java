/*
 * Declares driver endpoints reached through SmallBusApi.getDriverApi: login and verification code,
 * bus binding, order-mode and notice settings, trips, appointment orders and invite records. The
 * order-mode and take-order-notice settings each come as a query/set pair returning the same bean
 * type. Calls that post a body change state, while lookups use query parameters. All return a
 * Flowable of ApiResult, and checkLogout uses the raw type.
 */
package com.dalnolia.pingche.network.smallbus.api;

import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.InviteRecordRes;
import com.dalnolia.pingche.bean.apibean.OrderMode;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.apibean.TransferOrderResult;
import com.dalnolia.pingche.bean.apibean.TripResult;
import com.dalnolia.pingche.module.citycarpool.trip.TripDetailBean;
import com.dalnolia.pingche.module.citycarpool.trip.TripresultBean;
import com.dalnolia.pingche.network.ApiResult;
import com.sydefen.bus.driver.network.body.login.LoginBody;
import com.dalnolia.pingche.network.smallbus.body.AppointOrderBody;
import com.dalnolia.pingche.network.smallbus.body.AppointOrderInfoBody;
import com.dalnolia.pingche.network.smallbus.body.BindBody;
import com.dalnolia.pingche.network.smallbus.body.OrderModeBody;
import com.dalnolia.pingche.network.smallbus.body.TakeOrderNoticeBody;
import com.dalnolia.pingche.network.smallbus.body.TripsBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DriverApi {
    @POST("szbus/driver/login")
    Flowable<ApiResult<CarpoolUser>> login(@Body LoginBody body);

    /**
     * All three values are strings, so any that is null is left out of the query rather than sent
     * empty.
     */
    @GET("szbus/driver/reg_code/query")
    Flowable<ApiResult<String>> getVerifyCode(@Query("phoneNum") String phoneNum,
                                              @Query("sign") String sign,
                                              @Query("type") String type);

    @POST("szbus/driver/bind/bus")
    Flowable<ApiResult<CarpoolUser>> bindBus(@Body BindBody body);

    @POST("szbus/driver/setOrderMode")
    Flowable<ApiResult<OrderMode>> setOrderMode(@Body OrderModeBody body);

    @GET("szbus/driver/queryOrderMode")
    Flowable<ApiResult<OrderMode>> queryOrderMode();

    @GET("szbus/driver/getDriverConfig")
    Flowable<ApiResult<DriverConfig>> queryDriverConfig();

    /**
     * startCityTrip and startTrip both return TripResult, but they post different body types to
     * different paths.
     */
    @POST("intercityCarpool/new/trip/startTrip")
    Flowable<ApiResult<TripResult>> startCityTrip(@Body TripsBody tripsBody);

    @POST("appointment/startTrip")
    Flowable<ApiResult<TripResult>> startTrip(@Body AppointOrderInfoBody appointOrderInfoBody);

    /**
     * Pages with pageNo and pageSize, while queryInviteRecord pages with index and size. All three
     * values are primitives and always sent.
     */
    @GET("intercityCarpool/new/trip/queryTripList")
    Flowable<ApiResult<TripresultBean>> queryCityTrip(@Query("queryType") int queryType,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);

    @GET("intercityCarpool/new/trip/queryTripDetail")
    Flowable<ApiResult<TripDetailBean>> queryTripDetail(@Query("tblGroupId") int tblGroupId);

    /**
     * Returns the same TripDetailBean as queryTripDetail, but is keyed by an int ticketId instead
     * of tblGroupId.
     */
    @GET("intercityCarpool/new/trip/canBeCallPassenger")
    Flowable<ApiResult<TripDetailBean>> canBeCallPassenger(@Query("ticketId") int ticketId);

    /**
     * Three appointment calls take the same AppointOrderBody and differ in path and result: a list
     * of AppointOrder, a DriverConfig, or a single AppointOrder.
     */
    @POST("appointment/v2/getPreOrderDetails")
    Flowable<ApiResult<List<AppointOrder>>> queryAppointmentOrderDetailList(@Body AppointOrderBody appointOrderBody);

    @POST("appointment/getPreOrderConfig")
    Flowable<ApiResult<DriverConfig>> getPreOrderConfig(@Body AppointOrderBody appointOrderBody);

    @POST("appointment/getPreOrderInfo")
    Flowable<ApiResult<AppointOrder>> queryAppointmentOrderInfo(@Body AppointOrderBody appointOrderBody);

    @GET("szbus/driver/queryTakeOrderNotice")
    Flowable<ApiResult<TakeOrderNotice>> queryTakeOrderNotice();

    @POST("szbus/driver/setTakeOrderNotice")
    Flowable<ApiResult<TakeOrderNotice>> setTakeOrderNotice(@Body TakeOrderNoticeBody takeOrderNoticeBody);

    /**
     * transferOrder and transferOrderV2 take the same body and result type and differ only in the
     * v2 path segment.
     */
    @POST("appointment/transferOrder")
    Flowable<ApiResult<TransferOrderResult>> transferOrder(@Body AppointOrderInfoBody transferAppointOrderBody);

    @POST("appointment/v2/transferOrder")
    Flowable<ApiResult<TransferOrderResult>> transferOrderV2(@Body AppointOrderInfoBody transferAppointOrderBody);

    /**
     * Takes no arguments, and the raw ApiResult carries only the envelope.
     */
    @POST("szbus/driver/logout")
    Flowable<ApiResult> checkLogout();

    /**
     * driverId is passed explicitly as a long query value, together with index and size for
     * paging.
     */
    @GET("urm/user/queryInviteRecord")
    Flowable<ApiResult<InviteRecordRes>> queryInviteRecord(@Query("driverId") long driverId,
                                                           @Query("index") int index,
                                                           @Query("size") int size);
}
