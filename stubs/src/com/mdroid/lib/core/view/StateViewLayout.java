package com.mdroid.lib.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mdroid.lib.core.R;
import com.mdroid.lib.core.base.Status;

/**
 * Stand-in for the private base library's page-state layout (written from the app's callers): a
 * FrameLayout that holds the page's content plus a loading, an empty and an error view (the
 * library's lib_content_* layouts). switchStatus(STATUS_NORMAL) shows the content,
 * STATUS_LOADING the loading view and STATUS_ERROR the error view, whose click listener the
 * screens set for a retry.
 */
public class StateViewLayout extends FrameLayout {
    protected View mLoadingView;
    protected View mEmptyView;
    protected View mErrorView;
    protected Status mStatus = Status.STATUS_NORMAL;

    public StateViewLayout(Context context) {
        super(context);
        init();
    }

    public StateViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StateViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mLoadingView = inflater.inflate(R.layout.lib_content_loading, this, false);
        mEmptyView = inflater.inflate(R.layout.lib_content_empty, this, false);
        mErrorView = inflater.inflate(R.layout.lib_content_error, this, false);
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mErrorView);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public void switchStatus(Status status) {
        mStatus = status;
        boolean normal = status == Status.STATUS_NORMAL;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mLoadingView && child != mEmptyView && child != mErrorView) {
                child.setVisibility(normal ? VISIBLE : GONE);
            }
        }
        if (mLoadingView != null) mLoadingView.setVisibility(status == Status.STATUS_LOADING ? VISIBLE : GONE);
        if (mEmptyView != null) mEmptyView.setVisibility(GONE);
        if (mErrorView != null) mErrorView.setVisibility(status == Status.STATUS_ERROR ? VISIBLE : GONE);
    }
}
