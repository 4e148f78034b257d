/*
 * Stand-in for the USB serial driver library's driver (a device: the bus's LED destination sign).
 * Only the members UsbSerialHelp calls.
 */
package com.dalnolia.pingche.usbserial.usbdriver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {

    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
