/*
 * Reads the app's own version name from the PackageManager of the application held by Utils, so
 * Utils.init must have run first.
 */
package com.star.tool.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.star.tool.Utils;

public class AppUtils {

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取当前应用版本名
     *
     * @return 清单中的versionName，取不到时返回空串
     */
    public static String getAppVersionName() {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            // Flag 0 asks for no extra sections such as activities or signatures; the version name
            // is filled in without them.
            PackageInfo pi = pm.getPackageInfo(Utils.getApp().getPackageName(), 0);
            return pi == null || pi.versionName == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
