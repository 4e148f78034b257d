/*
 * Holds one scheduled run of a bus on a line, with its start and end stops, stop list, route
 * points, status, departure code and ticket checking settings. getTime and getOperationTime parse
 * the date strings into epoch milliseconds in the default time zone, and fall back to the current
 * time when parsing fails. The list item type comes from the type field, so a plan can be a title
 * row (1) or a content row (2).
 */
package com.sydefen.bus.driver.bean.apibean;

import com.mdroid.lib.recyclerview.MultipleEntity;
import com.sydefen.bus.driver.bean.BaseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 排班
 */

public class LinePlan extends BaseBean implements MultipleEntity {
    public long busId;
    public String busNo;
    public String date = "";
    public String departTime;


    public Line line;
    public ShuttleStop startStop;
    public ShuttleStop endStop;

    public long scheduleId;
    public int status;
    public String completedDesc;
    public String statusDisplay;
    public String verifyCode;//发车码
    public List<ShuttleStop> stopList;
    public List<LinePoint> pointInfoList;

    public int checkTicketType;
    public boolean showSignButton;//是否展示签票

    public long getTime() {
        try {
            // Gives midnight of the date; the default empty date fails to parse, so the current
            // time comes back instead.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    public long getOperationTime() {
        try {
            // Reads a date followed by hours and minutes from the start of the text, so any extra
            // text after the minutes, such as seconds, is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(departTime).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }


    public int type;//1:title,2:content

    public long time;


    /**
     * These are boxed, so unlike the int fields they can be null, and unboxing a null one throws.
     */
    public Integer checkPassengerQrCode;
    public Integer checkFace;
    public Integer checkIcNfc;

    public int mode;

    public int supportFaceCheck;

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "LinePlan{" +
                "busId=" + busId +
                ", busNo='" + busNo + '\'' +
                ", date='" + date + '\'' +
                ", departTime='" + departTime + '\'' +
                ", line=" + line +
                ", startStop=" + startStop +
                ", endStop=" + endStop +
                ", scheduleId=" + scheduleId +
                ", status=" + status +
                ", completedDesc='" + completedDesc + '\'' +
                ", statusDisplay='" + statusDisplay + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", stopList=" + stopList +
                ", pointInfoList=" + pointInfoList +
                ", checkTicketType=" + checkTicketType +
                ", showSignButton=" + showSignButton +
                ", time=" + time +
                ", type=" + type +
                '}';
    }
}
