package com.sydefen.bus.driver.util;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * List and phone-number checks shared by both package roots.
 */
public class ValidateUtils {
    /** 11 digits starting with 1 and a second digit 3-9 (mainland mobile numbers). */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmptyList(List<?> list) {
        return !isEmptyList(list);
    }

    public static boolean isValidMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidMobilePhone(String phone) {
        return isValidMobile(phone);
    }

    /**
     * Last four digits, e.g. for "尾号1234"; shorter input comes back unchanged, null as "".
     */
    public static String getPhoneLastFour(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

    /**
     * Number with its middle four digits hidden: 138****5678.
     */
    public static String getMobilePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
