/*
 * Validates 15- or 18-character resident ID numbers in a fixed order: length, digits, leading
 * region digit, birth date, and for 18 characters the check character. The message of the first
 * failed check is returned.
 */
package com.sydefen.bus.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验（居民身份证，15位或18位）。IDCardValidate 返回错误说明，号码有效时返回 ""。
 */
public class IdCardCheckUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static String IDCardValidate(String idCard) {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // Upper-casing lets a lowercase x pass as the check character.
        String id = idCard.toUpperCase(Locale.ROOT);
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        // For 18-character numbers only the first 17 must be digits; a bad last character fails
        // the checksum later.
        if (!body.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        if (body.charAt(0) < '1' || body.charAt(0) > '9') {
            return "身份证地区编码错误";
        }
        // 15位号码的出生年份只有两位，为19xx年
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 19800230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Future dates and years before 1900 fail.
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 indexes
            // CHECK_CODES, so a remainder of 2 requires an X.
            if (id.charAt(17) != CHECK_CODES.charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
