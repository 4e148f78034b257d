package com.dalnolia.pingche.bean.localbean;

/**
 * One captured HTTP request (method, url, body text) for the request log.
 */
public class HttpExceptionModel extends BaseModel {
    public String method;
    public String url;
    public String param;
}
