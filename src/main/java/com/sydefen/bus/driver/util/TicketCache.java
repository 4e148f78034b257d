package com.sydefen.bus.driver.util;

import android.text.TextUtils;

import com.sydefen.bus.driver.bean.apibean.PassengerFace;

import java.util.ArrayList;
import java.util.List;

/**
 * Tickets of the running trip kept in memory for offline checks on face devices, with the
 * trip's check settings (1 = that check is on). Partner of LocalCheckTicketCache.
 */
public class TicketCache {
    public static int mode;
    public static Integer checkFace;
    public static Integer checkIcNfc;
    public static Integer checkPassengerQrCode;
    public static List<PassengerFace> list = new ArrayList<>();

    public static void clearCacheList() {
        list.clear();
    }

    public static void addCacheList(List<PassengerFace> passengers) {
        if (passengers != null) {
            list.addAll(passengers);
        }
    }

    public static void addCacheList(PassengerFace passenger) {
        if (passenger != null) {
            list.add(passenger);
        }
    }

    /** By passenger id (face terminal result). */
    public static PassengerFace getTicketPassangerByID(String passengerId) {
        if (TextUtils.isEmpty(passengerId)) {
            return null;
        }
        for (PassengerFace face : list) {
            if (passengerId.equals(face.passengerId)) {
                return face;
            }
        }
        return null;
    }

    /** By the passenger's QR code text. */
    public static PassengerFace getTicketPassangerByQR(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            return null;
        }
        for (PassengerFace face : list) {
            if (qrCode.equals(face.qrCode)) {
                return face;
            }
        }
        return null;
    }

    /** By the first part of an old-style code ("part-..."): the ticket's code part or its ticket id. */
    public static PassengerFace getTicketPassangerByOldQR(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        for (PassengerFace face : list) {
            if ((face.qrCode != null && code.equals(face.qrCode.split("-")[0]))
                    || code.equals(String.valueOf(face.ticketId))) {
                return face;
            }
        }
        return null;
    }

    /** By IC / NFC card number. */
    public static PassengerFace getTicketPassangerByIC(String card) {
        if (TextUtils.isEmpty(card)) {
            return null;
        }
        for (PassengerFace face : list) {
            if (card.equals(face.nfcCard)) {
                return face;
            }
        }
        return null;
    }

    public static PassengerFace getPassangerByTicketId(long ticketId) {
        for (PassengerFace face : list) {
            if (face.ticketId == ticketId) {
                return face;
            }
        }
        return null;
    }
}
