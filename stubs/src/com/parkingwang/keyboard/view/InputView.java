// Stand-in for the vehicle-plate keyboard library's InputView: a row that shows and holds the plate
// number (one character per field, 8 fields) in one full-width text field that the system keyboard
// types into; selecting a field tells the selection listeners, and a new number tells the number
// listeners (the keyboard controller).
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    public static final int FIELD_COUNT = 8;

    private final EditText text;
    private final List<OnFieldViewSelectedListener> selectedListeners = new ArrayList<>();
    private final List<OnNumberChangedListener> numberListeners = new ArrayList<>();
    private String number = "";
    private int selectedIndex = -1;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the library's InputView, which shows one button per field and takes characters
        // only from the PopupKeyboard, this stub takes any text typed into the field and does not
        // check it against plate rules.
        text = new EditText(context);
        text.setSingleLine();
        text.setOnFocusChangeListener((v, focused) -> {
            if (focused) performFieldView(number.length());
        });
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(number)) updateNumber(s.toString());
            }
        });
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getNumber() {
        return number;
    }

    public void updateNumber(String number) {
        this.number = number == null ? "" : number;
        if (this.number.length() > FIELD_COUNT) {
            this.number = this.number.substring(0, FIELD_COUNT);
        }
        if (!text.getText().toString().equals(this.number)) text.setText(this.number);
        for (OnNumberChangedListener l : new ArrayList<>(numberListeners)) l.onNumberChanged(this.number);
    }

    public void performFirstFieldView() {
        performFieldView(0);
    }

    public void performFieldView(int index) {
        selectedIndex = Math.max(0, Math.min(FIELD_COUNT - 1, index));
        for (OnFieldViewSelectedListener l : new ArrayList<>(selectedListeners)) l.onSelectedAt(selectedIndex);
    }

    public void addOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void addOnNumberChangedListener(OnNumberChangedListener listener) {
        numberListeners.add(listener);
    }

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }

    public interface OnNumberChangedListener {
        void onNumberChanged(String number);
    }
}
