// Stand-in for the vehicle-plate keyboard library's OnInputChangedListener: the plate number changed.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
