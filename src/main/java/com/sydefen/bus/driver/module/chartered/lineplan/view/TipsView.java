/*
 * Shows one line of text about the pickup time, with the minute count and its unit in red at 18sp.
 * setDescView and setBeyondDescView each replace the whole text of the same TextView, so whichever
 * is called last is what shows.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sydefen.bus.driver.databinding.ModuleCharterViewLineplanTipsBinding;
import com.sydefen.bus.driver.util.ColorUtils;

public class TipsView extends FrameLayout {

    private Context mContext;
    private ModuleCharterViewLineplanTipsBinding mBinding;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        mBinding = ModuleCharterViewLineplanTipsBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public void setDescView(long minutes){
        String descString = "请按约定时间提前 " + minutes + "分钟 到达上车点";
        SpannableString spannableString = new SpannableString(descString);
        // The span starts at 9, the length of the fixed prefix including its trailing space, and
        // covers the digits plus the two-character minute unit; for minutes = 15 it runs from 9 to
        // 13 over "15分钟". String.valueOf counts a minus sign too, so a negative value still lines
        // up.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 9, 9+String.valueOf(minutes).length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the color span; the true flag makes 18 a dip value, so the size scales
        // with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 9, 9+String.valueOf(minutes).length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvOnTitle.setText(spannableString);
    }

    public void setBeyondDescView(long minutes){
        String descString = "您已超过行程开始时间 " + minutes + "分钟，请尽快联系乘客并赶往上车地点";
        SpannableString spannableString = new SpannableString(descString);
        // Here the prefix before the number is 11 characters including its space, so for minutes =
        // 5 the span runs from 11 to 14 over the number and unit.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 11, 11+String.valueOf(minutes).length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 11, 11+String.valueOf(minutes).length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvOnTitle.setText(spannableString);
    }
}
