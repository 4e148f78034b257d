package com.sydefen.bus.driver.module.chartered.lineplan.view.input;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputNumViewTest {
    private final String[] amount = {null};

    private InputNumView keypad() {
        InputNumView view = new InputNumView(RuntimeEnvironment.getApplication());
        view.setListener(text -> amount[0] = text);
        return view;
    }

    /** A leading point becomes "0.", a second point and a third decimal are dropped, delete takes the last character. */
    @Test
    public void keepsAtMostTwoDecimals() {
        InputNumView keypad = keypad();
        keypad.onItemClick(null, 9);
        assertEquals("0.", amount[0]);
        keypad.onItemClick(null, 4);
        keypad.onItemClick(null, 9);
        keypad.onItemClick(null, 4);
        keypad.onItemClick(null, 4);
        assertEquals("0.55", amount[0]);
        keypad.onItemClick(null, 11);
        assertEquals("0.5", amount[0]);
    }

    /** An amount above 999999 is refused: the key just pressed is taken back. */
    @Test
    public void refusesAmountsAbove999999() {
        InputNumView keypad = keypad();
        for (int i = 0; i < 7; i++) keypad.onItemClick(null, 8);
        assertEquals("999999", amount[0]);
    }
}
