package com.dalnolia.pingche.usbserial.util;

/**
 * CRC16 of a destination-sign frame (CRC-16/MODBUS: polynomial 0xA001 reflected, start 0xFFFF),
 * low byte first.
 */
public class CRC16Util {

    public static byte[] CRC16_isr(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return new byte[]{(byte) (crc & 0xFF), (byte) ((crc >> 8) & 0xFF)};
    }

    /** Bytes as upper-case hex pairs separated by spaces, e.g. "0A FF". */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
