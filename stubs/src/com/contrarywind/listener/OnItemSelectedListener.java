// Stand-in for the Android-PickerView wheel library's OnItemSelectedListener: the wheel stopped on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
