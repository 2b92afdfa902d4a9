/*
 * Screen for the /common/company route. It starts a wave animation on the WaveView and calls
 * StatusBarUtil to make the status bar translucent and to set its dark mode. Tapping the back icon
 * closes the screen.
 */
package com.calriria.bornforce.ui.common.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.view.WaveHelper;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.util.StatusBarUtil;

@Route(path = "/common/company")
public class CompanyEnterActivity extends SimpleActivity {

    @BindView(R.id.wave)
    WaveView mWaveView;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_enter;
    }

    @Override
    protected void initEventAndData() {
        WaveHelper waveHelper = new WaveHelper(mWaveView);
        waveHelper.start();
    }

    @Override
    protected void configStateBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
