/*
 * Checks that ValidateUtils accepts 11-digit numbers starting 13 to 19, rejects short or null
 * input, and derives the last four digits and the masked form.
 */
package com.sydefen.bus.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidateUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(ValidateUtils.isValidMobile("13812345678"));
        assertTrue(ValidateUtils.isValidMobilePhone("19912345678"));
        assertFalse(ValidateUtils.isValidMobile("12812345678"));
        // Ten digits, one short.
        assertFalse(ValidateUtils.isValidMobile("1381234567"));
        assertFalse(ValidateUtils.isValidMobile(null));
    }

    @Test
    public void phoneTailAndMaskedNumber() {
        assertEquals("5678", ValidateUtils.getPhoneLastFour("13812345678"));
        assertEquals("138****5678", ValidateUtils.getMobilePhone("13812345678"));
    }
}
