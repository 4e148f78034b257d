/*
 * Generic push envelope whose payload type T is chosen by the caller; toString prints each of its
 * own five fields, quoting the two strings, for logging.
 */
package com.dalnolia.pingche.bean.localbean;

public class PushMessage<T> extends BaseModel {

    public String type;
    public T data;
    public String event;
    public int ticketId;
    public long timestamp;

    @Override
    public String toString() {
        return "PushMessage{" +
                "type='" + type + '\'' +
                ", data=" + data +
                ", event='" + event + '\'' +
                ", ticketId=" + ticketId +
                ", timestamp=" + timestamp +
                '}';
    }
}
