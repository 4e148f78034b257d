/*
 * Creates three directories under the external storage root and appends timestamped lines to
 * hourly log files in two of them. writeLogFile writes to the push directory and
 * writeMonitorLogFile to the monitor directory, each under its own lock. Writers of one log
 * therefore wait for each other, but never for the other log. IO errors are caught, and none
 * reaches the caller.
 */
package com.dalnolia.pingche.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    private static Object lock = new Object();
    private static Object monitorLock = new Object();

    /**
     * The path is returned even when mkdirs fails. Null comes only if building the File throws,
     * and the other two create methods follow the same rule.
     */
    public static String createDownloadDir() {
        File downloadDir = null;
        try {
            downloadDir = new File(Environment.getExternalStorageDirectory(), "/uplus/driver/download");
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
        } catch (Throwable t) {
        }

        if (downloadDir != null) {
            return downloadDir.getAbsolutePath();
        }
        return null;
    }

    public static String createPushDir() {
        File pushDir = null;
        try {
            pushDir = new File(Environment.getExternalStorageDirectory(), "/uplus/driver/push");
            if (!pushDir.exists()) {
                pushDir.mkdirs();
            }
        } catch (Throwable t) {
        }

        if (pushDir != null) {
            return pushDir.getAbsolutePath();
        }
        return null;
    }

    public static String createDir() {
        File svcLogDir = null;
        try {
            svcLogDir = new File(Environment.getExternalStorageDirectory(), "/uplus/driver/monitor");
            if (!svcLogDir.exists()) {
                svcLogDir.mkdirs();
            }
        } catch (Throwable t) {
        }

        if (svcLogDir != null) {
            return svcLogDir.getAbsolutePath();
        }
        return null;
    }

    /**
     * The file name is the current date and hour, so every entry in the same hour lands in one
     * .txt file and a new file starts each hour. Each entry is one line, "[yyyy-MM-dd
     * HH:mm:ss.SSS] log", ended by CR LF.
     */
    public static void writeLogFile(String log) {
        // Both formatters are built per call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH");
        FileWriter fileWriter = null;
        synchronized (lock) {
            try {
                String path = createPushDir();
                if (path == null) {
                    return;
                }

                File logFile = new File(path, formatter.format(new Date()) + ".txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                if (logFile.exists()) {
                    // Append mode keeps earlier entries. The writer is closed in finally even when
                    // a write throws.
                    fileWriter = new FileWriter(logFile, true);
                }
                Date time = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                String timeStr = sdf.format(time);
                if (fileWriter != null) {
                    fileWriter.write(String.format("[%s] %s", timeStr, log));
                    fileWriter.write('\r');
                    fileWriter.write('\n');
                    fileWriter.flush();
                }

            } catch (Exception ex) {
            } finally {

                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException ex) {

                    }
                }
            }
        }
    }
    /**
     * Same steps as writeLogFile, but in the monitor directory under monitorLock.
     */
    public static void writeMonitorLogFile(String log) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH");
        FileWriter fileWriter = null;
        synchronized (monitorLock) {
            try {
                String path = createDir();
                if (path == null) {
                    return;
                }

                File logFile = new File(path, formatter.format(new Date()) + ".txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                if (logFile.exists()) {
                    fileWriter = new FileWriter(logFile, true);
                }
                Date time = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                String timeStr = sdf.format(time);
                if (fileWriter != null) {
                    fileWriter.write(String.format("[%s] %s", timeStr, log));
                    fileWriter.write('\r');
                    fileWriter.write('\n');
                    fileWriter.flush();
                }

            } catch (Exception ex) {
            } finally {

                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException ex) {

                    }
                }
            }
        }
    }
}
