/*
 * Shows one attachment's name and a single button that cycles through three states: ready to
 * download, downloading, and downloaded. In the first state a click asks for write-storage
 * permission; a grant rebuilds and starts a FileDownloader task that writes to a public path. In
 * the last state a click opens the saved file. initEventAndData injects the routed bean, draws
 * state 0 and builds the first task. The click handler, the permission callbacks and the download
 * listener all share mState, task and outPutPath. mState is written only inside showProgress.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.AccessoryDetailContract;
import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;
import com.calriria.bornforce.presenter.common.AccessoryDetailPresenter;
import com.calriria.bornforce.util.OpenFileUtil;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.FileWrapUtils;
import com.star.tool.util.ShapeUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.List;

@Route(path = "/common/accessory")
public class AccessoryDetailActivity extends BaseActivity<AccessoryDetailPresenter> implements AccessoryDetailContract.View{

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_button)
    TextView tv_button;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @Autowired
    ApproveAppendixBean accessoryBean;
    /**
     * Current download task. initTask rebuilds it, a cancel click pauses it, and onDestroy pauses
     * it.
     */
    private BaseDownloadTask task;
    /**
     * 0开始下载    1正在下载中  2下载完成，打开文件
     */
    private int mState;
    /**
     * Local target file. It stays null when the bean has no file path.
     */
    private String outPutPath;
    private String downPath;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_accessory_detail;
    }

    @Override
    protected void initEventAndData() {
        // Must run before accessoryBean is read on the next lines, because the injector is what
        // fills that field.
        ARouter.getInstance().inject(this);
        mTopBar.setTitle(accessoryBean.getFileName());
        tv_name.setText(accessoryBean.getFileName());
        showProgress(0);
        initTask();

    }
    /**
     * Stores the state and restyles the button to match. State 1 shows the progress bar and uses
     * the text_98A1B1 colour. States 0 and 2 use text_F5A623, hide the bar and reset it to 0. Any
     * other value is stored but leaves the views unchanged.
     */
    private void showProgress(int state){
        mState = state;
        switch (mState){
            case 0:
                tv_button.setTextColor(ContextCompat.getColor(mContext,R.color.text_F5A623));
                tv_button.setText("开始下载");
                ShapeUtils.setSolidStroke(tv_button, ConvertUtils.dp2px(4), ContextCompat.getColor(mContext, R.color.color_white), ConvertUtils.dp2px(1), ContextCompat.getColor(mContext, R.color.text_F5A623));
                progressBar.setVisibility(View.INVISIBLE);
                // Resetting here means the next download's bar starts from zero.
                progressBar.setProgress(0);
                break;
            case 1:
                tv_button.setTextColor(ContextCompat.getColor(mContext,R.color.text_98A1B1));
                tv_button.setText("取消下载");
                ShapeUtils.setSolidStroke(tv_button, ConvertUtils.dp2px(4), ContextCompat.getColor(mContext, R.color.color_white), ConvertUtils.dp2px(1), ContextCompat.getColor(mContext, R.color.text_98A1B1));
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_button.setTextColor(ContextCompat.getColor(mContext,R.color.text_F5A623));
                tv_button.setText("打开");
                ShapeUtils.setSolidStroke(tv_button, ConvertUtils.dp2px(4), ContextCompat.getColor(mContext, R.color.color_white), ConvertUtils.dp2px(1), ContextCompat.getColor(mContext, R.color.text_F5A623));
                progressBar.setVisibility(View.INVISIBLE);
                progressBar.setProgress(0);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_button)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_button:
                if (mState==0){
                    // Moves to state 1 before the permission result arrives; onDenied puts it back
                    // to state 0.
                    showProgress(1);
                    requestPermission();
                }else if (mState == 1){
                    // Pausing stops the transfer, and state 0 means the next click goes through
                    // the permission request and a fresh task again.
                    task.pause();
                    showProgress(0);
                }else if (mState == 2){
                    // The path is given to OpenFileUtil first and the file is opened after that.
                    OpenFileUtil.getInstance().setOutPath(outPutPath);
                    OpenFileUtil.getInstance().openFile(AccessoryDetailActivity.this,new File(outPutPath));
                }
                break;
            default:
                break;
        }
    }
    /**
     * Works out the target path from the bean's file name plus the lowercased extension of its
     * file path. For example, name "report" with a path ending in "a.PDF" gives ".PDF", which
     * becomes ".pdf", so the target is "report.pdf" under FileWrapUtils.getPublicPath. A path with
     * no dot adds no extension.
     */
    private void initTask(){
        outPutPath = null;
        // FileDownloader is set up here, before getImpl is used below.
        FileDownloader.setup(mContext);
        downPath=accessoryBean.getFilePath();
        if(!TextUtils.isEmpty(downPath)){
            String  postfix=downPath.lastIndexOf(".")<0?"":downPath.substring(downPath.lastIndexOf("."));//获取后缀名
            outPutPath= FileWrapUtils.getPublicPath(null,accessoryBean.getFileName()+postfix.toLowerCase());
        }
        task = FileDownloader.getImpl().create(downPath);
        // The activity's listener is attached, so every progress, completion and error callback
        // feeds into showProgress.
        task.setPath(outPutPath).setListener(downloadListener);
    }

    public void requestPermission() {
        // Asks for WRITE_EXTERNAL_STORAGE. A grant starts the download, and a denial goes back to
        // state 0.
        AndPermission.with(mContext).permission(Permission.WRITE_EXTERNAL_STORAGE).rationale(new Rationale() {
            // Explains why the permission is needed. Cancel calls executor.cancel to abort the
            // request, and OK calls executor.execute to continue it.
            @Override public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                new AlertDialog.Builder(context).setTitle(mContext.getString(R.string.common_permission_rationale_title)).setMessage(String.format(mContext.getString(R.string.common_permission_rationale_content), Permission.transformText(context, permissions))).setNegativeButton(mContext.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                }).setPositiveButton(mContext.getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                }).show();
            }
        }).onGranted(new Action() {
            @Override public void onAction(List<String> permissions) {
                // Each grant builds a new task with a newly computed path before starting it.
                initTask();
                task.start();
                showProgress(1);
            }
        }).onDenied(new Action() {
            @Override public void onAction(List<String> permissions) {
                showProgress(0);
                // Only for a permanent denial does the code offer a dialog that leads to the
                // system settings.
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    new AlertDialog.Builder(mContext).setTitle(String.format(mContext.getString(R.string.common_permission_setting_title), Permission.transformText(mContext, permissions))).setMessage(String.format(mContext.getString(R.string.common_permission_setting_content), mContext.getString(R.string.app_name), Permission.transformText(mContext, permissions))).setNegativeButton(mContext.getString(R.string.common_permission_setting_cancel), null).setPositiveButton(mContext.getString(R.string.common_permission_setting_sure), new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details page in system settings, found through a
                            // "package:" URI.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + mContext.getPackageName());
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        }
                    }).show();
                }
            }
        }).start();
    }
    FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {


        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
             // The division is done in float so it does not truncate to 0; for example, 512 of
             // 2048 bytes gives 0.25 × 100 = 25. The cast then drops any fraction.
             int progress = (int) (soFarBytes/(float)totalBytes*100);
             progressBar.setProgress(progress);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // State 2 makes the next button click open the file at outPutPath.
            showProgress(2);
            Toast.makeText(AccessoryDetailActivity.this, "附件已存储到" + outPutPath, Toast.LENGTH_SHORT).show();

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Going back to state 0 lets the user try again with the same button.
            showProgress(0);
            Toast.makeText(AccessoryDetailActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the download when the screen is destroyed.
        task.pause();
    }
}
