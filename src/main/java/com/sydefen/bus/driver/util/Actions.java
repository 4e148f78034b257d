package com.sydefen.bus.driver.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnolia.pingche.receiver.CustomDialogActivity;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.utils.Toost;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.PushNotification;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;

/**
 * App-wide actions: the update check result (prompt, then download through Android's
 * DownloadManager; receiver/SystemReceiver installs the APK when it is done), push notices and
 * web pages.
 */
public class Actions {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * Result of the automatic update check: prompts when the Android version asks for it.
     */
    public static void processUpdate(Activity activity, UpdateResult result) {
        if (result == null || result.androidVersionNewRes == null) {
            return;
        }
        updateTip(activity, result.androidVersionNewRes, true);
    }

    /**
     * Update prompt. status 1 suggests the update, 2 forces it (no cancel); status 0 prompts only
     * when popupTips is 1 and, for an automatic check (isAuto), not otherwise. Without a URL there
     * is nothing to download.
     */
    public static void updateTip(final Activity activity, final UpdateResult.Version version, boolean isAuto) {
        if (activity == null || activity.isFinishing() || version == null || TextUtils.isEmpty(version.url)) {
            return;
        }
        if (isAuto && version.status <= 0 && version.popupTips != 1) {
            return;
        }
        final boolean force = version.status == UpdateResult.TYPE_FORCE_UPDATE;
        final Dialog dialog = new Dialog(activity, R.style.PrivacyThemeDialog);
        dialog.setContentView(R.layout.module_dialog_content_update);
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        StringBuilder desc = new StringBuilder();
        if (version.describe != null) {
            for (String line : version.describe) {
                if (desc.length() > 0) {
                    desc.append('\n');
                }
                desc.append(line);
            }
        }
        ((TextView) dialog.findViewById(R.id.tv_update_desc)).setText(desc.length() > 0 ? desc : "发现新版本");
        final View confirmLayout = dialog.findViewById(R.id.layout_confirm);
        final View downloadLayout = dialog.findViewById(R.id.layout_download);
        final TextView progressDesc = dialog.findViewById(R.id.tv_progress_desc);
        downloadLayout.setVisibility(View.GONE);
        View cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean started = downloadApk(activity, version.url);
                if (force) {
                    // A forced update keeps the prompt up while the download runs.
                    confirmLayout.setVisibility(View.GONE);
                    downloadLayout.setVisibility(View.VISIBLE);
                    progressDesc.setText(started ? "正在下载新版本，完成后将自动安装" : "下载失败，请稍后重试");
                    if (!started) {
                        confirmLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    dialog.dismiss();
                    Toost.message(started ? "正在后台下载新版本" : "下载失败，请稍后重试");
                }
            }
        });
        dialog.show();
    }

    /**
     * Queues the APK download into the public Downloads folder and records its id and file name
     * (DBUtils "download_id", "apk_name") for SystemReceiver.
     */
    static boolean downloadApk(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        String apkName = "driver_" + System.currentTimeMillis() + ".apk";
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(APK_MIME);
            request.setTitle(context.getString(R.string.app_name));
            request.setDescription("新版本下载");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
            long id = manager.enqueue(request);
            DBUtils.write("download_id", id);
            DBUtils.write("apk_name", apkName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Push notice: shows the sliding message dialog (receiver/CustomDialogActivity).
     */
    public static void normalMode(Context context, PushNotification notification) {
        Intent intent = new Intent(context, CustomDialogActivity.class);
        intent.putExtra("key_data", notification);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void gotWeb(Context context, String title, String url) {
        SystemUtil.goWeb(context, title, url);
    }
}
