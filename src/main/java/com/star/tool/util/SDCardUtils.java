/*
 * Returns the external storage root path, or an empty string when that storage is not mounted.
 */
package com.star.tool.util;

import android.os.Environment;

public class SDCardUtils {

    private SDCardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取SD卡路径
     *
     * @return 外部存储根目录，未挂载时返回空串
     */
    public static String getSDCardPathByEnvironment() {
        // Any state other than mounted, including mounted read-only, gives the empty string.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}
