package com.sydefen.bus.driver.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Button floating over the registration form (register_netbus_ui). The form's code does not drive
 * it, so it is a plain image view.
 */
public class FloatButton extends AppCompatImageView {

    public FloatButton(Context context) {
        super(context);
    }

    public FloatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
