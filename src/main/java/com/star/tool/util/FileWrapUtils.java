/*
 * Builds absolute paths under the shared external storage directory or the app's external cache
 * and files directories. Missing folders are created, and the path falls back to the parent
 * directory when creation fails. Path builders call getPublicDir or getAppDir, add an optional
 * subfolder, then add the file name. Cleanup methods check that storage is mounted, delete through
 * deleteDirOrFile, which measures the size before calling deleteDir, and format the freed bytes
 * with byte2FitMemorySize. getPublicDir also stores its result in publicDir.
 */
package com.star.tool.util;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.star.tool.Utils;

import java.io.File;

public class FileWrapUtils {

    /**
     * Holds the last directory resolved by getPublicDir and stays null until that method has run.
     */
    public static String publicDir;

    /**
     * 用于获取公共文件目录
     *
     * @param subDir 公共目录下文件夹名，空表示使用包名最后一段
     * @return 指定文件夹，创建失败时返回应用文件目录
     */
    public static String getPublicDir(String subDir) {
        File file;
        String[] packageName;
        // A blank subDir takes the last dot-separated segment of the package name, so
        // "com.star.tool" gives "tool".
        if (FileUtils.isSpace(subDir)) {
            packageName = Utils.getApp().getPackageName().split("\\.");
            subDir = packageName[packageName.length - 1];
        }
        file = Environment.getExternalStoragePublicDirectory(subDir);
        // The result switches to the app-specific external files directory only when the folder is
        // absent and cannot be created.
        if (!file.exists())
            if (!file.mkdirs())
                file = Utils.getApp().getExternalFilesDir(null);
        publicDir = file.getAbsolutePath();
        System.out.println("====publicDir:" + publicDir);
        return file.getAbsolutePath();
    }

    /**
     * 用于获取公共文件路径
     *
     * @param subDir 父目录下文件夹名，空表示获取父目录
     * @return 指定文件路径，子文件夹创建失败时位于父目录下
     */
    public static String getPublicPath(String parentDir, String subDir, String fileName) {
        String dirAbsolutePath;
        dirAbsolutePath = getPublicDir(parentDir);
        String absolutePath = dirAbsolutePath;

        // A blank subDir places the file directly in the public directory.
        if (!FileUtils.isSpace(subDir))
            absolutePath += File.separator + subDir;

        File file = new File(absolutePath);
        if (!file.exists())
            if (!file.mkdirs())
                return dirAbsolutePath + File.separator + fileName;

        return absolutePath + File.separator + fileName;
    }

    public static String getPublicPath(String subDir, String fileName) {
        return getPublicPath(null, subDir, fileName);
    }

    /**
     * 用于获取应用缓存/应用文件目录
     *
     * @param absolutePath true表示获取应用缓存目录，false表示获取应用文件目录
     */
    public static String getAppDir(boolean absolutePath) {
        // Despite its name, the flag chooses between the cache directory (true) and the files
        // directory (false).
        return absolutePath ? Utils.getApp().getExternalCacheDir().getAbsolutePath() : Utils.getApp().getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 用于获取应用缓存/应用文件路径
     *
     * @param cacheDir true表示获取应用缓存路径，false表示获取应用文件路径
     * @param subDir   子文件夹名
     * @param fileName 文件名
     */
    public static String getAppPath(boolean cacheDir, String subDir, String fileName) {
        String dirAbsolutePath = getAppDir(cacheDir);
        String absolutePath = dirAbsolutePath;

        if (!FileUtils.isSpace(subDir))
            absolutePath += File.separator + subDir;

        File file = new File(absolutePath);
        if (!file.exists())
            if (!file.mkdirs())
                return dirAbsolutePath + File.separator + fileName;

        return absolutePath + File.separator + fileName;
    }

    /**
     * 用于获取应用缓存文件路径
     *
     * @param subDir   子文件夹名
     * @param fileName 文件名
     */
    public static String getAppPath(String subDir, String fileName) {
        return getAppPath(true, subDir, fileName);
    }


    /**
     * 清除App内所有缓存
     */
    public static String cleanAppCache() {
        String externalStorageState = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            // Only the cache directory's contents are deleted (dirSelf false), so the folder
            // itself remains; "-1" comes back when deletion fails.
            long del = deleteDirOrFile(Utils.getApp().getExternalCacheDir(), false);
            return byte2FitMemorySize(del);
        }
        return "-1";
    }

    /**
     * 清除App内所有数据
     */
    public static String cleanAppData(boolean dirSelf) {
        String externalStorageState = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            long del;
            File externalCacheDir = Utils.getApp().getExternalCacheDir();
            if (externalCacheDir == null || !externalCacheDir.exists())
                return "-1";
            // The parent of the external cache directory is deleted here, which takes in its
            // sibling folders such as the files directory; dirSelf decides whether that parent is
            // removed too.
            File parentFile = externalCacheDir.getParentFile();
            del = deleteDirOrFile(parentFile.getAbsolutePath(), dirSelf);
            return byte2FitMemorySize(del);
        }
        return "-1";
    }


    /**
     * 删除指定文件或目录
     *
     * @param file    file对象是文件则直接删除，是目录则递归删除
     * @param dirSelf true删除自身，false相反
     * @return 删除文件夹内容大小，失败返回-1
     */
    public static long deleteDirOrFile(File file, boolean dirSelf) {
        if (file == null)
            return 0;
        if (!file.exists())
            return 0;
        if (file.isFile()) {
            // The size is read before deletion because it cannot be measured afterwards; a failed
            // delete reports -1 instead of a size.
            long length = file.length();
            return file.delete() ? length : -1;
        } else if (file.isDirectory()) {
            long dirLength = FileUtils.getDirLength(file);
            return deleteDir(file, dirSelf) ? dirLength : -1;
        }

        // Reached for paths that exist but are neither a regular file nor a directory.
        return 0;
    }

    /**
     * 删除指定文件或目录
     *
     * @param dirAbsolutePath 目录绝对路径
     * @param dirSelf         true删除自身，false相反
     * @return 删除文件夹内容大小，失败返回-1
     */
    public static long deleteDirOrFile(String dirAbsolutePath, boolean dirSelf) {
        if (dirAbsolutePath == null)
            return 0;
        return deleteDirOrFile(new File(dirAbsolutePath), dirSelf);
    }

    /**
     * 递归删除文件夹内所有文件及文件夹
     *
     * @param dir     文件对象
     * @param dirSelf true删除自身，false相反
     * @return 操作结果
     */
    public static boolean deleteDir(File dir, boolean dirSelf) {
        // A null listing is handled like an empty one, so only the directory itself is considered
        // for removal.
        File[] listFiles = dir.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            // Deletion stops at the first failure, leaving earlier entries gone and later ones
            // untouched; subdirectories are always removed entirely (dirSelf true).
            for (File listFile : listFiles) {
                if (listFile.isFile()) {
                    if (!listFile.delete())
                        return false;
                } else if (listFile.isDirectory()) {
                    if (!deleteDir(listFile, true))
                        return false;
                }
            }
        }
        // With dirSelf false, the emptied directory is kept and success is reported.
        return !dirSelf || dir.delete();
    }

    @SuppressLint("DefaultLocale")
    private static String byte2FitMemorySize(final long byteSize) {

        // Each threshold is a power of 1024; for example, 1536 bytes falls in the KB branch and
        // prints "1.500KB".
        if (byteSize < 0)
            return "-1";
        else if (byteSize < 1024)
            return String.format("%.3fB", (double) byteSize);
        else if (byteSize < 1048576)
            return String.format("%.3fKB", (double) byteSize / 1024);
        else if (byteSize < 1073741824)
            return String.format("%.3fMB", (double) byteSize / 1048576);
        else
            return String.format("%.3fGB", (double) byteSize / 1073741824);
    }

}
