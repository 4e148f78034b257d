/*
 * Holds the operating hours as HH:mm strings and converts the end time to a timestamp for today.
 */
package com.dalnolia.pingche.bean.carpool;

import com.sydefen.bus.driver.bean.BaseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OperationTime extends BaseBean {
    public String curTime;//当前时间
    public String startTime;//营运开启时间 HH:mm
    public String endTime;//营运结束时间 HH:mm


    /**
     * Joins today's date with endTime and parses the result, so 22:30 gives today at 22:30 local
     * time. A null or malformed endTime falls back to the current time.
     */
    public long getEndTimeMills() {
        long milliSeconds = 0;
        String endTimeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " " + endTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            milliSeconds = sdf.parse(endTimeStr).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
        return milliSeconds;
    }
}
