package com.mdroid.lib.core.utils.text;

import android.text.TextPaint;
import android.view.View;

/**
 * Stand-in for the private base library's coloured link span (written from the app's callers):
 * draws its text in the given colour (the pressed colour is not used; on the given background colour, 0: none), underlined or
 * not; a click opens the url only when there is one.
 */
public class URLSpan extends android.text.style.URLSpan {
    private final int mColor;
    private final int mBackgroundColor;
    private final boolean mUnderline;

    public URLSpan(String url, int color, int pressedColor, int backgroundColor, boolean underline) {
        super(url);
        mColor = color;
        mBackgroundColor = backgroundColor;
        mUnderline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(mUnderline);
        if (mBackgroundColor != 0) ds.bgColor = mBackgroundColor;
    }

    @Override
    public void onClick(View widget) {
        if (getURL() != null) super.onClick(widget);
    }

    /** Makes the span for one matched text. */
    public interface SpanCreator {
        URLSpan create(String url);
    }
}
