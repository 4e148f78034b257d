/*
 * Declares the intercity carpool trip endpoints as a Retrofit interface, served by the instance
 * that InterCityCarpoolApi.getTripApi returns. Each method returns a Flowable of ApiResult
 * wrapping the typed payload. Paths have no leading slash, so they resolve against the path of the
 * shared base URL. Lookups pass their inputs as query parameters, while publishTrip, orderConfirm
 * and orderOneMore send a body serialized by the app's Gson.
 */
package com.dalnolia.pingche.network.carpool.api;

import com.dalnolia.pingche.bean.carpool.CarpoolLinePlan;
import com.dalnolia.pingche.bean.carpool.CarpoolMessage;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.CarpoolOrderListRes;
import com.dalnolia.pingche.bean.carpool.CheckMessgae;
import com.dalnolia.pingche.bean.carpool.HomePageResult;
import com.dalnolia.pingche.bean.carpool.OperationTime;
import com.dalnolia.pingche.bean.carpool.SearchPassengerRes;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.carpool.body.OrderOneBody;
import com.dalnolia.pingche.network.carpool.body.OrderOneMoreBody;
import com.dalnolia.pingche.network.carpool.body.PublishTripBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TripApi {
    /**
     * Coordinates are primitive doubles written into the query string, for example
     * lat=31.2&lng=121.5, so both are always sent.
     */
    @GET("intercityCarpool/trip/v2/homepage")
    Flowable<ApiResult<HomePageResult>> homepage(@Query("lat") double lat,
                                                 @Query("lng") double lng);

    @POST("intercityCarpool/trip/v2/publishTrip")
    Flowable<ApiResult<CarpoolOrder>> publishTrip(@Body PublishTripBody body);

    /**
     * This call pages with pageIndex and pageSize, while queryOrders and querySystemMessage page
     * with index and size, so keep each key as the server names it.
     */
    @GET("intercityCarpool/trip/v2/searchPassengers")
    Flowable<ApiResult<SearchPassengerRes>> searchPassengers(@Query("carpoolRequestId") long carpoolRequestId,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    @GET("intercityCarpool/trip/v2/orders")
    Flowable<ApiResult<CarpoolOrderListRes>> queryOrders(@Query("index") int index,
                                                         @Query("size") int size);

    @GET("intercityCarpool/trip/v2/recommendAllOrders")
    Flowable<ApiResult<List<CarpoolOrder>>> recommendAllTrip(@Query("date") String date,
                                                             @Query("orderType") int orderType,
                                                             @Query("seatNum") Integer seatNum,
                                                             @Query("lat") double lat,
                                                             @Query("lng") double lng,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /**
     * All three ids are primitives and always go into the query, so a caller without one of them
     * still sends some value, such as 0.
     */
    @GET("intercityCarpool/trip/v2/orderDetail")
    Flowable<ApiResult<CarpoolOrder>> orderDetail(@Query("carpoolRequestId") long carpoolRequestId,
                                                  @Query("driverRequestId") long driverRequestId,
                                                  @Query("linePlanId") long linePlanId);

    @POST("intercityCarpool/trip/v2/orderConfirm")
    Flowable<ApiResult<CarpoolOrder>> orderConfirm(@Body OrderOneBody body);

    /**
     * Unlike its neighbours, this path has no v2 segment, and it returns a CarpoolLinePlan rather
     * than a CarpoolOrder.
     */
    @GET("intercityCarpool/trip/intercityCarpoolTripDetail")
    Flowable<ApiResult<CarpoolLinePlan>> queryCarpoolTripDetail(@Query("linePlanId") long linePlanId);


    @GET("intercityCarpool/trip/v2/queryOperationTime")
    Flowable<ApiResult<OperationTime>> queryOperationTime(@Query("lat") double lat,
                                                          @Query("lng") double lng);

    @GET("intercityCarpool/trip/v2/checkExistNewSystemMessage")
    Flowable<ApiResult<CheckMessgae>> checkExistNewSystemMessage(@Query("version") String version);

    /**
     * index and size page the list, and version goes out as given; a null version is dropped from
     * the query.
     */
    @GET("intercityCarpool/trip/v2/querySystemMessage")
    Flowable<ApiResult<List<CarpoolMessage>>> querySystemMessage(@Query("index") int index,
                                                                 @Query("size") int size,
                                                                 @Query("version") String version);

    /**
     * Searches by linePlanId and driverId instead of carpoolRequestId, yet returns the same
     * SearchPassengerRes type as searchPassengers.
     */
    @GET("intercityCarpool/trip/v2/searchOneMorePassengers")
    Flowable<ApiResult<SearchPassengerRes>> searchOneMorePassengers(@Query("linePlanId") long linePlanId,
                                                                    @Query("driverId") long driverId,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Posts an OrderOneMoreBody, whose three ids travel in the request body rather than the query.
     */
    @POST("intercityCarpool/trip/v2/orderOneMore")
    Flowable<ApiResult<CarpoolOrder>> orderOneMore(@Body OrderOneMoreBody body);

}
