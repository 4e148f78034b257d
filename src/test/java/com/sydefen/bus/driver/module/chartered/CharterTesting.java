package com.sydefen.bus.driver.module.chartered;

import com.sydefen.bus.driver.AppTesting;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.CharterService;

import java.util.function.BooleanSupplier;

/** Test support for the charter screens: the backend stand-in, its charter driver signed in, waiting for answers. */
public final class CharterTesting {
    /** The seed's charter driver (bizType 2). */
    public static final long DRIVER = 1002;

    private CharterTesting() {
    }

    /** Starts the stand-in and signs the charter driver in with a token it issued. */
    public static BackendServer startSignedIn() {
        BackendServer server = BackendServer.start();
        User user = new User();
        user.driverId = DRIVER;
        user.driverName = "李师傅";
        user.phoneNum = "13800000002";
        user.bizType = 2;
        user.token = server.store.issueToken(DRIVER);
        App.getInstance().setUser(user);
        return server;
    }

    public static JsonObject trip(BackendServer server, long rentTicketId) {
        return server.store.find("charterTrips", "rentTicketId", rentTicketId);
    }

    public static int status(BackendServer server, long rentTicketId) {
        return trip(server, rentTicketId).get("tripStatus").getAsInt();
    }

    /** The trip as the app gets it from the detail call. */
    public static CharterLinePlan plan(BackendServer server, long rentTicketId) {
        return App.getAppGson().fromJson(CharterService.plan(trip(server, rentTicketId)), CharterLinePlan.class);
    }

    /**
     * Runs the main looper, its clock moving with the real one (animations, delays), until the
     * condition holds; the answers come on the stand-in's threads.
     */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }
}
