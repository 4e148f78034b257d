/*
 * Copies the style.data asset into the app's private files directory and returns the copy's
 * absolute path, or null when any step fails.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomMapUtil {
    /**
     * 将 assets 中的 style.data 文件读取到内存中，写入应用的文件目录
     * @param context 上下文
     * @return 写入后文件的路径
     */
    public static String loadCustomMap(Context context) {
        String result = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            AssetManager assetManager = context.getAssets();
            // A missing asset throws IOException here, which is caught below and leaves the result
            // null.
            inputStream = assetManager.open("style.data");
            // The buffer is sized from available() and filled by reads until it is full or the
            // asset ends.
            byte[] bytes = new byte[inputStream.available()];
            int length = 0;
            int count;
            while (length < bytes.length && (count = inputStream.read(bytes, length, bytes.length - length)) != -1) {
                length += count;
            }
            String dir = context.getFilesDir().getAbsolutePath();
            File file = new File(dir + "/style.data");
            // Deleting any existing copy first lets createNewFile return true, so every call
            // rewrites the file with the current asset bytes.
            if (file.exists()) {
                file.delete();
            }
            if (file.createNewFile()) {
                fileOutputStream = new FileOutputStream(file);
                // Only the bytes actually read are written, so a short read yields a shorter file
                // rather than trailing zeros.
                fileOutputStream.write(bytes, 0, length);
                result = file.getAbsolutePath();
            }
        } catch (IOException e) {
            Log.d("------","出现错误 = " + e.getLocalizedMessage());
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            if (fileOutputStream != null)
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
        }

        return result;
    }

}
