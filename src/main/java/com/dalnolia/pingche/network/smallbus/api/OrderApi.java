/*
 * Declares the Retrofit endpoints for ticket payment and confirmation, paged bill statements and
 * user or driver profile lookup, each returning a Flowable of ApiResult. The paged queries take an
 * index and a size as query parameters. The profile lookups append an id path segment to their
 * constants.
 */
package com.dalnolia.pingche.network.smallbus.api;

import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.bean.apibean.Order;
import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.bean.apibean.UserInfo;
import com.dalnolia.pingche.network.ApiResult;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    String LIST_BILL = "urm/user/stat/list";
    String LIST_BILL_DETAIL = "urm/user/stat/detail";
    String QUERY_USER = "urm/user/info";
    String QUERY_DRIVER = "urm/user/driverInfo";

    /**
     * 收账
     *
     * @param body TicketBody
     *
     * @return ApiResult
     */
    @POST("order/ticket/offline_paid")
    Flowable<ApiResult> cashPay(@Body TicketBody body);

    /**
     * Posts the same TicketBody as cashPay, but the response is decoded as a Ticket instead of an
     * untyped result.
     */
    @POST("order/ticket/confirm")
    Flowable<ApiResult<Ticket>> confirm(@Body TicketBody body);

    /**
     * 对账单
     *
     * @param flag  维度
     * @param range 时间范围
     * @param index 起始索引
     * @param size  查询数量
     *
     * @return ApiResult
     */
    @GET(LIST_BILL)
    Flowable<ApiResult<List<Bill>>> listBill(@Query("flag") String flag,
                                             @Query("range") String range,
                                             @Query("index") int index,
                                             @Query("size") int size);

    /**
     * 对账单详情
     *
     * @param date  日期
     * @param index 起始索引
     * @param size  查询数量
     *
     * @return ApiResult
     */
    @GET(LIST_BILL_DETAIL)
    Flowable<ApiResult<List<Order>>> listBillDetail(@Query("date") String date,
                                                    @Query("index") int index,
                                                    @Query("size") int size);

    /**
     * The concatenation is still a compile-time constant, so it is allowed in the annotation;
     * Retrofit replaces {id} with userId, so 42 gives urm/user/info/42.
     */
    @GET(QUERY_USER + "/{id}")
    Flowable<ApiResult<UserInfo>> queryUserInfo(@Path("id") long userId);

    /**
     * Works the same way as queryUserInfo, but on the driverInfo path, so driverId 7 gives
     * urm/user/driverInfo/7.
     */
    @GET(QUERY_DRIVER + "/{id}")
    Flowable<ApiResult<UserInfo>> queryDriverInfo(@Path("id") long driverId);

}
