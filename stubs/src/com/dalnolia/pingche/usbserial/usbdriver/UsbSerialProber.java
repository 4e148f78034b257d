/*
 * Stand-in for the USB serial driver library's prober (a device: the bus's LED destination sign).
 * Every attached USB device counts as one serial sign with one port; the port keeps the frames
 * written to it while open, so what the app sends to the sign can be read back (SignPort.frames).
 */
package com.dalnolia.pingche.usbserial.usbdriver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UsbSerialProber {

    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        if (usbManager == null || usbManager.getDeviceList() == null) {
            return drivers;
        }
        for (final UsbDevice device : usbManager.getDeviceList().values()) {
            final List<UsbSerialPort> ports = Collections.<UsbSerialPort>singletonList(new SignPort());
            drivers.add(new UsbSerialDriver() {
                @Override
                public UsbDevice getDevice() {
                    return device;
                }

                @Override
                public List<UsbSerialPort> getPorts() {
                    return ports;
                }
            });
        }
        return drivers;
    }

    /** The sign's serial port: records each frame written while open. */
    public static class SignPort implements UsbSerialPort {
        /** Frames received by any sign, oldest first. */
        public static final List<byte[]> frames = Collections.synchronizedList(new ArrayList<byte[]>());

        private boolean open;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (connection == null) {
                throw new IOException("no connection");
            }
            open = true;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
        }

        @Override
        public boolean isOpen() {
            return open;
        }

        @Override
        public int write(byte[] src, int timeoutMillis) throws IOException {
            if (!open) {
                throw new IOException("port closed");
            }
            frames.add(src.clone());
            return src.length;
        }

        @Override
        public void close() {
            open = false;
        }
    }
}
