package com.sydefen.bus.driver.network.api;

import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.network.ApiResultNew;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/***
 * 升级Api
 */
public interface UndateApi {
    //检查更新
    @GET("versionNew/getVersionByPlatForm")
    Flowable<ApiResultNew<UpdateResult>> checkUpdate(@Query("phone") String phone, @Query("userType") String userType);

}
