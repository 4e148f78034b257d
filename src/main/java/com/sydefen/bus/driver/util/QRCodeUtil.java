package com.sydefen.bus.driver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * QR code images.
 */
public class QRCodeUtil {

    /**
     * A width x height image with the QR code of content (logo, if any, in its centre); with
     * showText the text is printed under the code.
     */
    public static Bitmap createQRImage(Context context, String content, int width, int height,
                                        String text, boolean showText, Bitmap logo) {
        boolean withText = showText && !TextUtils.isEmpty(text);
        int textSize = withText ? height / 12 : 0;
        int size = Math.min(width, height - (withText ? textSize * 2 : 0));
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(content, size, Color.BLACK, Color.WHITE, logo);
        if (qr == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, (width - size) / 2f, 0, null);
        if (withText) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, width / 2f, size + textSize * 1.5f, paint);
        }
        return result;
    }
}
