/*
 * Declares the login, registration-code, logout and bus-plate endpoints as a Retrofit interface,
 * each returning a Flowable of ApiResultNew whose status the caller checks before using data.
 */
package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.login.LoginBody;
import com.sydefen.bus.driver.network.body.login.RegBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * login and queryCode send their body objects through the Retrofit converter, while the plate
 * lookups send plain query parameters. driverId is a primitive long, so it is always included.
 */
public interface LoginApi {
    /**
     * 检测登录信息
     * 请求方法： POST
     * 请求参数：
     * openId: 微信的openId
     * channelId: 渠道id(wechat=微信号)
     */
    @POST("auth/loginV2")
    Flowable<ApiResultNew<User>> login(@Body LoginBody body);


    /**
     * 请求加入验证
     * phoneNum : 12345678901
     * code: 122222
     * openId: xxxxx
     */
    @POST("auth/regCode/query")
    Flowable<ApiResultNew> queryCode(@Body RegBody body);

    /**
     * 退出登录
     */
    @POST("auth/logout")
    Flowable<ApiResultNew> logout();


    /***
     * 查询车牌列表
     */

    @GET("auth/getBusInfoByPlateNo")
    Flowable<ApiResultNew<List<Bus>>> getBusInfoByPlateNo(@Query("plateNo")String plateNo, @Query("driverId")long driverId);

    /**
     * 查询最近绑定车牌列表
     */

    @GET("auth/getRecentBusInfo")
    Flowable<ApiResultNew<List<Bus>>> getRecentBusInfo(@Query("driverId")long driverId);

    /**
     * 确认车牌车辆是否可用
     */
    @GET("auth/confirmPlateNo")
    Flowable<ApiResultNew<Bus>> confirmPlateNo(@Query("plateNo")String plateNo);
}
