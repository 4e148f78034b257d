/*
 * Holds one passenger check record: face image URL, passenger id, the card or QR code used, ticket
 * id, position, stop and boarding direction. It also keeps the upload state and time, the verify
 * result and the check mode, with codes as the field comments give them. upLoad starts at 0 and
 * onOff at 1.
 */
package com.sydefen.bus.driver.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

/**
 * 乘客人脸识别 搭乘
 */

public class PassengerFace extends BaseBean {
    public String faceImgUrl;
    public String passengerId;
    public String nfcCard;
    public String qrCode;

    public long ticketId;

    public boolean hasSigned;//是否签票

    public int upLoad = 0;//0：未上传；1：上传 -1：正在上传
    public long upLoadTime;//上传时间
    public int verifySuccess;//验证成功 1：验证失败 ；2  验证成功
    public int mode;//校验方式 "1"：二维码， "2"：人脸识别“3”：卡号

    public double lat;
    public double lng;

    public String stopId;
    public int onOff = 1;//1 默认上车 ，0下车

    /**
     * Boxed Long, so it can stay null, and toString then prints null.
     */
    public Long checkTime;

    public int realtime;

    @Override
    public String toString() {
        // Lists every field except hasSigned, with the string fields in single quotes.
        return "PassengerFace{" +
                "faceImgUrl='" + faceImgUrl + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", nfcCard='" + nfcCard + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", ticketId=" + ticketId +
                ", upLoad=" + upLoad +
                ", upLoadTime=" + upLoadTime +
                ", verifySuccess=" + verifySuccess +
                ", mode=" + mode +
                ", lat=" + lat +
                ", lng=" + lng +
                ", stopId='" + stopId + '\'' +
                ", onOff=" + onOff +
                ", checkTime=" + checkTime +
                ", realtime=" + realtime +
                '}';
    }
}
