/*
 * Reads the map style asset "style.data" in two ways. loadCustonMap copies it into the app's
 * private files directory and returns that file's path. loadCustonMaps wraps the bytes in
 * CustomMapStyleOptions and caches them in a static field, so later calls skip the asset read.
 * Both log IO errors and return null in that case.
 */
package com.dalnolia.pingche.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.CustomMapStyleOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomMapUtil {

    private static CustomMapStyleOptions mapStyleOptions;

    public static String loadCustonMap(Context context) {
        String fileText = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open("style.data");
            // available() is taken as the asset's full size. The loop reads until that many bytes
            // arrive or the stream ends, and only the offset bytes actually read are written out.
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            int offset = 0;
            int count;
            while (offset < length && (count = inputStream.read(buffer, offset, length - offset)) != -1) {
                offset += count;
            }
            String filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/style.data");
            // Any earlier copy is deleted first, so each call rewrites the file from the asset.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(buffer, 0, offset);
            fileText = file.getAbsolutePath();
        } catch (IOException e) {
            Log.d("------", "出现错误 = " + e.getLocalizedMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) { }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();

                } catch (IOException e) {
                }
            }
        }
        Log.d("lgq", "loadCustonMap: " + fileText);
        return fileText;

    }


    public static CustomMapStyleOptions loadCustonMaps(Context context) {
        InputStream inputStream = null;
        byte[] buffer;
        // Built options are returned as they are, without rereading the asset.
        if (mapStyleOptions != null) {
            return mapStyleOptions;
        }
        try {
            inputStream = context.getAssets().open("style.data");
            int length = inputStream.available();
            buffer = new byte[length];
            inputStream.read(buffer);
            mapStyleOptions = new CustomMapStyleOptions();
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(buffer);
                mapStyleOptions.setEnable(true);
                mapStyleOptions.setStyleId("YOUR_AMAP_STYLE_ID");
            }
        } catch (IOException e) {
            // On an IO error the cache is reset to null, so the next call tries again. A failed
            // close also clears it, so that call returns null.
            mapStyleOptions = null;
            Log.d("------", "出现错误 = " + e.getLocalizedMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    mapStyleOptions = null;
                }
            }
        }
        return mapStyleOptions;
    }
}
