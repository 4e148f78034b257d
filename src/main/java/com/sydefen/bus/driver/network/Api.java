package com.sydefen.bus.driver.network;

import com.dalnolia.pingche.module.face.RideApi;
import com.dalnolia.pingche.network.HttpClient;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.Constants;
import com.sydefen.bus.driver.network.api.DriverApi;
import com.sydefen.bus.driver.network.api.HomeApi;
import com.sydefen.bus.driver.network.api.LoginApi;
import com.sydefen.bus.driver.network.api.OrderApi;
import com.sydefen.bus.driver.network.api.ScheduleApi;
import com.sydefen.bus.driver.network.api.UndateApi;
import com.sydefen.bus.driver.network.charter.api.CharterTripApi;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's backend services, one Retrofit per host (built on first use, then kept):
 * Constants.HOST for the bus driver services, HOST_OLD for the update check, HOST_RIDE for the
 * ride-hailing services and the root H5_HOST for the message channel and the ETA service (whose
 * paths start with their own service name).
 */
public class Api {
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    public static ScheduleApi getScheduleApi() {
        return getRetrofit(Constants.HOST).create(ScheduleApi.class);
    }

    public static DriverApi getDriverApi() {
        return getRetrofit(Constants.HOST).create(DriverApi.class);
    }

    /** DriverApi against the root host: queryMessageList (shuttle-bus-admin/...). */
    public static DriverApi getDriverApi2() {
        return getRetrofit(Constants.H5_HOST).create(DriverApi.class);
    }

    /** DriverApi against the root host: testGrtgps (eta-services-api/...). */
    public static DriverApi getDriverTestApi() {
        return getRetrofit(Constants.H5_HOST).create(DriverApi.class);
    }

    public static LoginApi getLoginApi() {
        return getRetrofit(Constants.HOST).create(LoginApi.class);
    }

    public static UndateApi getUndateApiOLD() {
        return getRetrofit(Constants.HOST_OLD).create(UndateApi.class);
    }

    public static RideApi getRideApi() {
        return getRetrofit(Constants.HOST_RIDE).create(RideApi.class);
    }

    public static CharterTripApi getTripApi() {
        return getRetrofit(Constants.HOST).create(CharterTripApi.class);
    }

    public static HomeApi getHomeApi() {
        return getRetrofit(Constants.HOST_RIDE).create(HomeApi.class);
    }

    public static OrderApi getOrderApi() {
        return getRetrofit(Constants.HOST_RIDE).create(OrderApi.class);
    }

    private static synchronized Retrofit getRetrofit(String host) {
        Retrofit retrofit = sRetrofits.get(host);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient())
                    .build();
            sRetrofits.put(host, retrofit);
        }
        return retrofit;
    }
}
