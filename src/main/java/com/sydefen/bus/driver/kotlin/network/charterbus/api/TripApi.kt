/*
 * Declares the Retrofit endpoint that fetches one page of the driver's trip list, given a page
 * number and a page size.
 */
package com.sydefen.bus.driver.kotlin.network.charterbus.api

import com.sydefen.bus.driver.bean.chartered.TripResult
import com.sydefen.bus.driver.network.ApiResultNew
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TripApi {
    @GET("rentDriverTrip/tripList")
    fun tripList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ApiResultNew<TripResult>>
}
