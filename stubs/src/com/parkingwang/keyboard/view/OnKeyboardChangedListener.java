// Stand-in for the vehicle-plate keyboard library's OnKeyboardChangedListener: keyboard key events.
package com.parkingwang.keyboard.view;

import com.parkingwang.keyboard.engine.KeyboardEntry;

public interface OnKeyboardChangedListener {
    void onKeyboardChanged(KeyboardEntry entry);

    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();
}
