/*
 * Small serializable status value whose only constructor sets both the count and the status.
 */
package com.dalnolia.pingche.bean.localbean;

/**
 * 长连接状态：心跳或重连次数，status 0 为连接中，-1 为断开。
 */
public class LongConnection extends BaseModel {
    public int heartCount;
    public int status;

    public LongConnection(int heartCount, int status) {
        this.heartCount = heartCount;
        this.status = status;
    }
}
