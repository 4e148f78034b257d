package com.sydefen.bus.driver.receiver;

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

public class SystemReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The default 0 marks a missing extra, which the next check rejects before comparing
            // against the stored id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if (id != 0 && id == DBUtils.read("download_id",0l)){
                DownloadManager.Query query=new DownloadManager.Query();
                query.setFilterById(id);
                Cursor cursor = downloadManager.query(query);
                // A null cursor, an empty result or any status other than successful skips the
                // install and goes straight to closing the cursor.
                if (cursor!=null&&cursor.moveToFirst()&&cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_SUCCESSFUL) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        String app_name = (String) DBUtils.read("apk_name");
                        // The authority must match the provider declared for this app, and the
                        // file name comes from storage rather than from the cursor.
                        Uri uri = FileProvider.getUriForFile(context, "com.sydefen.bus.driver.fileProvider", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app_name));
                        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(installIntent);
                    }else {
                        String mFilePath = cursor.getString(cursor.getColumnIndex("local_filename"));
                        // An empty path ends the work quietly, with no installer launched.
                        if (!TextUtils.isEmpty(mFilePath)) {
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installIntent.setDataAndType(Uri.parse("file://" + mFilePath), "application/vnd.android.package-archive");
                            context.startActivity(installIntent);
                        }
                    }
                }
                // Reached whether or not the install branch ran, so the cursor is closed on every
                // path where one was returned.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
