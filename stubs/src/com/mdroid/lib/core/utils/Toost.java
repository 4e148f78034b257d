package com.mdroid.lib.core.utils;

import android.widget.Toast;

/**
 * Stand-in for the private base library's toast helper (written from the app's callers): a short
 * Toast with the running Application as context.
 */
public final class Toost {
    private Toost() {
    }

    public static void message(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show();
    }
}
