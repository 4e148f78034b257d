/*
 * Generic envelope for every server reply: Gson fills the public status, msg, data, version and
 * time fields, and the helper methods classify the reply by comparing status with the code
 * constants.
 */
package com.sydefen.bus.driver.network;

public class ApiResultNew<T> {
    public final static int OK = 200;
    public final static int PARAM_ERROR = 400;
    public final static int TOKEN_ERROR = 402;
    public final static int AUTH_ERROR = 401;
    public final static int NOT_FOUND = 404;
    public final static int STATUS_ERROR = 410;
    public final static int DUPLICATED = 409;//同一台车已经在运营
    public final static int OUT_OF_RANGE = 413;
    public final static int FORBIDDEN = 403;//当前的状态不能设置自动登录模式
    public final static int SYSTEM_ERROR = 500;
    public final static int OTHER_ERROR = 444;
    public int status;
    public String msg;
    public T data;
    public String version;
    public String time;

    /**
     * 返回是否成功
     * true 200
     * false other
     */
    public boolean isSuccess() {
        // Only exactly 200 counts as success; every other code, including each named error code,
        // returns false.
        return status == OK;
    }

    /** 是否是当前状态不能设置自动登录模式 */
    public boolean isForbidden(){
        return status == FORBIDDEN;
    }
    /**
     * 判断是否是 token 错误
     */
    public boolean isTokenError(){
        return status == TOKEN_ERROR;
    }

    public boolean isNotFound(){
        return status == NOT_FOUND;
    }

    public String getMessage() {
        return msg;
    }
}
