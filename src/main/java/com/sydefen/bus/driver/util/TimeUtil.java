package com.sydefen.bus.driver.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting and parsing shared by the screens of both package roots. Times are
 * milliseconds since the epoch in the device's time zone.
 */
public class TimeUtil {
    private static final String[] DATE_TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static String format(String pattern, long mills) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(mills));
    }

    /**
     * Server time text to milliseconds: a number of milliseconds, "yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd". Empty or unreadable text gives 0.
     */
    public static long getMills(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        for (String pattern : DATE_TIME_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * Midnight at the start of the day of the given time text (see getMills).
     */
    public static long getZeroMills(String time) {
        return zero(getMills(time));
    }

    private static long zero(long mills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * "HH:mm" (or "HH:mm:ss") as that time of today; "yyyy-MM-dd HH:mm" as that time of that day.
     */
    public static long getHHmmMills(String time) {
        if (time.trim().contains(" ")) return getMills(time);
        String[] parts = time.trim().split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(zero(System.currentTimeMillis()));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        calendar.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Days from today to the day of the given time text: 0 today, 1 tomorrow, -1 yesterday.
     */
    public static int getDays(String time) {
        return (int) Math.round((zero(getMills(time)) - zero(System.currentTimeMillis())) / (24 * 3600 * 1000.0));
    }

    /**
     * Day label for getDays: 今天, 明天, 后天, else "".
     */
    public static String getFormatDate2(int days) {
        switch (days) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            default:
                return "";
        }
    }

    public static boolean isToday(long mills) {
        return zero(mills) == zero(System.currentTimeMillis());
    }

    public static Date getToday() {
        return new Date();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String formatyyyyMMddHHmm(long mills) {
        return format("yyyy-MM-dd HH:mm", mills);
    }

    public static String formatyyyyMMddHHmmss(long mills) {
        return format("yyyy-MM-dd HH:mm:ss", mills);
    }

    public static String getTimeYYYYMMddHHmmss(long mills) {
        return formatyyyyMMddHHmmss(mills);
    }

    public static String getFormatTimeYMDHm(long mills) {
        return formatyyyyMMddHHmm(mills);
    }

    /**
     * Current time, yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return formatyyyyMMddHHmmss(System.currentTimeMillis());
    }

    public static String getTime(long mills) {
        return formatyyyyMMddHHmmss(mills);
    }

    public static String formatHHmm(long mills) {
        return format("HH:mm", mills);
    }

    public static String getFormatTimeHHmm(long mills) {
        return formatHHmm(mills);
    }

    public static String getTimeHHmm(long mills) {
        return formatHHmm(mills);
    }

    public static String getFormatDate(long mills) {
        return format("yyyy-MM-dd", mills);
    }

    public static String formatMMdd(long mills) {
        return format("MM月dd日", mills);
    }

    /**
     * Weekday name, e.g. 星期一.
     */
    public static String getWeek(long mills) {
        return format("EEEE", mills);
    }

    /**
     * 05月20日 08:30
     */
    public static String getFormatDateAppoint(long mills) {
        return format("MM月dd日 HH:mm", mills);
    }

    /**
     * 05月20日 08:30-09:10
     */
    public static String getFormatDateAppoint(long start, long end) {
        return getFormatDateAppoint(start) + "-" + formatHHmm(end);
    }

    public static String getBookingFormatDateAppoint(long mills) {
        return getFormatDateAppoint(mills);
    }

    public static String getFormatDateAppointHistory(long start, long end) {
        return format("yyyy-MM-dd HH:mm", start) + "-" + formatHHmm(end);
    }

    public static String getFormatDateTripHistory(long mills) {
        return formatyyyyMMddHHmm(mills);
    }

    /**
     * Waiting time from start to now as mm:ss (minutes may pass 59).
     */
    public static String getNetBusArriveTime(long now, long start) {
        long seconds = Math.max(0, (now - start) / 1000);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
