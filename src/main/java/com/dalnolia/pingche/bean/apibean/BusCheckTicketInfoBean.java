/*
 * Ticket-check options from the server: three nullable Integer switches for face, IC/NFC and QR
 * checks, plus refund fee rates by key.
 */
package com.dalnolia.pingche.bean.apibean;

import com.sydefen.bus.driver.bean.BaseBean;

import java.util.Map;

public class BusCheckTicketInfoBean extends BaseBean {

    public Integer checkFace;
    public Integer checkIcNfc;
    public Integer checkPassengerQrCode;
    public Map<String,Double> refundFeeRate;

    /**
     * Leaves out refundFeeRate, so the rate map never shows in this string.
     */
    @Override
    public String toString() {
        return "BusCheckTicketInfoBean{" +
                "checkFace=" + checkFace +
                ", checkIcNfc=" + checkIcNfc +
                ", checkPassengerQrCode=" + checkPassengerQrCode +
                '}';
    }
}
