/*
 * Hands out Retrofit proxies for the small-bus API groups, backed by three lazily built static
 * Retrofit instances. Most getters use getRetrofit against CarpoolConstants.HOST. getStatisticApi
 * uses getDataRetrofit against HOST_DATA, and getClientApi reuses the AddressApi interface against
 * HOST_API. All three instances share the app Gson and the RxJava2 adapter, and they differ in
 * base URL and in the flag passed to HttpClient.getDefaultHttpClient.
 */
package com.dalnolia.pingche.network.smallbus;

import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.network.HttpClient;
import com.dalnolia.pingche.network.smallbus.api.AddressApi;
import com.dalnolia.pingche.network.smallbus.api.CarpoolApi;
import com.dalnolia.pingche.network.smallbus.api.CommonApi;
import com.dalnolia.pingche.network.smallbus.api.DriverApi;
import com.dalnolia.pingche.network.smallbus.api.LineApi;
import com.dalnolia.pingche.network.smallbus.api.OrderApi;
import com.dalnolia.pingche.network.smallbus.api.StatisticApi;
import com.dalnolia.pingche.network.smallbus.api.WalletApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SmallBusApi {
    /**
     * Cached instance for HOST, filled by getRetrofit(boolean) and returned by every getter except
     * getStatisticApi and getClientApi.
     */
    private static Retrofit sNormalRetrofit;
    private static Retrofit sRetrofit;
    private static Retrofit sDataRetrofit;//数据访问地址


    public static DriverApi getDriverApi() {
        return getRetrofit().create(DriverApi.class);
    }

    public static CommonApi getCommonApi() {
        return getRetrofit().create(CommonApi.class);
    }

    public static LineApi getLineApi() {
        return getRetrofit().create(LineApi.class);
    }

    public static OrderApi getOrderApi() {
        return getRetrofit().create(OrderApi.class);
    }

    public static StatisticApi getStatisticApi() {
        return getDataRetrofit().create(StatisticApi.class);
    }

    public static AddressApi getAddressApi() {
        return getRetrofit().create(AddressApi.class);
    }

    public static CarpoolApi getCarpoolApi() {
        return getRetrofit().create(CarpoolApi.class);
    }

    public static WalletApi getWalletApi() {
        return getRetrofit().create(WalletApi.class);
    }

    /**
     * Uses the same AddressApi interface as getAddressApi, but its relative paths resolve against
     * HOST_API through a client built with false.
     */
    public static AddressApi getClientApi() {
        return getClientRetrofit().create(AddressApi.class);
    }

    /**
     * Passes true, the only value any shown getter uses for the HOST instance.
     */
    private static Retrofit getRetrofit() {
        return getRetrofit(true);
    }

    /**
     * The flag shapes the client only when the instance is first built; once sNormalRetrofit is
     * set, every call returns it whatever encrypt is.
     */
    private static Retrofit getRetrofit(boolean encrypt) {
        if (sNormalRetrofit == null) {
            sNormalRetrofit = new Retrofit.Builder()
                    .baseUrl(CarpoolConstants.HOST)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient(encrypt))
                    .build();
        }
        return sNormalRetrofit;
    }

    private static Retrofit getClientRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(CarpoolConstants.HOST_API)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient(false))
                    .build();
        }
        return sRetrofit;
    }

    /**
     * Kept apart from sNormalRetrofit so that statistic calls resolve against HOST_DATA. Retrofit
     * needs each base URL to end in '/', otherwise baseUrl throws.
     */
    private static Retrofit getDataRetrofit() {
        if (sDataRetrofit == null) {
            sDataRetrofit = new Retrofit.Builder()
                    .baseUrl(CarpoolConstants.HOST_DATA)
                    .addConverterFactory(GsonConverterFactory.create(App.getAppGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClient.getDefaultHttpClient(false))
                    .build();
        }
        return sDataRetrofit;
    }
}
