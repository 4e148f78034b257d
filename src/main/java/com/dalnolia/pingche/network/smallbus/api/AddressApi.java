/*
 * Declares small-bus endpoints for addresses, stations, operating areas and fares. They are
 * reached through SmallBusApi, either on HOST via getAddressApi or on HOST_API via getClientApi.
 * Each call returns a Flowable of ApiResult, and methods typed with the raw ApiResult yield only
 * the envelope with no typed payload. Inputs are query parameters, except patchTicketCallBus,
 * which posts a MatchBody.
 */
package com.dalnolia.pingche.network.smallbus.api;

import com.sydefen.bus.driver.bean.chartered.Address;
import com.dalnolia.pingche.bean.apibean.CheckOperation;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchBody;
import com.dalnolia.pingche.bean.carpool.SmallBusStationBean;
import com.dalnolia.pingche.network.ApiResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    /**
     * Coordinates are strings here, so the caller controls their format, and a null keyword or
     * coordinate is left out of the query.
     */
    @GET("car/address/list")
    Flowable<ApiResult<List<SearchAddress>>> searchAddress(@Query("keyword") String keyword,
                                                           @Query("lat") String lat,
                                                           @Query("lng") String lng);
    /**
     * Overloads searchAddress on the v2 path. The extra rideType argument selects this method, and
     * it returns Address items instead of SearchAddress.
     */
    @GET("car/address/v2/list")
    Flowable<ApiResult<List<Address>>> searchAddress(@Query("keyword") String keyword,
                                                           @Query("lat") String lat,
                                                           @Query("lng") String lng,
                                                     @Query("rideType")String rideType);

    @GET("car/address/position/query")
    Flowable<ApiResult<List<SearchAddress>>> searchCurrentLocation(@Query("lat") double lat,
                                                                   @Query("lng") double lng);

    @GET("car/address/listOperationCity")
    Flowable<ApiResult<List<OperationCity>>> listOperationCity();

    /**
     * returnPosition and rideType are strings, so null drops them from the query. stationRange and
     * showStationNum are primitives and are always sent.
     */
    @GET("car/address/station/listV3")
    Flowable<ApiResult<SmallBusStationBean>>
    searchNeareastStation(@Query("lat") double lat, @Query("lng") double lng,
                          @Query("returnPosition") String returnPosition,
                          @Query("stationRange") double stationRange,
                          @Query("showStationNum") int showStationNum,
                          @Query("rideType") String rideType);

    @GET("car/carpool/judgeEndStation")
    Flowable<ApiResult>
    judgeEndStation(@Query("startLat") double startlat,
                    @Query("startLng") double startlng,
                    @Query("endLat") double endlat,
                    @Query("endLng") double endlng);

    @GET("car/address/curCity/query")
    Flowable<ApiResult<OperationCity>> queryCurrentCity(@Query("lat") double lat,
                                                          @Query("lng") double lng);


    @GET("car/area/operation_range/query")
    Flowable<ApiResult<CheckOperation>> checkOperation(@Query("lat") double lat,
                                                       @Query("lng") double lng);

    /**
     * Some Java names differ from their keys: startPositionType is sent as startStationType and
     * endPositionType as endStationType. All seventeen arguments are primitives, so each is always
     * sent, and a caller without a coupon still passes some userCouponId, such as 0.
     */
    @GET("order/ticket/queryPrice")
    Flowable<ApiResult<ConfirmBusPriceBean>> queryPrice(
            @Query("startStationType") int startPositionType,
            @Query("endStationType") int endPositionType,
            @Query("startLat") double startLat,
            @Query("startLng") double startLng,
            @Query("endLat") double endLat,
            @Query("endLng") double endLng,
            @Query("passengerNum") int passengerNum,
            @Query("cityId") int cityId,
            @Query("userCouponId") int userCouponId,
            @Query("tabPosition") int tabPosition,
            @Query("sysStartLat") double sysstartlat,
            @Query("sysStartLng") double sysstartlng,
            @Query("sysEndLat") double sysendlat,
            @Query("sysEndLng") double sysendlng,
            @Query("adultNum") int adultNum,
            @Query("childrenNum") int childrenNum,
            @Query("orderAppointment") int orderAppointment);

    /**
     * The path starts with order/ rather than car/, but it still resolves against the same base
     * URL as the rest of this interface.
     */
    @POST("order/ticket/addOfflineTicketByDriver")
    Flowable<ApiResult> patchTicketCallBus(@Body MatchBody body);
}
