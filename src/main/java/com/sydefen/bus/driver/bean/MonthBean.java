/*
 * Holds a month number and turns it into zero-padded strings for a date picker: getMonth gives 05
 * for 5 and 12 for 12, and getDays builds a new list on each call.
 */
package com.sydefen.bus.driver.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择
 */

public class MonthBean extends BaseBean {
    public int month;

    private List<String> mDays;


    public List<String> getDays() {
        return getPickDays();
    }

    public String getMonth() {
        if(month<10){
            return  "0"+month;
        }
        return month + "";
    }


    /**
     * 获取滚动选择器天数
     */
    private List<String> getPickDays() {
        int size;
        // No year is kept, so February always gets 28 days; any other value, such as 4 or 13,
        // falls to 30 and gives 01 to 30.
        if (month == 2) {
            size = 28;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            size = 31;
        } else {
            size = 30;
        }
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            if (i < 10) {
                days.add("0" + i);
            } else {
                days.add(i + "");
            }
        }
        return days;
    }


}
