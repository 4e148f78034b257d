package com.mdroid.lib.core.dialog;

import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Stand-in for the private base library's dialog interface (written from the app's callers): a
 * dialog on top of DialogPlus, and the click listener of its buttons.
 */
public interface IDialog {
    IDialog show();

    /** The dialog's title view. */
    TextView getTitle();

    interface OnClickListener {
        void onClick(DialogPlus dialog, View view);
    }
}
