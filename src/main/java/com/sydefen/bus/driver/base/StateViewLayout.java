/*
 * Extends the library state layout so callers can swap the error, loading and empty child views
 * while keeping the visibility of the view being replaced. It also exposes the current status and
 * small helpers for the empty-view text and the error-view reload button background.
 */
package com.sydefen.bus.driver.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;

public class StateViewLayout extends com.mdroid.lib.core.view.StateViewLayout {
    public StateViewLayout(Context context) {
        super(context);
    }

    public StateViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor sets the window background; the one- and two-argument constructors
     * pass straight to the superclass.
     */
    public StateViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.color.window_background);
    }


    public void setErrorView(View mErrorView) {
        // The new view takes the old view's visibility, or starts GONE when no old view exists.
        // The old view is then removed and the new one added as a child.
        mErrorView.setVisibility(this.mErrorView== null ? GONE : this.mErrorView.getVisibility());
        removeView(this.mErrorView);
        addView(mErrorView);
        this.mErrorView = mErrorView;
    }

    public void setLoadingView(View mLoadingView) {
        mLoadingView.setVisibility(this.mLoadingView== null ? GONE : this.mLoadingView.getVisibility());
        removeView(this.mLoadingView);
        addView(mLoadingView);
        this.mLoadingView = mLoadingView;
    }

    public void setEmptyView(View mEmptyView) {
        mEmptyView.setVisibility(this.mEmptyView== null ? GONE : this.mEmptyView.getVisibility());
        removeView(this.mEmptyView);
        addView(mEmptyView);
        this.mEmptyView = mEmptyView;
    }

    public Status getStatus(){
        return mStatus;
    }

    /**
     * Does nothing when no empty view is set; otherwise writes the text into the empty view's
     * child with id desc.
     */
    public void setDesc(String desc){
        if(getEmptyView() == null)
            return;
        TextView tv = (TextView) getEmptyView().findViewById(R.id.desc);
        tv.setText(desc);
    }

    /**
     * Does nothing when no error view is set; otherwise sets the background of the error view's
     * btn_reload child.
     */
    public void setBtnBg(int resId){
        if(getErrorView() == null)
            return;
        TextView btn_reload = (TextView) getErrorView().findViewById(R.id.btn_reload);
        btn_reload.setBackgroundResource(resId);

    }

}
