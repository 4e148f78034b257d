/*
 * Checks that station arrivals reach a USB message sign: once a USB device is registered in the
 * shadow UsbManager, opening NewArrivalActivity with the driving plan leaves a frame in
 * UsbSerialProber.SignPort.frames. Both tests share one backend started for the class and sign the
 * driver in first. The first test plugs the sign in before opening the port. The second resets
 * UsbSerialHelp's static port and oldTime and clears the recorded frames, so that it can open the
 * port with no device present and plug the sign in afterwards.
 */
package com.dalnolia.pingche.usbserial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalActivity;
import com.dalnolia.pingche.usbserial.usbdriver.UsbSerialProber;
import com.dalnolia.pingche.usbserial.util.CRC16Util;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UsbSerialHelpTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** With the sign plugged in, the station page shows "已到达 <station>" on it in a checked frame. */
    @Test
    public void stationPageSendsArrivalToSign() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        LinePlan plan = SmallBusTesting.drivingPlan();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // UsbDevice has no public constructor, so a shadow instance is given a device path by
        // reflection and registered with permission granted.
        UsbDevice sign = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(sign, "mName", "/dev/bus/usb/001/002");
        shadowOf(usb).addOrUpdateUsbDevice(sign, true);
        UsbSerialHelp.openSerialPrort();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArrivalActivity.class)
                .putExtra("key_data", plan).putExtra("key_from", NewArrivalActivity.OPERATION_MANUAL);
        Robolectric.buildActivity(NewArrivalActivity.class, intent).setup();

        // The last frame holds the text in GBK bytes followed by two bytes that must equal
        // CRC16_isr of everything before them.
        byte[] frame = UsbSerialProber.SignPort.frames.get(UsbSerialProber.SignPort.frames.size() - 1);
        String text = new String(frame, Charset.forName("GBK"));
        assertTrue(text, text.contains("已到达") && text.contains("科技园地铁站"));
        byte[] body = Arrays.copyOf(frame, frame.length - 2);
        assertArrayEquals(CRC16Util.CRC16_isr(body), Arrays.copyOfRange(frame, frame.length - 2, frame.length));
    }

    /** A sign plugged in after the app tried the port at start shows the arrivals that follow. */
    @Test
    public void signPluggedInLaterShowsArrivals() {
        // Clears what the earlier test or the app start may have left behind: the open port,
        // oldTime and any recorded frames.
        ReflectionHelpers.setStaticField(UsbSerialHelp.class, "port", null);
        ReflectionHelpers.setStaticField(UsbSerialHelp.class, "oldTime", 0L);
        UsbSerialProber.SignPort.frames.clear();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        UsbSerialHelp.openSerialPrort();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice sign = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(sign, "mName", "/dev/bus/usb/001/002");
        shadowOf(usb).addOrUpdateUsbDevice(sign, true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArrivalActivity.class)
                .putExtra("key_data", SmallBusTesting.drivingPlan()).putExtra("key_from", NewArrivalActivity.OPERATION_MANUAL);
        // Opens the station page twice with the sign present; the assertion needs at least one
        // recorded frame, and the first must contain the arrival text.
        Robolectric.buildActivity(NewArrivalActivity.class, intent).setup();
        Robolectric.buildActivity(NewArrivalActivity.class, intent).setup();
        assertTrue(!UsbSerialProber.SignPort.frames.isEmpty() && new String(UsbSerialProber.SignPort.frames.get(0), Charset.forName("GBK")).contains("已到达"));
    }
}
