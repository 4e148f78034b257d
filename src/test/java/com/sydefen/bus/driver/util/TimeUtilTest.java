/*
 * Checks TimeUtil's parsing of server time text (minutes or seconds text, or a millisecond number,
 * with 0 for empty text) and its appointment window and day header formats.
 */
package com.sydefen.bus.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void serverTimeTextParsesFromDateOrMillis() {
        long mills = TimeUtil.getMills("2024-05-20 08:30");
        assertEquals("2024-05-20 08:30", TimeUtil.formatyyyyMMddHHmm(mills));
        assertEquals(mills, TimeUtil.getMills(String.valueOf(mills)));
        // The 15 seconds in the text add 15000 ms to the minute value.
        assertEquals(mills + 15000, TimeUtil.getMills("2024-05-20 08:30:15"));
        assertEquals(0, TimeUtil.getMills(""));
    }

    @Test
    public void appointmentWindowAndDayHeader() {
        long start = TimeUtil.getMills("2024-05-20 08:30");
        long end = TimeUtil.getMills("2024-05-20 09:10");
        assertEquals("05月20日 08:30-09:10", TimeUtil.getFormatDateAppoint(start, end));
        // Built from the current clock, so the "明天" check holds on any run date.
        String tomorrow = TimeUtil.formatyyyyMMddHHmm(System.currentTimeMillis() + 24 * 3600 * 1000L);
        assertEquals("明天", TimeUtil.getFormatDate2(TimeUtil.getDays(tomorrow)));
        assertTrue(TimeUtil.isToday(System.currentTimeMillis()));
    }
}
