/*
 * Profile screen showing the user's avatar, name, account, department, email and gender. The
 * presenter reloads it on every resume. Tapping the email row opens the single-field editor with
 * type 1. Tapping the avatar opens a single-image picker with crop and camera, launched with
 * request code 1. onActivityResult receives the picked image, shows the progress dialog and asks
 * the presenter to change the avatar. modifyHeadResult reports the outcome and reloads the profile
 * on success.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.UserInfoContract;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.mine.UserInfoPresenter;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ToastUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.List;

/**
 * Description:个人信息首页
 */
@Route(path = "/mine/userinfo")
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.iv_head)
    ImageView mHeadIv;

    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_account)
    TextView mAccountTv;
    @BindView(R.id.tv_dept)
    TextView mDeptTv;
    @BindView(R.id.tv_mail)
    TextView mMailTv;
    @BindView(R.id.tv_gender)
    TextView mGenderTv;

    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The dialog is not cancelable, so it stays until stateMain dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume instead of once at setup means that coming back from the email
        // editor shows the changed address.
        mPresenter.loadUserInfo();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.iv_head, R.id.layout_mail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_mail:
                // Type 1 puts SingleEditActivity in email mode.
                ARouter.getInstance().build("/mine/single/edit").withInt("type", 1).navigation();
                break;
            case R.id.iv_head:
                // The picker is set for one image, cropped, with a camera option, and does not
                // keep earlier selections. The color settings only style its title bar, buttons
                // and status bar. It is started below with request code 1, which onActivityResult
                // checks.
                ISListConfig config = new ISListConfig.Builder()
                        // 是否多选
                        .multiSelect(false)
                        // 是否记住上次选中记录
                        .rememberSelected(false)
                        // 是否裁剪
                        .needCrop(true)
                        // 是否携带拍照功能
                        .needCamera(true)
                        // 标题背景
                        .titleBgColor(0xffffffff)
                        // 标题文字
                        .titleColor(0xff0a1f44)
                        // 按钮文字颜色
                        .btnTextColor(0xfff95738)
                        // 状态栏颜色
                        .statusBarColor(Color.parseColor("#5B5C66"))
                        .build();
                // 跳转到图片选择页
                ISNav.getInstance().toListActivity(mContext, config, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 1 check matches the picker launch above. A cancelled pick or a null
        // intent does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The picker returns its paths as a string list under "result_images". Because
            // multi-select is off, only the first entry is used.
            List<String> stringArrayListExtra = data.getStringArrayListExtra("result_images");
            // The dialog is shown before the request begins and is closed only through stateMain.
            mProgressDialog.show();
            // The outcome comes back through modifyHeadResult.
            mPresenter.modifyHead(stringArrayListExtra.get(0));
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        ImageLoader.getInstance().showWithHeadDefault(this, bean.getHeadImage(), mHeadIv);
        mNameTv.setText(bean.getRealName());
        mAccountTv.setText(bean.getUserName());
        mDeptTv.setText(bean.getDeptName());
        mMailTv.setText(bean.getEmail());
        mGenderTv.setText(bean.getGender4show());
    }

    @Override
    public void modifyHeadResult(boolean success) {
        // On failure only the toast appears, and the avatar shown before stays on screen.
        ToastUtils.showShort(success ? "用户头像修改成功" : "用户头像修改失败");
        if (success) {
            // On success the whole profile is loaded again, so showUserInfo redraws the avatar
            // along with the other fields.
            mPresenter.loadUserInfo();
        }
    }


    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }
}
