/*
 * Shows a privacy consent dialog that cannot be dismissed. Its text has the service-agreement and
 * privacy-policy titles styled as blue, 16dp, underline-free links that open web pages through
 * SystemUtil.goWeb. Declining exits the whole process, while accepting dismisses the dialog and
 * runs the caller's listener. The window is shown first and then resized to 80% of the display
 * width.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.util.SystemUtil;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(final Activity context, String content, final View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_privacy);
        // Back presses and outside touches are both disabled, so the user must choose one of the
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tipsView = findViewById(R.id.tv_privacy_tips);
        TextView cancelView = findViewById(R.id.btn_exit);
        TextView okView = findViewById(R.id.btn_enter);
        this.show();
        // Each bracketed title is 6 characters long, so a title found at index 10 is covered by
        // the range 10 to 16.
        int color1 = "《服务协议》".length();
        int color2 = "《隐私政策》".length();
        // Only the first occurrence of each title is styled. The content must contain both titles,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start.
        int index1 = content.indexOf("《服务协议》");
        int index2 = content.indexOf("《隐私政策》");
        SpannableString spannableString = new SpannableString(content);
        // ForegroundColor span will change color of text
        ForegroundColorSpan fSpan1 = new ForegroundColorSpan(0xff1b6fff);
        spannableString.setSpan(fSpan1, index1, index1 + color1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // ForegroundColor span will change color of text
        ForegroundColorSpan fSpan2 = new ForegroundColorSpan(0xff1b6fff);
        spannableString.setSpan(fSpan2, index2, index2 + color2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 16 a density-independent size rather than pixels.
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan1, index1, index1 + color1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan2, index2, index2 + color2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each clickable span opens its own page, with the title text passed alongside the
                // URL constant.
                SystemUtil.goWeb(context,"服务协议", UrlConstant.H5_USER_GUIDE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Dropping the underline leaves the links marked only by the color and size spans.
                ds.setUnderlineText(false);
            }
        }, index1, index1 + color1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SystemUtil.goWeb(context,"隐私政策", UrlConstant.H5_DRIVER_PROVICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index2, index2 + color2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsView.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        tipsView.setText(spannableString);
        //设置宽度
        WindowManager m = context.getWindowManager();
        // getWidth gives the display width in pixels, so a 1080-pixel-wide screen yields an
        // 864-pixel dialog.
        Display d = m.getDefaultDisplay();
        //为获取屏幕宽、高
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        //设置dialog的宽度为当前手机屏幕的80%
        p.width = (int) (d.getWidth() * 0.8);
        this.getWindow().setAttributes(p);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Exiting the process right after dismissing means the app cannot be used without
                // consent.
                System.exit(0);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the listener receives null
                // rather than the button view.
                dismiss();
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }
}
