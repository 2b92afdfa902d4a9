/*
 * Shows a registration-success page with a running wave animation. Tapping back, tapping login or
 * pressing the hardware back key all lead to the route "/common/login/register". Each of these
 * paths first calls ActivityManagerUtils.removeAll and then starts that route with
 * FLAG_ACTIVITY_NEW_TASK. The layout and the click wiring come from getLayout and the matching
 * view binding.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.util.ActivityManagerUtils;
import com.calriria.bornforce.view.WaveHelper;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.util.StatusBarUtil;

@Route(path = "/common/register/success")
public class RegisterSuccessActivity extends SimpleActivity{
    @BindView(R.id.wave)
    WaveView mWaveView;

    @Override
    protected void initEventAndData() {
        // mWaveView must already be bound when this hook runs, since the helper is built around it
        // and started at once.
        WaveHelper helper = new WaveHelper(mWaveView);
        helper.start();
    }

    @Override
    protected void configStateBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onClick(View view) {
        // Both ids lead to the same result: clear the tracked activities, then open the login
        // route in a new task.
        switch (view.getId()) {
            case R.id.iv_back://返回
                ActivityManagerUtils.removeAll();
                ARouter.getInstance().build("/common/login/register").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
            case R.id.tv_login://登录
                ActivityManagerUtils.removeAll();
                ARouter.getInstance().build("/common/login/register").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_register_success;
    }

    //点击返回键时关闭所有页面，到达登录页面
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key is handled here, and it is not passed to super; every
        // other key event goes through the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ActivityManagerUtils.removeAll();
            ARouter.getInstance().build("/common/login/register").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }
}
