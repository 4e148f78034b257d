package com.mdroid.lib.core.utils;

import android.app.Application;

/**
 * Part of the stand-in for the private base library (written from the app's callers): the
 * running Application, for the helpers whose callers pass no Context (DBUtils, Toost).
 */
final class AppContext {
    private AppContext() {
    }

    static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
