/*
 * Wraps Android system services and intents for common device tasks: opening a URL or the dialer,
 * checking location, notification and battery-optimisation state, asking for an exemption from
 * battery optimisation, and reading screen and status-bar sizes. Each method stands alone, with no
 * shared state. The intent launchers add FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity, which Android needs to start an activity from an application or service context. Empty
 * input makes them return without doing anything.
 */
package com.sydefen.bus.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

/**
 * Device settings, phone and browser helpers shared by the screens of both package roots.
 */
public class SystemUtil {

    /**
     * Opens the page in the device's browser; title names the page for the caller only.
     */
    public static void goWeb(Context context, String title, String url) {
        // A null or empty url returns early; a non-empty url always reaches startActivity, which
        // throws ActivityNotFoundException if no app handles it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callService(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isLocationEnable(Context context) {
        // The service can be null for some contexts, and that case is reported as location off.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider counts, so a device with GPS off but network location on returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Before Android 6.0 there is no battery optimisation, so the app counts as exempt and
        // callers need not prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the user to take the app off battery optimisation.
     */
    public static void requestIgnoreBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI names this app as the one to exempt, and the system shows the user a
        // confirmation dialog.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when it is not found the id
        // is 0 and the height returned is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Full-screen (tall) display: height to width ratio of 1.97 or more.
     */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Width and height are taken as the shorter and longer sides, so the ratio is the same in
        // portrait and landscape. For example, 1080x2160 gives 2160/1080 = 2.0, which is at least
        // 1.97 and counts as full-screen, while 1080x1920 gives 1.78 and does not.
        float width = Math.min(metrics.widthPixels, metrics.heightPixels);
        float height = Math.max(metrics.widthPixels, metrics.heightPixels);
        return width > 0 && height / width >= 1.97f;
    }

    /**
     * The field takes input from the screen's own number pad: the system keyboard stays hidden.
     */
    public static void banKeyPan(Activity activity, EditText editText) {
        // Three steps are needed because each covers a different way the keyboard appears: hiding
        // it for the window, stopping the field from raising it on focus, and hiding one already
        // showing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
