/*
 * Shows the About screen with an animated wave, a translucent dark status bar and a back button
 * that closes the screen.
 */
package com.calriria.bornforce.ui.mine.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.view.WaveHelper;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.util.StatusBarUtil;

@Route(path = "/mine/setting/about")
public class AboutActivity extends SimpleActivity {
    @BindView(R.id.wave)
    WaveView mWaveView;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        // The helper is created here, after the views are bound, because it drives the bound
        // WaveView's animation.
        WaveHelper waveHelper = new WaveHelper(mWaveView);
        waveHelper.start();
    }

    @Override
    protected void configStateBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
