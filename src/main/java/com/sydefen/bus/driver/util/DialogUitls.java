/*
 * Shows a bottom-sheet location-permission prompt with OK and cancel buttons, keeping at most one
 * sheet at a time through a static reference that is set when a sheet is built and cleared when
 * that sheet's view detaches.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydefen.bus.driver.R;

public class DialogUitls {
    private static BottomSheetDialog dialog;

    public static void showSelectLocalPermission(Context context, View.OnClickListener lister) {
        if (context == null) return;
        // A call while a sheet is showing does nothing, leaving the earlier sheet's listener in
        // effect.
        if (dialog != null && dialog.isShowing()) return;

        final BottomSheetDialog sheet = new BottomSheetDialog(context);
        dialog = sheet;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_local_permiss, null, false);
        dialogView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The identity check keeps a late detach of an older sheet from clearing the
                // reference to a newer one.
                if (dialog == sheet) dialog = null;
            }
        });
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View tv_ok = dialogView.findViewById(R.id.tv_dialog_ok);
        View tv_cancel = dialogView.findViewById(R.id.tv_dialog_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener receives null instead of the clicked view, so it must not rely on
                // its argument.
                if (lister != null) lister.onClick(null);
            }
        });
        dialog.show();
        // Makes the sheet's container transparent so only the inflated layout's own background is
        // drawn.
        View bg = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bg.setBackgroundResource(android.R.color.transparent);

    }

}
