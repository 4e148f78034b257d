package com.dalnolia.pingche.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mdroid.lib.core.utils.DBUtils;

import java.io.File;

/**
 * 监听下载完成
 */
public class SystemReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // A missing extra yields 0, which the next check treats as no download.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if (downloadId != 0) {
                long readL = DBUtils.read("download_id", 0L);
                // Completions of downloads started elsewhere carry other ids and are ignored.
                if (downloadId == readL) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = downManager.query(query);
                    // The query is filtered to the one id; a failed or pending download skips
                    // installing but still reaches the cursor close below.
                    if (c != null && c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            // NEW_TASK is needed because a receiver's Context is not an Activity.
                            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // On this branch the file is found by the name stored under "apk_name"
                            // in the public Downloads directory, not by the path DownloadManager
                            // reports.
                            String apkFileName = (String) DBUtils.read("apk_name");
                            Uri data = FileProvider.getUriForFile(context, "com.sydefen.bus.driver.fileProvider", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkFileName));
                            installIntent.setDataAndType(data, "application/vnd.android.package-archive");
                            context.startActivity(installIntent);
                        }else {
                            String path = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            // An empty local path means nothing is launched on this branch.
                            if (!TextUtils.isEmpty(path)) {
                                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                installIntent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
                                context.startActivity(installIntent);
                            }
                        }


                    }
                    if (c != null) {
                        c.close();
                    }
                }
            }
        }
    }
}
