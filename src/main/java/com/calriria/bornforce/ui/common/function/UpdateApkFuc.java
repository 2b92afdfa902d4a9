/*
 * Downloads an APK from a given URL into the app cache, shows progress in a dialog and then hands
 * the file to an installer. The constructor registers the downloader, fixes the target path,
 * deletes any earlier download there and builds the non-cancelable progress dialog.
 * requestPermission is the entry point: the download and dialog start only once write-storage
 * permission is granted. The download listener fills one shared ProgressBean and posts it to a
 * Handler that updates the dialog. On completion it posts a complete message and runs the install,
 * and on error it dismisses the dialog.
 */
package com.calriria.bornforce.ui.common.function;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.maning.updatelibrary.InstallUtils;
import com.calriria.bornforce.R;
import com.star.tool.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class UpdateApkFuc {
    /**
     * Message codes that let the handler tell a progress update from the completion signal.
     */
    private final int MSG_PROGRESS = 111;
    private final int MSG_COMPLETE = 222;
    private Context mContext;
    private String mApkUrl,mApkFile;


    /**
     * The context must be an Activity, because the completion callback casts it to one to install.
     * Building an instance deletes any APK left at the fixed download path.
     */
    public UpdateApkFuc(Context context, String url) {
        mContext = context;
        mApkUrl = url;
        initTask();
        initProgress();
    }
    public void requestPermission(){
        AndPermission.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new Rationale() {
                    // Rationale dialog: Cancel aborts the permission request, and OK resumes it so
                    // the system prompt appears.
                    @Override
                    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                        // 这里使用一个Dialog询问用户是否继续授权。
                        new AlertDialog.Builder(context)
                                .setTitle(mContext.getString(R.string.common_permission_rationale_title))
                                .setMessage(
                                        String.format(
                                                mContext.getString(R.string.common_permission_rationale_content),
                                                Permission.transformText(context, permissions)))
                                .setNegativeButton(mContext.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        executor.cancel();
                                    }
                                })
                                .setPositiveButton(mContext.getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                                    @RequiresApi(api = 23)
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        executor.execute();
                                    }
                                })
                                .show();
                    }
                }).onGranted(new Action() {
            // The download starts and the progress dialog appears only on this granted path.
            @Override
            public void onAction(List<String> permissions) {
                startDown(mApkUrl);
                mProgressDialog.show();
            }
        }).onDenied(new Action() {
            // A plain denial does nothing here. Only a permanent denial ("don't ask again") offers
            // the settings dialog, since the system will no longer prompt.
            @Override
            public void onAction(List<String> permissions) {
                // 判断用户是否勾选了不再询问并且拒绝了权限，如果是，那么提示用户到设置中授权。
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    // 这里使用一个Dialog询问用户是否去设置中授权。
                    new AlertDialog.Builder(mContext)
                            .setTitle(String.format(mContext.getString(R.string.common_permission_setting_title),
                                    Permission.transformText(mContext, permissions)))
                            .setMessage(
                                    String.format(
                                            mContext.getString(R.string.common_permission_setting_content),
                                            mContext.getString(R.string.app_name),
                                            Permission.transformText(mContext, permissions)))
                            .setNegativeButton(mContext.getString(R.string.common_permission_setting_cancel), null)
                            .setPositiveButton(mContext.getString(R.string.common_permission_setting_sure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's details page in system settings so the user
                                    // can grant the permission by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.parse("package:" + mContext.getPackageName());
                                    intent.setData(uri);
                                    mContext.startActivity(intent);
                                }
                            })
                            .show();
                }

            }
        }).start();
    }
    /**
     * A single ProgressBean is reused for every progress message, so the handler always shows
     * whatever values were written last.
     */
    private ProgressBean mProgressBean;
    private ProgressDialog mProgressDialog;
    private void initProgress(){
        mProgressBean = new ProgressBean();
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(mContext.getString(R.string.common_update_ing));
        mProgressDialog.setMessage("");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        // Not cancelable, so it stays up until the install callback or the download error
        // dismisses it.
        mProgressDialog.setCancelable(false);
    }

    /**
     * 获取sdcard的目录
     */
    public static File getParentFile(@NonNull Context context) {
        // Prefers the external cache directory and falls back to internal cache when the external
        // one is null, for example when external storage is unavailable.
        File sdcardFile = context.getExternalCacheDir();
        if (sdcardFile == null) {
            return context.getCacheDir();
        }
        return sdcardFile;
    }
    /**
     * Carries a whole percent (0–100) and a speed text from the download callback to the handler.
     */
    class ProgressBean{
        private int percent;
        private String detail;

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
    /**
     * 删除文件
     */
    public boolean deleteFile(String path) {
        // Returns true only when the path names an existing regular file that was deleted. A
        // missing path or a directory gives false.
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        return false;
    }
    public void installApp(String file) {
        File appFile = new File(file);
        // A missing path or a directory shows an install-error toast instead of launching the
        // installer.
        if (!appFile.isFile()) {
            Toast.makeText(mContext, mContext.getString(R.string.common_set_up_error), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是7.0,即7.0以下
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(appFile);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.calriria.bornforce.provider", appFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Started from the application context rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set in both branches.
        mContext.getApplicationContext().startActivity(intent);
    }
    private void initTask(){
        // Must run before FileDownloader.getImpl() is used in startDown.
        FileDownloader.setup(mContext);
        // The file name is fixed, so each new instance deletes the previous download before
        // fetching again.
        mApkFile = getParentFile(mContext).getAbsolutePath() + "/hbzUpdateApk.apk";
        deleteFile(mApkFile);
    }

    public void startDown(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader.getImpl().create(url)
                .setPath(mApkFile)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Byte counts become floats so the division keeps fractions. For example,
                        // 5242880 of 10485760 bytes gives percent 50 and the number format
                        // "5.00M/10.00M", since 5242880/1024/1024 = 5.00.
                        float percent = soFarBytes;
                        float size = totalBytes;
                        float speed = task.getSpeed();
                        mProgressBean.setPercent((int) ((percent / size) * 100));
                        mProgressBean.setDetail(mContext.getString(R.string.common_down_speed)+speed + "kb/s");
                        DecimalFormat fnum = new DecimalFormat("##0.00");
                        String percents = fnum.format(percent/1024/1024);
                        String sizes = fnum.format(size/1024/1024);
                        // The progress number format is set straight from this callback, while the
                        // message and percent go through the handler.
                        mProgressDialog.setProgressNumberFormat(percents+"M/"+sizes+"M");
                        // The shared bean is posted to the handler, which applies it to the
                        // dialog.
                        Message msg = new Message();
                        msg.what = MSG_PROGRESS;
                        msg.obj = mProgressBean;
                        handler.sendMessage(msg);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Queues the switch to the "download complete" text at 100% before the
                        // install is started.
                        Message msg = new Message();
                        msg.what = MSG_COMPLETE;
                        handler.sendMessage(msg);
                        // Casts mContext to Activity, so a non-Activity context throws
                        // ClassCastException here. Both install outcomes dismiss the progress
                        // dialog.
                        InstallUtils.installAPK((Activity) mContext, mApkFile, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(mContext, "正在安装程序", Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                            }

                            @Override
                            public void onFail(Exception e) {
                                Toast.makeText(mContext, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                            }
                        });

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failed download closes the dialog and shows the exception text in a
                        // toast.
                        mProgressDialog.dismiss();
                        Toast.makeText(mContext, "下载失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }


    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, and field
     * initializers run before the constructor body. Dialog updates therefore run on that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_PROGRESS:
                    ProgressBean bean = (ProgressBean) message.obj;
                    mProgressDialog.setMessage(bean.getDetail());
                    mProgressDialog.setProgress(bean.getPercent());
                    break;
                // Completion pins the bar at 100 whatever the last progress callback reported.
                case MSG_COMPLETE:
                    mProgressDialog.setMessage(Utils.getApp().getString(R.string.common_down_complete));
                    mProgressDialog.setProgress(100);
                    break;

            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing on a plain Handler.
            return false;
        }
    });
}
