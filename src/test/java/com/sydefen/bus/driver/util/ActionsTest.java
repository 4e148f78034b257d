/*
 * Robolectric tests for Actions.processUpdate. When an update is offered, confirming the dialog
 * enqueues a DownloadManager request for the APK URL and stores the download id and APK name
 * through DBUtils. A download-complete broadcast carrying that id then makes SystemReceiver start
 * an install activity for the APK MIME type. Without an update status, no dialog is shown.
 */
package com.sydefen.bus.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.receiver.SystemReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /** Update found: the prompt downloads the APK and the download-complete broadcast installs it. */
    @Test
    public void updatePromptDownloadsThenInstalls() {
        // Roots the emulated external storage at the folder that holds the public Downloads
        // directory, so the download's destination lies on that storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateResult result = new UpdateResult();
        // Version is an inner class, so it is created through its enclosing UpdateResult instance.
        result.androidVersionNewRes = result.new Version();
        result.androidVersionNewRes.status = UpdateResult.TYPE_UPDATE;
        result.androidVersionNewRes.url = "http://127.0.0.1/app/driver.apk";
        result.androidVersionNewRes.describe = Collections.singletonList("修复已知问题");

        // Enqueueing an unrelated request first uses up id 0, so the update's own request gets a
        // nonzero id.
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // the shadow numbers downloads from 0, which the receiver reads as "no download"
        manager.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other")));

        Actions.processUpdate(activity, result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking btn_confirm on the dialog that processUpdate just showed accepts the update and
        // starts the download.
        dialog.findViewById(R.id.btn_confirm).performClick();

        // Reads back the id the confirm handler saved; the 0L default would match no stored
        // request.
        long id = DBUtils.read("download_id", 0L);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals("http://127.0.0.1/app/driver.apk", request.getUri().toString());
        assertNotNull(DBUtils.read("apk_name"));
        // Marks the shadow request as finished, so the receiver's status lookup sees a successful
        // download.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        new SystemReceiver().onReceive(activity.getApplication(), done);
        // Returns the intent that the receiver started on the application, which must be the APK
        // install.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Status 0 without popupTips: the automatic check stays silent. */
    @Test
    public void noPromptWhenUpToDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateResult result = new UpdateResult();
        result.androidVersionNewRes = result.new Version();
        result.androidVersionNewRes.url = "http://127.0.0.1/app/driver.apk";
        // status is never set here, so it keeps its default.
        Actions.processUpdate(activity, result);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
