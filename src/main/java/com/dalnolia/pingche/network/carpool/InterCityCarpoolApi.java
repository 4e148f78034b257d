/*
 * Builds Retrofit service proxies for the intercity carpool endpoints. The three public getters
 * all go through getRetrofit, which makes one Retrofit against CarpoolConstants.HOST on first use
 * and keeps it in a static field. That Retrofit parses bodies with the app's shared Gson, returns
 * Flowable through the RxJava2 adapter and uses the default HTTP client. Each getter call still
 * builds a new proxy with create.
 */
package com.dalnolia.pingche.network.carpool;

import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.network.HttpClient;
import com.dalnolia.pingche.network.carpool.api.AddressApi;
import com.dalnolia.pingche.network.carpool.api.LinePlanApi;
import com.dalnolia.pingche.network.carpool.api.TripApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InterCityCarpoolApi {

    private static Retrofit sNormalRetrofit;

    public static TripApi getTripApi() {
        return getRetrofit().create(TripApi.class);
    }

    public static LinePlanApi getLinePlanApi() {
        return getRetrofit().create(LinePlanApi.class);
    }

    public static AddressApi getAddressApi() {
        return getRetrofit().create(AddressApi.class);
    }


    /**
     * Built only while the field is null, so later changes to HOST or to the default client do not
     * reach it.
     */
    private static Retrofit getRetrofit() {
        if (sNormalRetrofit == null) {
            sNormalRetrofit = new Retrofit.Builder()
                    .baseUrl(CarpoolConstants.HOST)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient())
                    .build();
        }
        return sNormalRetrofit;
    }

}
