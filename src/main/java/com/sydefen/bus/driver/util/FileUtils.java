/*
 * Appends timestamped log lines to hourly text files under a fixed folder on external storage,
 * creating the folder and file when absent; all I/O failures are silently dropped.
 */
package com.sydefen.bus.driver.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    /**
     * Shared lock so concurrent writeLogFile calls in this process do not interleave lines in the
     * same file.
     */
    private static Object obj = new Object();
    
    public static String createDir() {
        File writePath = null;
        try {
          writePath = new File(Environment.getExternalStorageDirectory(), "/ydbus/driver");
           if (!writePath.exists()) {
               writePath.mkdirs();
           }
        } catch (Throwable e) {
        }
        // Null comes back only if building the path throws; a failed mkdirs still returns the
        // path.
        return writePath!=null? writePath.getAbsolutePath():null;
    }
    
    
    public static void writeLogFile(String log) {
        // One file per hour, named by this pattern plus ".txt", so lines from the same hour share
        // a file.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH");
        synchronized (obj) {
            FileWriter fileWriter = null;
            try {
                String logPath = createDir();
                if(logPath==null) return;
                File file = new File(logPath, df.format(new Date()) + ".txt");
                if (!file.exists()) {
                    file.createNewFile();
                }
                if (file.exists()) {
                    fileWriter = new FileWriter(file, true);
                }

                Date date = new Date();
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
                if (null != fileWriter) {
                    // Each line is "[yyyy-MM-dd HH:mm:ss.SSS] message" followed by CR LF.
                    fileWriter.write(String.format("[%s] %s", timeStamp, log));
                    fileWriter.write('\r');
                    fileWriter.write('\n');
                    fileWriter.flush();
                }
            } catch (Exception e) {
            } finally {
                try {
                    if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (IOException e) {
                }
            }
        }
    }
    
}
