package com.dalnolia.pingche.network;

import com.google.gson.JsonSyntaxException;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bus.EventType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token 验证（对 token 失效做统一处理）
 */
public class TokenValidationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException, JsonSyntaxException {
        Response response = chain.proceed(chain.request());
        if (response != null) {
            int code = response.code();
            // Only bodies with status 200–499 are parsed. 5xx responses pass through unchanged.
            if (code >= 200 && code < 500) {
                // peekBody buffers a copy, so the caller can still read the original body. With
                // Integer.MAX_VALUE the whole body is held in memory.
                ResponseBody requestBody = response.peekBody(Integer.MAX_VALUE);
                String bodyString = requestBody.string();
                // A body that is not JSON (an HTML error page, plain text) is no token error: data
                // stays null and the response is handed on unchanged.
                ApiResult data = null;
                try {
                    data = App.getAppGson().fromJson(bodyString, ApiResult.class);
                } catch (JsonSyntaxException e) {
                }
                if (data != null) {
                    if (data.isTokenError()) {
                        // Posting the event is the only action taken. The response itself is not
                        // changed. The D screens wait for 502, the S screens for 402.
                        EventBus.getDefault().post(new EventBusEvent(502));
                        EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_TOKEN_ERROR));
                    }
                    // For meta code 1002 the body is rebuilt with meta.msg set to "". If the JSON
                    // does not parse, the original response is kept.
                    if (data.meta.code == 1002) {
                        try {
                            JSONObject json = new JSONObject(bodyString);
                            JSONObject meta = json.getJSONObject("meta");
                            meta.remove("msg");
                            meta.put("msg", "");
                            bodyString = json.toString();
                            // 修改字段后再返回
                            final ResponseBody body = ResponseBody.create(MediaType.get("application/json;charset=UTF-8"), bodyString);
                            response = response.newBuilder().body(body).build();
                        } catch (JSONException e) {
                        }
                    }
                }
            }
        }
        return response;
    }
}
