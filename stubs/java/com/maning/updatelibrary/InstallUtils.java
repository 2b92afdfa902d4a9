/* Stand-in for the UpdateLibrary package installer (com.maning.updatelibrary): hands a downloaded APK to the system installer and reports to the caller's callback. */
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

public class InstallUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Opens the installer for the APK at filePath: onSuccess once the installer was started,
     * onFail when the file is missing or no installer could be started.
     */
    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        File apkFile = filePath == null ? null : new File(filePath);
        if (apkFile == null || !apkFile.isFile()) {
            if (callBack != null) {
                callBack.onFail(new FileNotFoundException("安装包不存在: " + filePath));
            }
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public interface InstallCallBack {

        void onSuccess();

        void onFail(Exception e);
    }
}
