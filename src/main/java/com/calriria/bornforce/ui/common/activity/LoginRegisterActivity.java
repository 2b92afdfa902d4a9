/*
 * Hosts login and registration as two swipeable tabs over a wave background, plus an entry link to
 * a company screen. Both page fragments come from ARouter routes. The pager, its adapter and the
 * sliding tab strip are wired together before the pages are added.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.view.WaveHelper;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.util.StatusBarUtil;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

@Route(path = "/common/login/register")
public class LoginRegisterActivity extends SimpleActivity{
  @BindView(R.id.wave)
  WaveView mWaveView;
  @BindView(R.id.sliding_tab)
  SlidingTabLayout mSlidingTab;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  private ArrayList<String> mTitleList = new ArrayList<>();
  private ArrayList<Fragment> mFragmentList = new ArrayList<>();

  private CommonPagerAdapter mPagerAdapter;

  @Override
  protected void initEventAndData() {
    /*波浪效果*/
    WaveHelper mWaveHelper = new WaveHelper(mWaveView);
    mWaveHelper.start();
    /*波浪效果*/

    mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager()
            , mTitleList, mFragmentList);
    mViewPager.setAdapter(mPagerAdapter);
    mSlidingTab.setupWithViewPager(mViewPager);

    // Titles and fragments are added in matching order, so tab 0 is login and tab 1 is register.
    // notifyDataSetChanged then tells the pager and tabs that the pages exist; navigation() on
    // these routes yields the fragment instance cast here.
    mTitleList.add(getString(R.string.login_login));
    mFragmentList.add((Fragment) ARouter.getInstance().build("/common/login").navigation());
    mTitleList.add(getString(R.string.login_register));
    mFragmentList.add((Fragment) ARouter.getInstance().build("/common/register").navigation());
    mPagerAdapter.notifyDataSetChanged();
  }

  @Override
  protected void configStateBar() {
    StatusBarUtil.setTranslucentForImageView(this, 0, null);
    StatusBarUtil.setDarkMode(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_login_register;
  }

  @OnClick(R.id.layout_company_enter)
  public void onClick(View view) {
    // Opens the company screen by route; the clicked view is not used.
    ARouter.getInstance().build("/common/company")
        .navigation();
  }
}
