/*
 * Walks a new ride-hailing driver through registration against the BackendServer. The first test
 * goes from the FAQ and city page through the city picker to the form, uploads a camera photo and
 * saves a draft on back. The second test seeds a complete draft copied from the failed driver,
 * sets three choices and submits. Results passed between activities are handed over by hand with
 * Robolectric's receiveResult, and the draft, upload and audit rows are read straight from the
 * server's store.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.layout;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.widget.SelectImgView;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterNetBusActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** A new driver reads the FAQ, picks a city, fills part of the form with a car photo and saves it on back. */
    @Test
    public void picksCityFillsFormAndSavesDraftOnBack() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.NEW_DRIVER);
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class).setup().get();
        RecyclerView faq = select.findViewById(R.id.faq_recyclerview);
        // The FAQ list is filled from the server's answer, which holds three entries.
        await(() -> faq.getAdapter().getItemCount() == 3);

        click(select, R.id.register_select_city);
        // Kept because the same intent must be used later to hand the picker's result back.
        Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
        CitySelectedActivity cities = Robolectric.buildActivity(CitySelectedActivity.class, pick).setup().get();
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 5);
        layout(list);
        // Of the five cities, row 3 is the one the page then shows as 深圳市, and the form is opened
        // with city code 440300.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("深圳市", text(select, R.id.register_select_city));

        click(select, R.id.register_ok);
        Intent open = shadowOf(select).getNextStartedActivity();
        assertEquals(440300, open.getIntExtra("city", 0));
        RegisterNetBusActivity form = Robolectric.buildActivity(RegisterNetBusActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.sfz_input_name)).setText("蒋新");
        ((EditText) form.findViewById(R.id.xsz_input_busno)).setText("粤B80081");
        takeCarPhoto(form);
        // the form takes the photo's address from the upload's answer
        SelectImgView car = form.findViewById(R.id.car_img);
        // The upload row is written on the server's threads, so it is read under the store's lock;
        // the wait ends when the form's car photo path equals the fileUrl the upload answered.
        await(() -> {
            synchronized (server.store) {
                JsonObject upload = server.store.find("uploads", "driverId", NetBusTesting.NEW_DRIVER);
                return upload != null && upload.get("fileUrl").getAsString().equals(car.getPath());
            }
        });

        // Back on the form asks whether to save, and save_ok sends a draft whose car image must be
        // the same fileUrl as the upload.
        clickBack(form.findViewById(R.id.toolbar));
        ShadowDialog.getLatestDialog().findViewById(R.id.save_ok).performClick();
        await(() -> server.store.find("auditDrafts", "driverId", NetBusTesting.NEW_DRIVER) != null);
        JsonObject draft = server.store.find("auditDrafts", "driverId", NetBusTesting.NEW_DRIVER);
        assertEquals("蒋新", draft.get("driverName").getAsString());
        assertEquals("粤B80081", draft.get("carPlateNo").getAsString());
        assertEquals(server.store.find("uploads", "driverId", NetBusTesting.NEW_DRIVER).get("fileUrl"), draft.get("imgCar"));
    }

    /**
     * With every document in place the form submits; the audit then waits and the status page opens.
     * The gender and the long-term ID card and licence are chosen on the form.
     */
    @Test
    public void submitsCompleteFormAndShowsWaitingAudit() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.NEW_DRIVER);
        // Copied so the failed driver's own draft is left as it is; the copy holds every document,
        // and its long-term flags are set to 0 so the clicks below can be seen turning them to 1.
        JsonObject draft = server.store.find("auditDrafts", "driverId", NetBusTesting.FAILED_DRIVER).deepCopy();
        draft.addProperty("driverId", NetBusTesting.NEW_DRIVER);
        draft.addProperty("drivePermitExpiryTime", "2030-12-31");
        draft.addProperty("idCardLongTerm", 0);
        draft.addProperty("driveLicenseLongTerm", 0);
        // Removes the new driver's earlier draft row before the copy is added, so later finds
        // return the copy's values.
        server.store.table("auditDrafts").remove(server.store.find("auditDrafts", "driverId", NetBusTesting.NEW_DRIVER));
        server.store.add("auditDrafts", draft);

        RegisterNetBusActivity form = Robolectric.buildActivity(RegisterNetBusActivity.class,
                new Intent().putExtra("city", 440300)).setup().get();
        // The form is filled from the draft after the server's answer: 黑色 and 沈阳 are the copied
        // colour and name.
        await(() -> "黑色".equals(text(form, R.id.select_car_color)) && "沈阳".equals(text(form, R.id.sfz_input_name)));
        // radiogroup_girl is saved as gender 2, and the two long-term choices are saved as 1 in
        // idCardLongTerm and driveLicenseLongTerm.
        for (int id : new int[]{R.id.radiogroup_girl, R.id.radiogroup_longtime, R.id.radiogroup_longtime_jsz}) {
            click(form, id);
        }
        click(form, R.id.register_ok);
        await(() -> NetBusTesting.started(form, NetBusProcessActivity.class) != null);
        JsonObject audit = server.store.find("audits", "driverId", NetBusTesting.NEW_DRIVER);
        // auditStatus 0 is the waiting audit that the status page is opened for.
        assertEquals(0, audit.get("auditStatus").getAsInt());
        assertEquals("轿车", audit.get("carModel").getAsString());
        JsonObject held = server.store.find("auditDrafts", "driverId", NetBusTesting.NEW_DRIVER);
        assertEquals(2, held.get("gender").getAsInt());
        assertEquals(1, held.get("idCardLongTerm").getAsInt());
        assertEquals(1, held.get("driveLicenseLongTerm").getAsInt());
    }

    /** Taps the car photo, chooses the camera and returns a picture from it. */
    static void takeCarPhoto(RegisterNetBusActivity form) {
        // Granted up front so the form can go to the camera without a permission prompt.
        shadowOf(form).grantPermissions(Manifest.permission.CAMERA);
        // A camera activity registered for ACTION_IMAGE_CAPTURE makes the package manager resolve
        // the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(capture, camera);
        form.findViewById(R.id.car_img).findViewById(R.id.img_click).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_camera).performClick();
        // An 8 by 8 bitmap under the data extra, the way a camera returns a thumbnail.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Robolectric matches the result to the request the form started for a result, so this
        // intent has to equal the capture intent.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(form.findViewById(R.id.car_img).findViewById(R.id.img_status).getVisibility() != View.VISIBLE);
    }

    /**
     * Clicks the first ImageButton child of the toolbar, which is its navigation button, and fails
     * the test if the toolbar has none.
     */
    static void clickBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no back button");
    }
}
