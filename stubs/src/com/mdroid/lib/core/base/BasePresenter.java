package com.mdroid.lib.core.base;

/**
 * Stand-in for the private base library's presenter root (written from the app's callers, which
 * only name it as the raw type a screen's initPresenter returns). V is the view it drives.
 */
public abstract class BasePresenter<V> {
}
