/*
 * Supplies a wheel with string items, each returned in bold. It reports zero items and empty text
 * when its list is null or empty. The list is held by reference and read on each call, not copied.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.mdroid.lib.core.view.wheelview.AbstractWheelTextAdapter;

import java.util.List;

public class SelectDayPickAdapter extends AbstractWheelTextAdapter {

    private List<String> mPickTimes;

    public SelectDayPickAdapter(Context context, List<String> pickTimes) {
        super(context);
        this.mPickTimes = pickTimes;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (isEmptyList(mPickTimes)) {
            return "";
        }
        String text = mPickTimes.get(index);
        SpannableString spannableString = new SpannableString(text);
        // The StyleSpan covers the whole string, from 0 to its length, so an empty entry gets a
        // zero-width span.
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
