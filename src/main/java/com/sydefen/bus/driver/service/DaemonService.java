/*
 * Keeps the app process running as a foreground service that loops a raw audio resource in the
 * background. onCreate posts the ongoing notification. onStartCommand creates the player once and
 * returns START_STICKY, so the system recreates the service after killing it. onDestroy releases
 * the player and starts the service again. launch is the static entry point that callers use to
 * start it.
 */
package com.sydefen.bus.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.sydefen.bus.driver.R;

public class DaemonService extends Service {

    public static final int NOTICE_ID = 100;
    private MediaPlayer bgmediaPlayer;
    private static final String TAG = "DaemonService";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "DaemonService---->onCreate被调用，启动前台service");
        //API 26 及以上需要先创建通知渠道再显示前台通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channel id 50 must equal the id passed to the builder below, or the notification
            // can't be posted on API 26 and above.
            NotificationChannel channel= new NotificationChannel("50", "DaemonService", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "50");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle("KeepAppAlive");
            builder.setContentText("DaemonService is runing...");
            builder.setOnlyAlertOnce(true);
            startForeground(NOTICE_ID, builder.build());
        }else {
            // Below API 26 no channel is needed, so an empty Notification is passed to
            // startForeground.
            startForeground(NOTICE_ID, new Notification());
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check stops repeated start commands from creating and starting a second player.
        if (bgmediaPlayer == null){
            bgmediaPlayer = MediaPlayer.create(this, R.raw.slient);
            bgmediaPlayer.setLooping(true);
            bgmediaPlayer.start();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(NOTICE_ID);
        }
        Log.d(TAG, "DaemonService---->onDestroy，前台service被杀死");
        if (bgmediaPlayer != null) {
            bgmediaPlayer.release();
        }
        // The service starts itself again right after being destroyed, so a stop does not end it
        // for good.
        Intent intent = new Intent(getApplicationContext(), DaemonService.class);
        startService(intent);
    }

    public static void launch(Context context){
        Intent serviceIntent=new Intent(context, DaemonService.class);
        context.startService(serviceIntent);
    }
}
