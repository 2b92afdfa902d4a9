/*
 * Starts the presenter's startup work and then reacts to its callbacks: an update prompt, or a
 * move to the login or intro page. The forced prompt cannot be dismissed and has only a confirm
 * button. The optional prompt adds a cancel button that lets startup go on through
 * continueInitSystemData. Both confirm buttons hand the download url to UpdateApkFuc and call its
 * requestPermission.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.SplashContract;
import com.calriria.bornforce.presenter.common.SplashPresenter;
import com.calriria.bornforce.ui.common.function.UpdateApkFuc;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.initSystemData();
    }

    @Override
    public void showForceUpdateDialog(String content, String url) {
        // setCancelable(false) together with having no negative button means the only way out of
        // this dialog is the confirm action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("版本更新")
                .setMessage(content)
                .setPositiveButton("好的", (dialog, which) -> {
                    new UpdateApkFuc(SplashActivity.this, url).requestPermission();
                    dialog.dismiss();
                });
        builder.show();
    }

    @Override
    public void showRationalUpdateDialog(String content, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("版本更新")
                .setMessage(content)
                .setPositiveButton("好的", (dialog, which) -> {
                    new UpdateApkFuc(SplashActivity.this, url).requestPermission();
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Declining resumes startup, which can end in toLoginPage or toIntroPage.
                    mPresenter.continueInitSystemData();
                });
        builder.show();
    }

    @Override
    public void toLoginPage() {
        ARouter.getInstance().build("/common/login/register").navigation();
        // Finishing the splash keeps it out of the back stack, so Back from the next page does not
        // return here.
        finish();
    }

    @Override
    public void toIntroPage() {
        ARouter.getInstance().build("/common/intro").navigation();
        finish();
    }
}
