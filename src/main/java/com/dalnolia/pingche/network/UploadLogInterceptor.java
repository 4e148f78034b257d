/*
 * Reads each outgoing request's method, URL and body into an HttpExceptionModel, then passes the
 * request on unchanged. Requests whose encoded path is in the skip map go straight through with
 * only the method recorded.
 */
package com.dalnolia.pingche.network;

import com.google.gson.JsonSyntaxException;
import com.dalnolia.pingche.bean.localbean.HttpExceptionModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 收集 http 请求的方法、地址和参数
 */
public class UploadLogInterceptor implements Interceptor {

    /**
     * Fallback charset, used when the body has no content type or its type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    // 过滤接口，不进行处理
    private static Map<String, String> map = new HashMap<>();

    static {
        // Keys are compared with the encoded path only, so query strings do not affect the skip
        // check.
        map.put("/uplus/driver-v2/car/area/list" , "\u83b7\u53d6\u8fd0\u8425\u533a\u57df");
        map.put("/uplus/driver-v2/sys/version/update" , "\u68c0\u67e5\u66f4\u65b0");
    }

    @Override
    public Response intercept(Chain chain) throws IOException, JsonSyntaxException {
        // 1. 获取request
        Request request = chain.request();
        // 2. 处理request
        HttpExceptionModel errorReporBean = new HttpExceptionModel();
        RequestBody requestBody = request.body();
        errorReporBean.method = request.method().toLowerCase();
        // 过滤列表中的
        if (map.containsKey(request.url().encodedPath())) {
            return chain.proceed(chain.request());
        }
        errorReporBean.url = request.url().toString();
        // 3. 处理request body
        if (requestBody != null) {
            // The body is copied into a buffer and decoded, e.g. a body typed application/json;
            // charset=UTF-8 is read as UTF-8 into param.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String body = buffer.readString(charset);
            errorReporBean.param = body;
        }
        // 4. 放行 request 到下一个interceptor 直到 得到 response
        return chain.proceed(chain.request());
    }
}
