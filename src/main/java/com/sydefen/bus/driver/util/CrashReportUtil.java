/*
 * Reports a caught exception to the crash reporter, first tagging the report with the current
 * driver's id as user id and the driver's name as custom data.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.sydefen.bus.driver.base.App;

public class CrashReportUtil {
    public static void postCatchedException(Context context, Exception e) {
        CrashReport.setUserId("" + App.getInstance().getPlusUser().driverId);//设置用户标识

        CrashReport.putUserData(context, "name", App.getInstance().getPlusUser().name);//添加自定义键值对

        CrashReport.postCatchedException(e);
    }
}
