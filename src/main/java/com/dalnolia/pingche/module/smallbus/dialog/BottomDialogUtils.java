/*
 * Shows a dismissable bottom sheet that displays a phone number with call and cancel actions;
 * choosing call closes the sheet and hands the number to SystemUtil.callService.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.SystemUtil;

public class BottomDialogUtils {


    public static void showCalldialog(final Context context, final String phone) {

        // A null context or an empty number shows nothing at all.
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_call_ui, null, false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final TextView phone_tv = view.findViewById(R.id.item_phone_num);
        View call_phone = view.findViewById(R.id.item_phone_call);
        View call_phone_cancle = view.findViewById(R.id.item_phone_cancel);
        phone_tv.setText(phone);
        // Either button dismisses the sheet; only this one starts the call, after dismissing.
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                SystemUtil.callService(context, phone);
            }
        });

        call_phone_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
        // Clears the background of the sheet's container view, found through the dialog window, so
        // only the inflated layout's own background is visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }
}
