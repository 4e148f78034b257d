/*
 * Feeds a wheel the entries of a MonthBean list, showing each bean's getMonth() text in bold. A
 * null or empty list yields zero items and empty text. It works like the day adapter but reads the
 * text from each bean instead of using the list entries directly.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.mdroid.lib.core.view.wheelview.AbstractWheelTextAdapter;
import com.sydefen.bus.driver.bean.MonthBean;

import java.util.List;

public class SelectMonthPickAdapter extends AbstractWheelTextAdapter {

    private List<MonthBean> mPickTimes;

    public SelectMonthPickAdapter(Context context, List<MonthBean> pickTimes) {
        super(context);
        this.mPickTimes = pickTimes;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (isEmptyList(mPickTimes)) {
            return "";
        }
        MonthBean monthBean = mPickTimes.get(index);
        // getMonth() must return a non-null string, since both the SpannableString constructor and
        // length() need one.
        String text = monthBean.getMonth();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemsCount() {
        if (isEmptyList(mPickTimes)) {
            return 0;
        }
        return mPickTimes.size();
    }

    public static boolean isEmptyList(List aList) {
        if (aList == null) {
            return true;
        } else if (aList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
