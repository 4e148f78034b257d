package com.sydefen.bus.driver.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A page in a pager: lazyInitView runs each time the page becomes visible once its views exist,
 * so the first load waits until the user turns to the page.
 */
public abstract class LazyLoadFragment<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> extends PermissionFragment<V, T> {

    private View mRootView;
    /** The page's error view (its retry target). */
    protected View mErrorView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        mErrorView = ((StateViewLayout) view).getErrorView();
        if (getUserVisibleHint()) {
            lazyInitView(view);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRootView != null) {
            lazyInitView(mRootView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    protected abstract void lazyInitView(View view);
}
