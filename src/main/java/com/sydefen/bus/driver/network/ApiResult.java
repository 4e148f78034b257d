/*
 * Generic response envelope holding a numeric status, a message, a payload of type T and time and
 * version strings. The is* checks compare status against the codes declared below.
 */
package com.sydefen.bus.driver.network;

public class ApiResult<T> {

    public String time;
    public String version;
    public int status;
    public T data;
    public String msg;

    /**
     * Only an exact 200 counts as success, so any other value, 201 included, returns false.
     */
    public boolean isSuccess() {
        return status == OK;
    }

    public boolean isForbidden() {
        return status == FORBIDDEN;
    }

    public boolean isTokenError() {
        return status == TOKEN_ERROR;
    }


    public boolean isNotFound() {
        return status == NOT_FOUND;
    }

    /**
     * These values are compared against the status field carried in the envelope.
     */
    public static final int OK = 200; //成功

    public static final int PARAM_ERROR = 400; //参数错误
    public static final int AUTH_ERROR = 401; //授权错误
    public static final int TOKEN_ERROR = 402; //token错误
    public static final int FORBIDDEN = 403; //禁止访问
    public static final int NOT_FOUND = 404; //未找到
    public static final int OUT_OF_RANGE = 413; //超出范围
    public static final int DUPLICATED = 409; //重复数据
    public static final int STATUS_ERROR = 410; //状态错误

    public static final int SYSTEM_ERROR = 500; //系统错误
    public static final int OTHER_ERROR = 444; //其它错误

    public String getMessage() {
        return msg;
    }
}
