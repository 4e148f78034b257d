/*
 * Drives the appointment schedule detail screen for schedule 3191 against the BackendServer.
 * Before each test the schedule's stored JSON is reset to status 0 with its progress, position and
 * check fields removed, so every test starts from a schedule that has not begun, whatever an
 * earlier test left. open() builds the activity with the schedule id and bus number and waits for
 * the three stops. status() and the stored fields then show what the screen sent, and said()
 * drives Robolectric's TextToSpeech shadow to check spoken announcements.
 */
package com.sydefen.bus.driver.module.appoint;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.dialog.CodeDialog;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppiontDetailActivityTest {
    private static BackendServer server;
    /**
     * A live reference into the store's JSON. The second test changes it, then waits for fields
     * such as lat and passedIdx to show up on this same object after the screen reports locations.
     */
    private JsonObject schedule;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void signIn() {
        BusTesting.signIn(server, 1019);
        // The store is edited under its lock, because the server handles requests on other
        // threads.
        synchronized (server.store) {
            schedule = server.store.find("appointSchedules", "scheduleId", 3191);
            schedule.addProperty("status", 0);
            // The fields are removed, not zeroed, so a later schedule.has("lat") only becomes true
            // once the server has written a new fix.
            for (String f : new String[]{"passedIdx", "lat", "lng", "checked"}) schedule.remove(f);
        }
    }

    private AppiontDetailActivity open() {
        AppiontDetailActivity activity = Robolectric.buildActivity(AppiontDetailActivity.class,
                new Intent().putExtra("schedule_id", 3191L).putExtra("key_bus", "B919")).setup().get();
        RecyclerView stops = activity.findViewById(R.id.appoint_recyclerView);
        // Three rows in the stop adapter mean the schedule detail has loaded; the tests rely on
        // row positions after this.
        await(() -> ((AppiontDetailAdapter) stops.getAdapter()).getData().size() == 3);
        return activity;
    }

    /**
     * Reads the status fresh from the store, under the lock, on every call, so a poll sees the
     * value as soon as the server writes it.
     */
    private static int status() {
        synchronized (server.store) {
            return server.store.find("appointSchedules", "scheduleId", 3191).get("status").getAsInt();
        }
    }

    /** The engine says each queued text once it is ready; true when the text was said. */
    private static boolean said(String text) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) return false;
        ShadowTextToSpeech shadow = shadowOf(tts);
        // The shadow speaks nothing until its OnInitListener runs. Firing SUCCESS only while
        // nothing has been spoken lets queued speech come out once, without running the init again
        // on later polls.
        if (shadow.getLastSpokenText() == null) shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Only the most recent text is compared, so a phrase replaced by a later one before this
        // poll reads as not said.
        return text.equals(shadow.getLastSpokenText());
    }

    private static AMapLocation at(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** The slide starts the schedule, the code area then shows the bus's ticket QR code, and the end slide finishes it. */
    @Test
    public void startsShowsCodeAndEnds() {
        AppiontDetailActivity activity = open();
        View start = activity.findViewById(R.id.start_view);
        assertEquals(View.VISIBLE, start.getVisibility());
        BusTesting.slide(start);
        // Both the stored status 1 and the stop slide appearing are required, so the server and
        // the screen agree that the schedule has started.
        await(() -> status() == 1 && activity.findViewById(R.id.stop_view).getVisibility() == View.VISIBLE);

        // The click is repeated on every poll until a CodeDialog is the latest dialog, so the test
        // does not depend on the exact moment the screen can show it.
        await(() -> {
            activity.findViewById(R.id.appoint_code_ly).performClick();
            return ShadowDialog.getLatestDialog() instanceof CodeDialog;
        });
        // Dismissed so the dialog does not sit over the stop slide.
        ShadowDialog.getLatestDialog().dismiss();

        BusTesting.slide(activity.findViewById(R.id.stop_view));
        // Ending sets the stored status to 2 and closes the screen.
        await(() -> status() == 2 && activity.isFinishing());
    }

    /** A stop with riders opens their list; GPS fixes go up while running; at the first stop the ticket QR code opens and polling goes on past the stops not yet reached; at a stop with riders the arrival is announced, and a checked ticket is announced by its last four digits. */
    @Test
    public void uploadsGpsAndAnnouncesStopsAndTickets() {
        synchronized (server.store) {
            // Status 1 with passedIdx 0 makes the screen open on a schedule that is already
            // running.
            schedule.addProperty("status", 1);
            schedule.addProperty("passedIdx", 0);
        }
        AppiontDetailActivity activity = open();
        RecyclerView stops = activity.findViewById(R.id.appoint_recyclerView);
        BusTesting.layout(stops);
        // Row 0 is stop 19101, the stop whose riders the list screen gets through the stop_id
        // extra.
        stops.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent riders = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppiontPassengerActivity.class.getName(), riders.getComponent().getClassName());
        assertEquals(19101, riders.getLongExtra("stop_id", 0));

        // The first fix is awaited both as an upload (lat appears on the stored schedule) and as
        // the CodeDialog the screen opens at the first stop.
        activity.onLocationChanged(at(22.6560, 114.0290));
        await(() -> schedule.has("lat"));
        await(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog);
        // The second fix moves the stored passedIdx from 0 to 1; the arrival announcement is
        // awaited only after that.
        activity.onLocationChanged(at(22.6200, 114.0400));
        await(() -> schedule.get("passedIdx").getAsInt() == 1);
        await(() -> said("已到民治路口有乘客上下车，1人上1人下，请注意停靠"));

        // The ticket is confirmed through the Api directly, not through the screen; blockingFirst
        // waits for the server's answer, and the screen must then learn of it by itself to
        // announce it.
        Api.getTripApi().confirmTicket(Collections.singletonMap("ticketId", 519101L)).blockingFirst();
        await(() -> said("尾号0001乘客已验票。"));
        activity.finish();
    }
}
