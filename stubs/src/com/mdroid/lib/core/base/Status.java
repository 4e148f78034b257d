package com.mdroid.lib.core.base;

/**
 * Stand-in for the private base library's page state (written from the app's callers):
 * what a {@link com.mdroid.lib.core.view.StateViewLayout} shows.
 */
public enum Status {
    STATUS_NORMAL,
    STATUS_LOADING,
    STATUS_ERROR
}
