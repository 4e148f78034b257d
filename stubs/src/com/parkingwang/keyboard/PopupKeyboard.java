// Stand-in for the vehicle-plate keyboard library's PopupKeyboard: binds an InputView to the input
// controller and the field-selection listener; the pop-up key layout itself is not rebuilt (nothing
// is shown).
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.OnKeyboardChangedListener;

import java.util.ArrayList;
import java.util.List;

public class PopupKeyboard {
    private final KeyboardInputController controller = new KeyboardInputController();
    private final List<OnKeyboardChangedListener> keyboardListeners = new ArrayList<>();
    private boolean shown;

    public PopupKeyboard(Context context) {
    }

    public void attach(InputView inputView, Activity activity, InputView.OnFieldViewSelectedListener listener) {
        inputView.addOnNumberChangedListener(controller::numberChanged);
        inputView.addOnFieldViewSelectedListener(index -> shown = true);
        if (listener != null) {
            inputView.addOnFieldViewSelectedListener(listener);
        }
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void addOnKeyboardChangedListener(OnKeyboardChangedListener listener) {
        keyboardListeners.add(listener);
    }

    public void dismiss(Activity activity) {
        shown = false;
    }
}
