// Stand-in for the vehicle-plate keyboard library's KeyboardInputController: passes each new plate
// number of the InputView to the input listeners; a number is complete at 7 characters (8 for
// new-energy plates).
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    public static final int NORMAL_LENGTH = 7;

    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean switchVerify = true;

    public KeyboardInputController setSwitchVerify(boolean verify) {
        switchVerify = verify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    void numberChanged(String number) {
        boolean completed = number.length() >= NORMAL_LENGTH;
        for (OnInputChangedListener l : new ArrayList<>(listeners)) {
            l.onChanged(number, completed);
            if (completed) {
                l.onCompleted(number, false);
            }
        }
    }
}
