/*
 * Small text-file helpers that write a string to a path, appending or replacing, and read a whole
 * file back as one string; both swallow failures and print their stack traces.
 */
package com.sydefen.bus.driver.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * @Description: 文件工具类
 */
public class DFileUtils {

    /**
     * 写入文本文档
     *
     * @param txtPath     文本路径
     * @param content     内容
     * @param coverageAll 是否追加 true为追加 false为覆盖重写
     */
    public static void writeTxt(String txtPath, String content, boolean coverageAll) {
        try {
            File file = new File(txtPath);
            // FileWriter creates a missing file, but a missing parent directory makes it throw,
            // which is only logged.
            try (FileWriter fw = new FileWriter(file.getAbsolutePath(), coverageAll)) {
                fw.write(content);
                fw.flush();
                fw.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入文本文档
     *
     * @param txtPath 文件路径
     * @param content 内容
     */
    public static void writeTxt(String txtPath, String content) {
        writeTxt(txtPath, content, false);
    }
    /**
     * Reads in chunks of up to 1024 chars using the platform default charset; on any failure it
     * returns whatever was read so far, which is an empty string if opening failed.
     */
    public static String readText(String path) {
        StringBuilder content = new StringBuilder();
        try {
            try (FileReader f = new FileReader(path)) {
                //要想循环读取的话是需要定义读取的变量
                int r;
                //1-先定义一个缓存数组
                char[] cache = new char[1024];
                //2-循环读取
                while ((r = f.read(cache)) != -1) {
                    content.append(new String(cache, 0, r));
                }
                f.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
