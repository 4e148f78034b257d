/*
 * Extends the library state layout with a replaceable error view, a getter for the current status
 * and a setter for the empty view's description text.
 */
package com.dalnolia.pingche.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.R;
import com.mdroid.lib.core.base.Status;

public class StateViewLayout extends com.mdroid.lib.core.view.StateViewLayout {

    public StateViewLayout(Context context) {
        super(context);

    }

    public StateViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public StateViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three-argument constructor sets the window background in this class.
        setBackgroundResource(R.color.window_background);
    }

    public void setErrorView(View errorView) {
        // The replacement inherits the old error view's visibility, or starts GONE when there was
        // none, so swapping it does not change which state is on screen.
        errorView.setVisibility(mErrorView == null ? GONE : mErrorView.getVisibility());
        removeView(mErrorView);
        addView(errorView);
        mErrorView = errorView;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setDesc(String desc) {
        // Does nothing without an empty view; otherwise the empty view must contain a TextView
        // with the desc id, or the lookup yields null and setText fails.
        if (getEmptyView() == null) return;
        ((TextView) getEmptyView().findViewById(com.sydefen.bus.driver.R.id.desc)).setText(desc);
    }
}
