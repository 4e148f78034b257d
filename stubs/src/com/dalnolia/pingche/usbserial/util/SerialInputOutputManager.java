/*
 * Stand-in for the USB serial driver library's read loop (a device: the bus's LED destination
 * sign). The sign sends nothing back, so start() runs no loop and the listener is never called.
 */
package com.dalnolia.pingche.usbserial.util;

import com.dalnolia.pingche.usbserial.usbdriver.UsbSerialPort;

public class SerialInputOutputManager {

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort mPort;
    private final Listener mListener;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        mPort = port;
        mListener = listener;
    }

    public void start() {
    }
}
