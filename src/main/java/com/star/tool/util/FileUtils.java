/*
 * Provides a blank-string check and a recursive directory size in bytes.
 */
package com.star.tool.util;

import java.io.File;

public class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断字符串是否为null或全为空白字符
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        // An empty string never enters the loop, so it counts as blank just like null.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取目录大小
     *
     * @param dir 目录
     * @return 目录内所有文件的字节数之和，不是目录时返回-1
     */
    public static long getDirLength(File dir) {
        // -1 separates "not a directory" from an empty directory, which gives 0.
        if (dir == null || !dir.isDirectory()) {
            return -1;
        }
        long len = 0;
        // listFiles returns null when the directory cannot be read, and such a directory then adds
        // nothing to the total.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Nested directories add their own recursive totals. For example, a 100-byte
                    // file plus a subdirectory holding 50 bytes gives 150.
                    len += getDirLength(file);
                } else {
                    len += file.length();
                }
            }
        }
        return len;
    }
}
