/*
 * Builds a centered dialog with a title, a message and one confirm button, and shows it from its
 * own constructor at 90% of the display width. After the plain text is set, regxPhoneContentView
 * looks for the first phone-like number in the message. If one is found, it replaces the text with
 * a styled copy in which tapping the number passes it, with the activity, to
 * SystemUtil.callService. Confirming dismisses the dialog before calling the caller's listener,
 * which receives a null view.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.SystemUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckDialog extends Dialog {
    /**
     * Delegates to the full constructor with a fixed default title.
     */
    public CheckDialog(Activity context, String contentStr, String confirmStr, View.OnClickListener listener) {
        this (context,"温馨提示",contentStr,confirmStr,listener);
    }

    public CheckDialog(Activity context, String title, String contentStr, String confirmStr, View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_check_ui);
        TextView titleTv = findViewById(R.id.check_title);
        TextView contentTv = findViewById(R.id.check_content);
        Button confirmBtn = findViewById(R.id.check_confirm);
        titleTv.setText(title);
        contentTv.setText(contentStr);
        confirmBtn.setText(confirmStr);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener!=null){
                    // The listener gets null instead of the button, so it must not rely on its
                    // view argument.
                    listener.onClick(null);
                }

            }
        });
        // Runs after setText, so when no number is found the plain text set above stays in place.
        regxPhoneContentView(context,contentTv,contentStr);
        // The window attributes are changed after show(); the width becomes 90% of the display
        // width, e.g. a 1080 px wide display gives 972 px.
        show();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);

    }

    /**
     * 正则表达式，判断电话
     * @param txtView
     * @param text
     */
    private void regxPhoneContentView(Activity context
            , TextView txtView, String text) {

        // Matches three dash-separated digit groups of 3–4, 3–5 and 3–5 digits, e.g. 400-123-4567;
        // only the first match in the text is made clickable.
        String tellRegex = "\\d{3,4}-\\d{3,5}-\\d{3,5}";
        Pattern pattern = Pattern.compile(tellRegex);
        Matcher matchRegex = pattern.matcher(text);
        if(!matchRegex.find()){
            return;
        }
        String tell = matchRegex.group();      //匹配的电话号码
        int index = text.indexOf(tell);     //电话号码起始位置信息
        if(index==-1){
            return;
        }
        String beforeTellContent = text.substring(0,index);     //截取电话号码前的信息

        //设置内容
        SpannableStringBuilder messageString = new SpannableStringBuilder();
        messageString.append(beforeTellContent);       //添加电话号码前的文本内容
        messageString.append(tell);        //添加电话号码
        // The builder's text equals the original string, so the span range below is the number's
        // position in the message; for "Call 400-123-4567 now" the prefix is 5 characters and the
        // spans cover 5 to 17.
        messageString.append(text.substring(index + tell.length()));        //添加电话号码后的文本内容

        //设置一个空白的ClickableSpan，用智能型和范围信息
        ClickableSpan clickableSpantell = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //获取电话号码，调用拨打电话的界面
                showCallDialog(context, tell);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps ClickableSpan's default link drawing; the color and underline spans are
                // added separately over the same range.
                super.updateDrawState(ds);
            }

        };

        //为对应的字符串设置clickableSpan
        messageString.setSpan(clickableSpantell
                , beforeTellContent.length(),beforeTellContent.length() + tell.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加电话号码颜色
        messageString.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.blue_1B6FFF))
                ,beforeTellContent.length(),beforeTellContent.length() + tell.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线
        messageString.setSpan(new UnderlineSpan(),beforeTellContent.length(),beforeTellContent.length() + tell.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //在控件中显示内容
        txtView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the number
        // would only look like a link.
        txtView.setText(messageString);
    }

    /**
     * 弹出电话拨打框
     * @param phoneNum   需要拨打的电话号码
     */
    private void showCallDialog(Activity context , final String phoneNum) {
        SystemUtil.callService(context, phoneNum);
    }
}
