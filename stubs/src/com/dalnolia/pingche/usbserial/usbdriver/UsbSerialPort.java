/*
 * Stand-in for the USB serial driver library's port (a device: the bus's LED destination sign).
 * Only the members UsbSerialHelp calls.
 */
package com.dalnolia.pingche.usbserial.usbdriver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

public interface UsbSerialPort {

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    boolean isOpen();

    int write(byte[] src, int timeoutMillis) throws IOException;

    void close() throws IOException;
}
