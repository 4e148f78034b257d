package com.sydefen.bus.driver.base;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of a screen: requests bind to the screen's lifecycle through mLifecycleProvider and
 * deliver on mHandler, which holds results while the screen is paused. The screen attaches itself
 * as mView once the presenter is made, and calls destroy() when it goes away.
 */
public abstract class AppBaseActivityPresenter<V extends AppBaseView> extends BasePresenter<V> {
    protected V mView;
    protected final LifecycleProvider<Lifecycle.Event> mLifecycleProvider;
    protected final PausedHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AppBaseActivityPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        mLifecycleProvider = lifecycleProvider;
        mHandler = handler;
    }

    void attachView(V view) {
        mView = view;
    }

    /** Ties a subscription to the screen: it is disposed when the screen is destroyed. */
    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    void detach() {
        mDisposables.clear();
        onDestroy();
    }

    /** The screen went away: releases the presenter through destroy(). */
    protected void onDestroy() {
        destroy();
    }

    protected abstract void destroy();
}
