/*
 * Declares the online-ride driver home endpoints as a Retrofit interface. Every method is a POST
 * whose reply arrives as a Flowable of ApiResultNew. Most methods send a body object serialized by
 * the Retrofit converter, but setRecoverCloseAppOnOperation and logout send none.
 */
package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.RunStatusBean;
import com.sydefen.bus.driver.bean.TodayIncomeBean;
import com.sydefen.bus.driver.module.netbus.body.AppDriverBody;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.body.HeatBody;
import com.sydefen.bus.driver.module.netbus.body.NetRouteBodyWrap;
import com.sydefen.bus.driver.module.netbus.body.OptTypeBody;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.dalnolia.pingche.bean.apibean.HeatBean;
import com.dalnolia.pingche.bean.apibean.MessageBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * 网约车首页获取信息
     * 请求方法： POST
     * 请求参数 driverId : 司机id
     * busId: 直行车id
     */
    @POST("driver/home/checkQualification")
    Flowable<ApiResultNew<RunStatusBean>> checkQualification(@Body AppDriverBody body);


    /**
     * getTodayIncome takes DriverBody while the qualification and status calls take AppDriverBody,
     * and the compiler does not let one stand in for the other.
     */
    @POST("driver/home/getTodayIncome")
    Flowable<ApiResultNew<TodayIncomeBean>> getTodayIncome(@Body DriverBody body);

    /**
     * 仅仅查询当前的运营状态
     */
    @POST("driver/home/getOperationStatus")
    Flowable<ApiResultNew> getOperationStatus(@Body AppDriverBody body);


    /**
     * 前往目的地方法
     * 获取用户的行车线路规划和规划详情的地址（网约车）
     */
    @POST("driver/home/getGoingOrder")
    Flowable<ApiResultNew<NetRunningOrderBean>> getGoingOrder(@Body GoingOrderBody body);

    /**
     * 更新司机的营运状态
     */
    @POST("driver/home/updateRunStatus")
    Flowable<ApiResultNew<Integer>> updateRunStatus(@Body RunStatusBody body);

    @POST("driver/msg/deleteMsg")
    Flowable<ApiResultNew<Boolean>> deleteMessage(@Body MessageBody body);


    /**
     * 网约车  关闭APP后的位置获取
     */
    @POST("driver/order/uploadRoutePredict")
    Flowable<ApiResultNew> uploadRoutePredict(@Body NetRouteBodyWrap body);


    @POST("driver/home/getHeatMap")
    Flowable<ApiResultNew<List<HeatBean>>> getHeatMap(@Body HeatBody body);


    /**
     * closeAppOnOperation and recoverCloseAppOnOperation form a pair: both return RunStatusBean,
     * and only the close call carries an OptTypeBody.
     */
    @POST("driver/home/closeAppOnOperation")
    Flowable<ApiResultNew<RunStatusBean>> setCloseAppOnOperation(@Body OptTypeBody body);


    @POST("driver/home/recoverCloseAppOnOperation")
    Flowable<ApiResultNew<RunStatusBean>> setRecoverCloseAppOnOperation();

    /**
     * Posts to driver/auth/logout, a different path from LoginApi's auth/logout; which one a
     * caller reaches depends on the interface its proxy was created from.
     */
    @POST("driver/auth/logout")
    Flowable<ApiResultNew> logout();




}
