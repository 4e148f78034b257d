/*
 * Serializable reply payload (through BaseModel) holding message ids, sequence numbers and the
 * related plan, request and ticket ids.
 */
package com.dalnolia.pingche.bean.localbean;

import java.util.List;

/**
 * 回复推送的确认内容。
 */
public class Ack extends BaseModel {
    public String ack;
    public String messageId;
    public int messageType;
    public long sequenceNum;
    public long clientSequenceNum;
    public long linePlanId;
    public long requestId;
    public List<Long> requestIds;
    public long ticketId;
    public String nextStationChange;
}
