/*
 * Shows a two-button cancelable dialog as soon as it is constructed and routes both buttons to one
 * listener.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

public class RegisterBackDialog extends Dialog {

    public RegisterBackDialog(Activity context, View.OnClickListener listener) {

        super(context,R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_save_warm_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView saveCancel = findViewById(R.id.save_cancel);
        TextView saveOk = findViewById(R.id.save_ok);
        saveCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener!=null){
                    // Cancel passes null while OK passes its own view, so the listener tells the
                    // two apart by checking for null.
                    listener.onClick(null);
                }
            }
        });
        saveOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClick(view);
                }
                // OK runs the listener before dismissing; a back press or an outside touch
                // dismisses without calling it.
                dismiss();
            }
        });



        this.show();

    }
}
