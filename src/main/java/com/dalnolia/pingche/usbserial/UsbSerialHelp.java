/*
 * Builds a fixed-layout hex command carrying a device code and two station names, and writes it as
 * bytes to a USB serial port. sendData passes the fields to string2hex, which lays out the frame,
 * then to write, which turns the spaced hex text back into bytes. The static port is shared:
 * openSerialPrort sets it, closeSerialPrort closes it, and write uses it. When the port is missing
 * or closed, write throws the frame away and tries to reopen, at most once a minute.
 */
package com.dalnolia.pingche.usbserial;

import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.usbserial.usbdriver.UsbSerialDriver;
import com.dalnolia.pingche.usbserial.usbdriver.UsbSerialPort;
import com.dalnolia.pingche.usbserial.usbdriver.UsbSerialProber;
import com.dalnolia.pingche.usbserial.util.CRC16Util;
import com.dalnolia.pingche.usbserial.util.SerialInputOutputManager;

import java.io.IOException;
import java.util.List;

public class UsbSerialHelp {
    /**
     * Null until a driver is found and its device is opened; closing does not reset it to null.
     */
    private static UsbSerialPort port;

    /**
     * Time of the last reopen attempt. It starts at 0, so the first attempt from write runs at
     * once.
     */
    private static long oldTime;

    /**
     * 打开串口
     */
    public static void openSerialPrort() {
        UsbManager mUsbManager = (UsbManager) App.getInstance().getApplicationContext().getSystemService(Context.USB_SERVICE);
        //找到串口相关设备
        List<UsbSerialDriver> availableDrivers = UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
        if (availableDrivers.isEmpty()) {
            return;
        }

        // Only the first driver found is used, and only its first port.
        UsbSerialDriver driver = availableDrivers.get(0);
        UsbDeviceConnection connection = mUsbManager.openDevice(driver.getDevice());
        // openDevice gives null when the device cannot be opened, for example without USB
        // permission. The method then returns and port keeps its earlier value.
        if (connection == null) {
            Toast.makeText(App.getInstance().getApplicationContext(),
                    "权限UsbManager.requestPermission "
                    , Toast.LENGTH_SHORT).show();
            return;
        }

        // Port is assigned before open. If open or setParameters throws, port is non-null but not
        // open, so write will keep trying to reopen.
        port = driver.getPorts().get(0);
        try {
            port.open(connection);
            // 设置波特率 9600，8 数据位，1 停止位，无校验
            port.setParameters(9600, 8, 1, 0);
            SerialInputOutputManager mSerialIoManager = new SerialInputOutputManager(port, new SerialInputOutputManager.Listener() {
                @Override
                public void onNewData(byte[] data) {

                }

                @Override
                public void onRunError(Exception e) {
                }
            });
            mSerialIoManager.start();
        } catch (Exception e) {
            Toast.makeText(App.getInstance().getApplicationContext(), "异常 : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void closeSerialPrort() {
        // Only closes the port. Because port stays set, write then sees a closed port and reopens
        // it under the one-minute limit.
        if (port != null && port.isOpen()) {
            try {
                port.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * 16进制指令
     *
     * @param deviceCode  设备编码
     * @param beginTime   为 true 时设备编码按 GBK 转换，否则按 ASCII 转换
     * @param fromStation 上车站点
     * @param toStation   下车站点
     * @return 带 CRC 校验的16进制指令字符串
     */

    private static String string2hex(String deviceCode, boolean beginTime, String fromStation, String toStation) {
        // Fields go in this order: header, two fixed bytes, length, "06", device ID, from-station,
        // "FF" separator, to-station, then the CRC. Every byte is written as two hex digits,
        // separated by spaces.
        String hexData = "";
        hexData = hexData + "24 24 24 24" + " ";
        hexData = hexData + "14" + " ";
        hexData = hexData + "15" + " ";
        //数据长度
        int len = 15 + getGBKLength(fromStation) + getGBKLength(toStation);
        hexData = hexData + DecimalToHex(len) + " ";

        //编码
        hexData = hexData + "06" + " ";

        //设备ID
        String deviceCodeHex = beginTime ? stringToGBK(deviceCode) : stringToAscii(deviceCode);
        hexData = hexData + deviceCodeHex + " ";

        String fromStationHex = stringToGBK(fromStation);
        hexData = hexData + fromStationHex + " ";
        hexData = hexData + "FF" + " ";

        String toStationHex = stringToGBK(toStation);
        hexData = hexData + toStationHex;

        //CRC 校验
        byte[] bytes = CRC16Util.CRC16_isr(hextoByteArray(hexData));
        String crc = CRC16Util.toHex(bytes);
        hexData = hexData + " " + crc;
        Log.d("zhuanhuan", "\n转换前:" + fromStation + " --- " + toStation);
        Log.d("zhuanhuan", "\n转换结果:" + hexData);
        return hexData;
    }


    /**
     * 10进制转16进制
     */
    private static String DecimalToHex(int data) {
        // Integer.toHexString adds no leading zero, so a single digit is padded: 23 gives "17", 10 gives "0a".
        String hex = Integer.toHexString(data);
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        Log.d("zhuanhuan", "\n10进制转16进制:" + hex);
        return hex;
    }

    /**
     * 字符串装成GBK编码(16进制)
     */
    private static String stringToGBK(String str) {
        // If the encoding throws, an empty string comes back and that field adds no bytes to the
        // frame.
        String hex = "";
        try {
            hex = bytesToHex(str.getBytes("gbk"));
            Log.d("zhuanhuan", "\n字符串转gbk:" + hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex;
    }

    /**
     * 字符串转gbk编码格式后 长度
     */

    private static int getGBKLength(String str) {
        // Returns 0 if encoding fails, so the length byte then leaves out this station.
        int l = 0;
        try {
            byte[] b = str.getBytes("gbk");
            l = b.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("zhuanhuan", "\n站点长度:" + str + "  l = " + l);
        return l;
    }

    /**
     * 数组转16进制
     */
    public static String bytesToHex(byte[] buffer) {
        StringBuilder sBuilder = new StringBuilder();
        for (byte b : buffer) {
            // The mask maps signed bytes to 0..255, so -1 becomes "ff" and not a negative string.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sBuilder.append('0');
            }
            sBuilder.append(hex);
            sBuilder.append(" ");
        }
        // Trimming drops the trailing space added after the last byte.
        return sBuilder.toString().trim();
    }

    /**
     * 转ascii码
     *
     * @return ascii字符串
     */

    private static String stringToAscii(String value) {
        if (value == null)
            return null;
        int i;
        int[] ascii = new int[value.length()];
        for (i = 0; i < value.length(); i++) {
            // Takes each char's code value, for example 'A' is 65, which becomes "41".
            ascii[i] = (int) value.charAt(i);
        }
        StringBuilder sBuilder = new StringBuilder();
        for (i = 0; i < ascii.length; i++) {
            sBuilder.append(DecimalToHex(ascii[i]));
            sBuilder.append(" ");
        }
        Log.d("zhuanhuan", "\n字符串转Ascii:" + sBuilder.toString().trim());
        return sBuilder.toString().trim();
    }


    /**
     * 16进制数据转数组
     */
    private static byte[] hextoByteArray(String s) {
        if (s == null)
            return new byte[0];
        char[] c = new char[1000];
        char[] hex = s.toCharArray();
        int l = 0;
        // Spaces are skipped so that "24 24" becomes the digit run "2424" before pairing.
        for (int i = 0; i < hex.length; i++) {
            if (hex[i] == ' ') {
                continue;
            }
            c[l] = hex[i];
            l++;
        }
        int count = l;
        if (l % 2 != 0) {
            l++;
        }
        // 奇数长度时在末尾补零
        if (l == 0)
            return new byte[0];
        int[] num = new int[l];
        num[l - 1] = 0;
        // A character that is not hex leaves its slot as 0.
        for (int i = 0; i < count; i++) {
            if (c[i] >= '0' && c[i] <= '9') {
                num[i] = c[i] - '0';
            } else if (c[i] >= 'a' && c[i] <= 'f') {
                num[i] = c[i] - 'a' + 10;
            } else if (c[i] >= 'A' && c[i] <= 'F') {
                num[i] = c[i] - 'A' + 10;
            }
        }
        byte[] re = new byte[l / 2];
        for (int i = 0; i < re.length; i++) {
            // Each pair of digits makes one byte, for example "1F" gives 1*16+15=31.
            re[i] = (byte) (num[2 * i] * 16 + num[2 * i + 1]);
        }
        return re;
    }

    public static void sendData(String deviceCode, boolean beginTime, String fromStation, String toStation) {
        // With no port, write(null) is still called so that it can attempt a reopen.
        if (port != null) {
            write(string2hex(deviceCode, beginTime, fromStation, toStation));
        } else {
            write(null);
        }
    }

    private static void write(String string2hex) {
        if (port == null) {
            long cuT = System.currentTimeMillis();
            // 60000 ms must pass since the last attempt, so reopen calls are at most one a minute.
            // The frame given here is not sent, even after a successful reopen.
            if (cuT - oldTime > 1 * 60 * 1000) {
                openSerialPrort();
                oldTime = System.currentTimeMillis();
            }
            return;
        }
        if (!port.isOpen()) {
            long cuT = System.currentTimeMillis();
            if (cuT - oldTime > 1 * 60 * 1000) {
                openSerialPrort();
                oldTime = System.currentTimeMillis();
            }
            return;
        }

        byte[] bytes = hextoByteArray(string2hex);
        // An empty conversion, such as from null text, sends nothing.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        try {
            // A write failure is only printed. Port stays as it is, and the frame is lost.
            port.write(bytes, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
