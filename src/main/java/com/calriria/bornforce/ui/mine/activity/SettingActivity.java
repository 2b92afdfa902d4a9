/*
 * Settings home screen. It shows the app version and the cached data size, and handles taps on
 * four items: notification settings, the about page, cache clearing and logout. Logout goes
 * through the presenter's doLogout. The contract's stateLoading and stateMain show and hide a
 * blocking progress dialog, and logoutSuccess tears down the tracked activities and opens the
 * login route.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.SettingContract;
import com.calriria.bornforce.presenter.mine.SettingPresenter;
import com.calriria.bornforce.util.ActivityManagerUtils;
import com.calriria.bornforce.util.CacheClear;
import com.star.tool.util.AppUtils;
import com.star.tool.util.ToastUtils;

/**
 * Description: 设置首页
 */
@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_version)
    TextView mVersionTv;
    @BindView(R.id.tv_cache)
    TextView mCacheTv;

    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The cache size is read once during setup. After that, only the clear action below
        // changes this label.
        mCacheTv.setText(CacheClear.getInstance().getCacheSize( this));
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so a back press cannot dismiss it while logout is in
        // progress. Only stateMain closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // The version name is shown with a "V" prefix. For example, a version name of 2.1 is
        // displayed as V2.1.
        mVersionTv.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.layout_about, R.id.layout_clear, R.id.layout_notification, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_notification:
                ARouter.getInstance().build("/mine/setting/notification").navigation();
                break;
            case R.id.layout_clear:
                // After clearing, the label is set to fixed empty-cache text instead of measuring
                // the cache again.
                CacheClear.getInstance().clearAllCache(this);
                ToastUtils.showShort("缓存清理成功");
                mCacheTv.setText("暂无缓存");
                break;
            case R.id.layout_about:
                ARouter.getInstance().build("/mine/setting/about").navigation();
                break;
            case R.id.btn_submit:
                // The result arrives later through logoutSuccess, or through stateLoading and
                // stateMain for the dialog.
                mPresenter.doLogout();
                break;
        }
    }

    @Override
    public void logoutSuccess() {
        ToastUtils.showShort("登出成功");
        // The tracked activities are removed before the login route is opened, so the login screen
        // started next is not among those removed.
        ActivityManagerUtils.removeAll();
        ARouter.getInstance().build("/common/login/register").navigation();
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
