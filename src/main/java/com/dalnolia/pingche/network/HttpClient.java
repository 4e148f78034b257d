/*
 * Builds OkHttp clients: one for API calls, with 10-second timeouts and a chain of interceptors,
 * and a bare one for web-socket use. In the API client the interceptors run in the order they are
 * added: the token check, then optional request logging, then a last step that stamps device, user
 * and app headers onto each request. Because the headers are added last, the earlier interceptors
 * see the request without them.
 */
package com.dalnolia.pingche.network;

import android.os.Build;
import android.text.TextUtils;

import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.utils.HttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    /**
     * In seconds; used for the API client's connect, write and read timeouts.
     */
    private static final int timeout = 10;

    public static OkHttpClient getDefaultHttpClient() {
        return getDefaultHttpClient(true);
    }

    /**
     * Each call returns a new client; passing false leaves out UploadLogInterceptor.
     */
    public static OkHttpClient getDefaultHttpClient(boolean isSaveErrorLog) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.interceptors().add(new TokenValidationInterceptor());
        if (isSaveErrorLog) {
            builder.interceptors().add(new UploadLogInterceptor());
        }
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("manufacturer", Build.MANUFACTURER);
                builder.addHeader("device_model", Build.MODEL);
                builder.addHeader("vendor", Build.MANUFACTURER + " " + Build.MODEL);
                builder.addHeader("platform", "android");
                builder.addHeader("channel", "10000");
                builder.addHeader("os", Build.VERSION.SDK_INT + "");
                builder.addHeader("app", "ydbus-driver");
                builder.addHeader("id", HttpUtils.getAndroidId());
                // The token header is sent only when the app holds a non-empty token.
                String token = App.getInstance().getToken();
                if (!TextUtils.isEmpty(token)){
                    builder.addHeader("token", token);
                }
                long userId = App.getInstance().getClientId();
                // A client id of 0 still passes; only negative ids such as -1 leave out the user
                // headers, and the id is sent under both spellings.
                if (userId >= 0) {
                    builder.addHeader("userid", String.valueOf(userId));
                    builder.addHeader("userId", userId + "");
                }
                // Same rule as the user id: any value above -1, including 0, is sent.
                if (App.getInstance().getPlusBizType() > -1) {
                    builder.addHeader("bizType", String.valueOf(App.getInstance().getPlusBizType()));
                }
                String phoneNum = App.getInstance().getPhoneNum();
                if (!TextUtils.isEmpty(phoneNum)){
                    builder.addHeader("phone_num", phoneNum);
                }
                // Taken per request, at the moment the request is sent, in milliseconds.
                builder.addHeader("timestamp", System.currentTimeMillis() + "");
                String version = "6.0.15";
                builder.addHeader("app_version", version);
                builder.addHeader("version", version);
                Request request = builder.build();
                return chain.proceed(request);
            }
        });
        return builder.build();
    }

    /**
     * Has no interceptors, so these requests carry none of the headers above and skip the token
     * check. A failed connection is not retried.
     */
    public static OkHttpClient getWebSocketHClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15 , TimeUnit.SECONDS);
        builder.writeTimeout(5 , TimeUnit.SECONDS);
        builder.readTimeout(5 , TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        // 最大空闲连接 闲置时长,超过的话就会释放
        builder.connectionPool(new ConnectionPool(3 , 1 , TimeUnit.SECONDS));
        return builder.build();
    }
}
