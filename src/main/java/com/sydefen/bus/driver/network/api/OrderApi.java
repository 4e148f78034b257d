/*
 * Declares the online-ride order endpoints as a Retrofit interface, covering fares, arrivals,
 * passengers, ticket checks and cancellation. Every method is a POST that serializes its body
 * object and emits the reply as a Flowable of ApiResultNew.
 */
package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetPassengerResultBean;
import com.sydefen.bus.driver.bean.PassengerInfoBean;
import com.sydefen.bus.driver.module.netbus.body.ArriveBody;
import com.sydefen.bus.driver.module.netbus.body.CheckTicketBody;
import com.sydefen.bus.driver.module.netbus.body.ExtraFareBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.OrderBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getOrderFare and getSureFare share FareBody and both return NetCalFareBean but hit different
 * paths, so one body object can serve both calls.
 */
public interface OrderApi {
    /**
     * 网约车获取订单附加费
     * 请求方法： POST
     * 参数：  startStopId : 开始站点
     * endStopId : 结束站点
     * orderTime：选择时间
     */
    @POST("driver/order/calFare")
    Flowable<ApiResultNew<NetCalFareBean>> getOrderFare(@Body FareBody body);

    /**
     * 添加附加费
     * startStopId
     * endStopId
     * orderTime
     * orderId
     */
    @POST("driver/order/addExtraFare")
    Flowable<ApiResultNew> addExtraFare(@Body ExtraFareBody body);

    /***
     * 获取当前附加费
     */
    @POST("driver/order/getSureFare")
    Flowable<ApiResultNew<NetCalFareBean>> getSureFare(@Body FareBody body);

    /**
     * 网约车到达起始站点
     * 请求方法： POST
     * 参数： orderId : 订单ID
     */
    @POST("driver/order/arrive_start_stop")
    Flowable<ApiResultNew<Boolean>> arriveStartStop(@Body ArriveBody body);


    /**
     * OrderBody is shared by getOrderList, getPassengers and cancelOrder, and each reads its reply
     * differently: a list, a passenger summary, or data with no declared type.
     */
    @POST("driver/order/getOrderList")
    Flowable<ApiResultNew<List<PassengerInfoBean>>> getOrderList(@Body OrderBody body);

    /**
     * 网约车获取订单乘客数量
     * 请求方法： POST
     * 参数： orderId : 订单ID
     */
    @POST("driver/order/get_passengers")
    Flowable<ApiResultNew<NetPassengerResultBean>> getPassengers(@Body OrderBody body);

    /**
     * 网约车验证票号
     * 请求方法： POST
     * 参数： orderId: 起始站订单ID
     * ticketCode: 票号
     */
    @POST("driver/order/checkTicket")
    Flowable<ApiResultNew> checkTicket(@Body CheckTicketBody body);

    /**
     * Cancellation returns a raw ApiResultNew, so only status and msg tell the caller whether it
     * worked.
     */
    @POST("driver/order/cancelOrder")
    Flowable<ApiResultNew> cancelOrder(@Body OrderBody body);


    /**
     * confirmArrive and updateTaxiFare both take TaxiFareBody and return a raw ApiResultNew, so
     * their data has no declared type.
     */
    @POST("driver/order/confirmArrive")
    Flowable<ApiResultNew> confirmArrive(@Body TaxiFareBody body);


    /**
     * 网约车同城和跨城到达终点
     * 请求方法： POST
     * 请求参数： orderId: 当前起始订单ID(订单列表中同城跨城此字段为起始订单ID和结束订单ID，或者为0，为0时把参数去掉)
     */
    @POST("driver/order/arrive_end_stop")
    Flowable<ApiResultNew<Boolean>> arriveEndStop(@Body ArriveBody body);


    /**
     * 修改附加费
     * 请求方法： POST
     * 请求参数： orderId : 订单id
     */
    @POST("driver/order/updateTaxiFare")
    Flowable<ApiResultNew> updateTaxiFare(@Body TaxiFareBody body);


}
