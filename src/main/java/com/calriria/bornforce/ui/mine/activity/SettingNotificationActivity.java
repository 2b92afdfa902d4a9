/*
 * Notification settings screen with two switches. The new-message switch starts from the stored
 * accept-push flag. Tapping its row flips the switch, flips the stored flag, and then resumes or
 * stops JPush to match the new value. Tapping the detail row only toggles that switch on screen.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.SettingNotificationContract;
import com.calriria.bornforce.presenter.mine.SettingNotificationPresenter;

/**
 * Description: 通知设置
 */
@Route(path = "/mine/setting/notification")
public class SettingNotificationActivity extends BaseActivity<SettingNotificationPresenter> implements SettingNotificationContract.View {

    @BindView(R.id.switch_push_new)
    SwitchCompat mPushNewSwitch;
    @BindView(R.id.switch_push_detail)
    SwitchCompat mPushDetailSwitch;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Only the new-message switch is set from stored data. The detail switch keeps its layout
        // default.
        mPushNewSwitch.setChecked(mPresenter.getDataManager().isAcceptPush());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_notification;
    }


    @OnClick({R.id.btn_push_new, R.id.btn_push_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push_detail:
                mPushDetailSwitch.toggle();
                break;
            case R.id.btn_push_new:
                mPushNewSwitch.toggle();
                // The stored flag is inverted from its own value, not read from the switch. Switch
                // and flag stay in step only because both start equal on entry.
                mPresenter.getDataManager().setAcceptPush(!mPresenter.getDataManager().isAcceptPush());
                // The flag is read back after the write. True means push is now accepted and JPush
                // resumes; false stops it.
                if (mPresenter.getDataManager().isAcceptPush()) {
                    JPushInterface.resumePush(this);
                } else {
                    JPushInterface.stopPush(this);
                }
                break;
        }
    }
}
