/*
 * Lazily builds one shared Retrofit instance for the shuttle host, using the app's Gson for
 * conversion and RxJava 2 call adapters, and hands out SystemApi proxies from it.
 */
package com.sydefen.bus.driver.network;

import android.util.Log;

import com.dalnolia.pingche.network.HttpClient;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.network.api.SystemApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShuttleApi {
    private static Retrofit sNormalRetrofit;


    public static SystemApi getSystemApi() {
        // A new proxy is created on each call, but all of them share the cached Retrofit.
        return getRetrofit().create(SystemApi.class);
    }

    private static Retrofit getRetrofit() {
        if (sNormalRetrofit == null) {
            sNormalRetrofit = new Retrofit.Builder()
                    .baseUrl(ShuttleUrl.HOST_SHUTTLE)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient())
                    .build();
        }
        // Logs the base URL on every call, not only when the instance is first built.
        Log.d("getRetrofit","--- "+ sNormalRetrofit.baseUrl().toString());
        return sNormalRetrofit;
    }

}
