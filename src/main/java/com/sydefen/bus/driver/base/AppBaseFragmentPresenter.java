package com.sydefen.bus.driver.base;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Presenter of a fragment page: the same contract as a screen's presenter, bound to the
 * fragment's lifecycle and handler.
 */
public abstract class AppBaseFragmentPresenter<V extends AppBaseView> extends AppBaseActivityPresenter<V> {

    public AppBaseFragmentPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }
}
