package com.sydefen.bus.driver.module.netbus.user;

import com.sydefen.bus.driver.AppTesting;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;

import java.util.function.BooleanSupplier;

/** Test support for the ride-hailing driver centre: the stand-in with its bizType-800 driver signed in. */
public final class NetUserTesting {
    /** The seed's ride-hailing driver. */
    public static final long DRIVER = 1800;

    private NetUserTesting() {
    }

    /** Starts the stand-in and signs the ride-hailing driver in with a token it issued. */
    public static BackendServer startSignedIn() {
        BackendServer server = BackendServer.start();
        User user = new User();
        user.driverId = DRIVER;
        user.driverName = "冯师傅";
        user.driverRealName = "冯磊";
        user.phoneNum = "13800000800";
        user.bizType = 800;
        user.token = server.store.issueToken(DRIVER);
        App.getInstance().setUser(user);
        return server;
    }

    /** A row of the driver's in a table of the stand-in. */
    public static JsonObject row(BackendServer server, String table) {
        return server.store.find(table, "driverId", DRIVER);
    }

    /** Binds a card for the driver in the stand-in, with the withdraw password 123456. */
    public static void bindCard(BackendServer server) {
        clear(server, "netBankCards");
        JsonObject card = new JsonObject();
        card.addProperty("driverId", DRIVER);
        card.addProperty("bankCode", "CMB");
        card.addProperty("bankName", "招商银行");
        card.addProperty("bankNo", "6225880012345678");
        card.addProperty("userName", "冯磊");
        server.store.add("netBankCards", card);
        row(server, "netAccounts").addProperty("withdrawPassword", "123456");
    }

    /** Drops the driver's rows from a table of the stand-in (state left by an earlier test). */
    public static void clear(BackendServer server, String table) {
        for (JsonObject o : server.store.filter(table, "driverId", DRIVER)) {
            server.store.table(table).remove(o);
        }
    }

    /** Idles the main looper until the condition holds; the answers come on the stand-in's threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per looper turn). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    public static void layout(RecyclerView list) {
        AppTesting.layout(list);
    }

    /** The rows the list holds (its item count also counts the empty view shown before the answer). */
    public static int rows(RecyclerView list) {
        return ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().size();
    }

    /** The text of the view with the id inside the list row at the position. */
    public static String rowText(RecyclerView list, int position, int id) {
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView view = row == null ? null : row.itemView.findViewById(id);
        if (view == null) {
            fail("no such view in row " + position + " of " + list.getAdapter().getItemCount()
                    + (row == null ? "" : " (view type " + row.getItemViewType() + ")"));
        }
        return view.getText().toString();
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }
}
