package com.sydefen.bus.driver.kotlin.network

import com.sydefen.bus.driver.base.App
import com.sydefen.bus.driver.base.Constants
import com.sydefen.bus.driver.kotlin.network.charterbus.api.TripApi
import com.dalnolia.pingche.network.HttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit factory for the Kotlin (coroutine, Call based) charter APIs; the RxJava ones come from
 * com.sydefen.bus.driver.network.Api. Same host and client as that one.
 */
object Api {
    private val sRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.HOST)
            .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
            .client(HttpClient.getDefaultHttpClient())
            .build()
    }

    @JvmStatic
    fun getTripApi(): TripApi = sRetrofit.create(TripApi::class.java)
}
