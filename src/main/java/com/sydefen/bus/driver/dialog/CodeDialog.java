/*
 * Shows a QR code for the given string in a non-cancelable dialog that only the close icon
 * dismisses. The 800×800 bitmap is generated on the calling thread in the constructor, before the
 * dialog is shown at 90% of the display width.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.QRCodeUtil;

public class CodeDialog extends Dialog {

    public CodeDialog(Activity context, String qrcodeStr) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_code_ui);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View close = findViewById(R.id.iv_close);
        ImageView qrcodeIv = findViewById(R.id.iv_ticket_qrcode);
        Bitmap qrcodeBitmap;
        LogUtils.d("readerImage", "直接生成....");
        // The encoded content is the string prefixed with "ydianbus:".
        qrcodeBitmap = QRCodeUtil.createQRImage(context, "ydianbus:" + qrcodeStr, 800, 800, qrcodeStr, true, null);
        qrcodeIv.setImageBitmap(qrcodeBitmap);

        show();
        // 设置dialog的宽度为屏幕宽度的90%
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        getWindow().setAttributes(lp);
        // Since back and outside touches are disabled, this icon is the only way to close the
        // dialog.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
