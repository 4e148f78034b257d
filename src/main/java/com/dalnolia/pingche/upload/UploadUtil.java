/*
 * Static hooks taking a MonitorBody or an ExceptionBody; both bodies are empty, so a call returns
 * without using its argument.
 */
package com.dalnolia.pingche.upload;

import com.dalnolia.pingche.network.statistic.ExceptionBody;
import com.dalnolia.pingche.network.statistic.MonitorBody;

public class UploadUtil {
    public static void uploadMonitorLog(MonitorBody monitorBody) {
    }

    public static void uploadHttpExceptionLog(ExceptionBody exceptionBody) {
    }
}
