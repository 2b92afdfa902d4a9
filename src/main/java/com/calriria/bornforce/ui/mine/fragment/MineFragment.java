/*
 * Runs the "mine" tab. It asks the presenter for the user's profile and shows the avatar, a
 * department-and-name line, a gender icon and three task counters. Taps on the header and the menu
 * rows open other screens by ARouter path. The presenter answers through showUserInfo and
 * showIsNewest. showUserInfo also stores the mobile number that the account-safety row passes on,
 * so until the first profile arrives that row sends null. The version row starts an update check,
 * and showIsNewest then offers to install the new APK or reports that the app is already current.
 */
package com.calriria.bornforce.ui.mine.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment;
import com.calriria.bornforce.base.contract.mine.MineContract;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.mine.MinePresenter;
import com.calriria.bornforce.ui.common.function.UpdateApkFuc;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 主界面我的页面
 */
@Route(path = "/navigation/mine")
public class MineFragment extends NavigationFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.top_bg_view)
    View mTopBgView;
    @BindView(R.id.head_layout)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_dept_name)
    TextView mDeptNameTv;
    @BindView(R.id.iv_gender)
    ImageView mGenderIv;
    @BindView(R.id.tv_delay_count)
    TextView mDelayCountTv;
    @BindView(R.id.tv_process_count)
    TextView mProcessCountTv;
    @BindView(R.id.tv_urgent_count)
    TextView mUrgentCountTv;
    @BindView(R.id.tv_version_num)
    TextView mTvVersionNum;

    /**
     * Holds the mobile number from the latest showUserInfo; it is null until a profile has been
     * shown.
     */
    private String mMobile;

    @Override
    protected void initInject() {
        // Injection fills mPresenter, so it has to run before initEventAndData makes any presenter
        // call.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_mine;
    }

    @Override
    protected void initEventAndData() {
        setWhiteColorBtn();
        //获取用户数据
        mPresenter.getUserInfo();
        // The version label is "V" followed by the version name, for example 1.2.0 becomes
        // "V1.2.0".
        String version = AppUtils.getAppVersionName();
        mTvVersionNum.setText("V" + version);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取用户数据
        mPresenter.getUserInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //获取用户数据
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.head_layout, R.id.my_task_ll, R.id.mine_safe_ll,
            R.id.mine_version_ll, R.id.setting_ll, R.id.task_left_ll, R.id.task_middle_ll, R.id.task_right_ll})
    public void onClick(View view) {
        // The same /mine/my/task route opens with int extra "type": 0 from the my-task row, and 1,
        // 2 and 3 from the left, middle and right counters.
        switch (view.getId()) {
            case R.id.head_layout:

                ARouter.getInstance().build("/mine/userinfo").navigation();
                break;
            case R.id.my_task_ll:

                ARouter.getInstance().build("/mine/my/task").withInt("type", 0).navigation();
                break;
            case R.id.mine_safe_ll:

                // mMobile is sent as "phone" and is still null if no profile has loaded.
                ARouter.getInstance().build("/mine/account/safety").withCharSequence("phone", mMobile).navigation();
                break;
            case R.id.mine_version_ll:
                // The result of the update check comes back later through showIsNewest.
                mPresenter.initSystemData();
                break;
            case R.id.setting_ll:

                ARouter.getInstance().build("/mine/setting").navigation();
                break;
            case R.id.task_left_ll:

                ARouter.getInstance().build("/mine/my/task").withInt("type", 1).navigation();
                break;
            case R.id.task_middle_ll:

                ARouter.getInstance().build("/mine/my/task").withInt("type", 2).navigation();
                break;
            case R.id.task_right_ll:

                ARouter.getInstance().build("/mine/my/task").withInt("type", 3).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean infoBean) {

        ImageLoader.getInstance().showWithHeadDefault(getActivity(), infoBean.getHeadImage(), mHeadIv);
        // Department and real name are joined with a hyphen, for example "Sales" and "Li" give
        // "Sales-Li"; a null part is printed as "null".
        mDeptNameTv.setText(infoBean.getDeptName() + "-" + infoBean.getRealName());
        mDelayCountTv.setText(String.valueOf(infoBean.getDelayTaskTotal()));
        mProcessCountTv.setText(String.valueOf(infoBean.getProcessTaskTotal()));
        mUrgentCountTv.setText(String.valueOf(infoBean.getUrgentTaskTotal()));
        mMobile = infoBean.getMobile();
        // Gender is matched by substring, so any text containing "男" shows the male icon and any
        // text containing "女" shows the female icon; null or other text hides the icon.
        if (infoBean.getGender4show() != null && infoBean.getGender4show().contains("男")) {
            mGenderIv.setVisibility(View.VISIBLE);
            mGenderIv.setImageResource(R.mipmap.ic_male);
        } else if (infoBean.getGender4show() != null && infoBean.getGender4show().contains("女")) {
            mGenderIv.setVisibility(View.VISIBLE);
            mGenderIv.setImageResource(R.mipmap.ic_female);
        } else {
            mGenderIv.setVisibility(View.GONE);

        }
    }

    @Override
    public void showIsNewest(boolean isNewest, String apkUrl) {

        if (!isNewest) {

            // The dialog can be cancelled. Its positive button passes apkUrl to UpdateApkFuc,
            // starting with that class's permission request, and then closes.
            new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setTitle("发现新版本")
                    .setPositiveButton("马上安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            new UpdateApkFuc(getActivity(), apkUrl).requestPermission();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    }).show();
        } else {

            // A current version produces only a short toast and no dialog.
            Toast.makeText(mActivity, "当前版本为系统最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
