package com.dalnolia.pingche.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Switches the driver to a business after its type has been stored in the user (login, the driver
 * centres' business switch). The launcher, SplashActivity, holds the one routing by business type
 * (preStart), so the switch restarts the task at the launcher and lets it route.
 */
public class BizTypeChangeUtils {

    public static void selectBizType(int bizType, Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
