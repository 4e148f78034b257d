package com.mdroid.lib.core.utils.text;

import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the private base library's span helper (written from the app's callers): marks
 * every match of the pattern in the text with a span from the creator, which is given the
 * matched text (behind the scheme, if one is given).
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static void addStyle(Spannable text, Pattern pattern, String scheme, URLSpan.SpanCreator creator) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (start == end) continue;
            String url = text.subSequence(start, end).toString();
            if (scheme != null) url = scheme + url;
            text.setSpan(creator.create(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
