/*
 * Keeps DaemonService alive with a periodic job whose every run restarts that service if the
 * activity manager does not list it as running. startJob registers the job and also tries once
 * right away. startDaemon uses the foreground start on Android O and later, and logs start
 * failures instead of throwing them. The job is not persisted, so it must be registered again
 * after a reboot.
 */
package com.sydefen.bus.driver.service;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * Periodic job that keeps DaemonService (the keep-alive foreground service) running: each run
 * starts it again when it is not running.
 */
public class DaemonJobService extends JobService {
    private static final String TAG = "DaemonJobService";
    /**
     * Scheduling again with the same id replaces the earlier job instead of adding a second one.
     */
    private static final int JOB_ID = 2020;
    /**
     * 15 minutes, which is 900000 ms.
     */
    private static final long INTERVAL = 15 * 60 * 1000L;

    public static void startJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, DaemonJobService.class))
                .setPeriodic(INTERVAL)
                .setPersisted(false)
                .build();
        scheduler.schedule(job);
        startDaemon(context);
    }

    private static void startDaemon(Context context) {
        if (isServiceRunning(context, DaemonService.class.getName())) {
            return;
        }
        Intent intent = new Intent(context, DaemonService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // Starting a service can throw, for example when the system refuses the start; the
            // next run tries again.
            Log.d(TAG, "DaemonService not started: " + e.getMessage());
        }
    }

    private static boolean isServiceRunning(Context context, String name) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (name.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        startDaemon(getApplicationContext());
        // Returning false means the work finished synchronously within this call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to retry the job if it is stopped early.
        return true;
    }
}
