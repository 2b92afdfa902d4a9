/*
 * Opens a file with whatever installed app handles its type, using a single shared instance that
 * remembers the last download path. openFile picks the given file or falls back to that path,
 * builds a VIEW intent with a file or FileProvider URI depending on the Android version, and sets
 * a MIME type. The type comes from a fixed extension table first and the platform's MimeTypeMap
 * second. Failures are reported with a short toast instead of an exception.
 */
package com.calriria.bornforce.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.star.tool.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 用系统中可打开该类型的应用打开已下载的文件
 */
public class OpenFileUtil {

    /**
     * Created lazily by getInstance and kept for the life of the process, so mOutPath set once is
     * seen by every caller.
     */
    private static OpenFileUtil mOpenFileUtil;

    /**
     * Filled once in the static block and only read afterwards; keys are lower-case extensions
     * without the dot, matching what getMimeType looks up.
     */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("doc", "application/msword");
        MIME_TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put("xls", "application/vnd.ms-excel");
        MIME_TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put("ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_TYPES.put("pdf", "application/pdf");
        MIME_TYPES.put("txt", "text/plain");
        MIME_TYPES.put("htm", "text/html");
        MIME_TYPES.put("html", "text/html");
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("amr", "audio/amr");
        MIME_TYPES.put("wav", "audio/x-wav");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("zip", "application/zip");
        MIME_TYPES.put("rar", "application/x-rar-compressed");
        MIME_TYPES.put("apk", "application/vnd.android.package-archive");
    }

    /**
     * Path of the file last downloaded; openFile falls back to it when it is given no file.
     */
    private String mOutPath;

    private OpenFileUtil() {
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance and lose a path
     * set on the other.
     */
    public static synchronized OpenFileUtil getInstance() {
        if (mOpenFileUtil == null) {
            mOpenFileUtil = new OpenFileUtil();
        }
        return mOpenFileUtil;
    }

    public void setOutPath(String outPath) {
        this.mOutPath = outPath;
    }

    /**
     * An explicit file wins over mOutPath; the path is used only when file is null and the path is
     * non-empty.
     */
    public void openFile(Context context, File file) {
        if (file == null && !TextUtils.isEmpty(mOutPath)) {
            file = new File(mOutPath);
        }
        // isFile is false for directories and for paths that do not exist, so both end with the
        // toast rather than an intent.
        if (file == null || !file.isFile()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because context may be an Application or service, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // 7.0 及以上通过 FileProvider 共享文件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            // The authority is the package name plus ".provider"; getUriForFile throws if no
            // FileProvider is declared with exactly that authority or the file lies outside its
            // configured paths.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            // Without this grant the receiving app cannot read the content URI and the open fails
            // on its side.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, getMimeType(file));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    private String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "*/*";
        }
        // Locale.US keeps lower-casing independent of the device language, so the table keys
        // always match.
        String extension = name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MIME_TYPES.get(extension);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type == null ? "*/*" : type;
    }
}
