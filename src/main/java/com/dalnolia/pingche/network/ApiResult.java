package com.dalnolia.pingche.network;

/**
 * Response envelope of the small-bus and carpool services: {"meta":{"code","desc","msg"},"data"}.
 * meta.code 1 is success; msg is the text shown to the driver, desc the service's own wording.
 * It extends the shuttle envelope (status, msg, data), so TokenValidationInterceptor can read
 * either kind of answer: meta starts empty when an answer has none.
 */
public class ApiResult<T> extends com.sydefen.bus.driver.network.ApiResult<T> {
    public static final int CODE_OK = 1;

    public Meta meta = new Meta();

    public static class Meta {
        public int code;
        public String desc;
        public String msg;
    }

    @Override
    public boolean isSuccess() {
        return meta.code == CODE_OK || super.isSuccess();
    }

    @Override
    public boolean isTokenError() {
        return meta.code == TOKEN_ERROR || super.isTokenError();
    }

    public int getCode() {
        return meta.code;
    }

    @Override
    public String getMessage() {
        return meta.msg != null ? meta.msg : msg;
    }
}
