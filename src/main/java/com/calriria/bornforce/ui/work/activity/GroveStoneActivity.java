/*
 * Hosts four tabs of grave stone lists in a ViewPager with a sliding tab strip. initEventAndData
 * first builds the pager adapter from two empty lists and attaches it to the pager and the tab
 * strip, then calls initData. initData fills the titles and fragments and notifies the adapter.
 * Each page is a GraveStoneListFragment created from the "/graveStone/stoneList" route with a
 * state extra.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveStoneContract;
import com.calriria.bornforce.presenter.work.GraveStonePresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.fragment.GraveStoneListFragment;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

@Route(path = "/work/graveStone")
public class GroveStoneActivity extends BaseActivity<GraveStonePresenter> implements GraveStoneContract.View {
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private CommonPagerAdapter mPagerAdapter;
    /**
     * Filled by initData in step with fragmentList, so title i labels fragment i.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grove_stone;
    }

    @Override
    protected void initEventAndData() {
        // The adapter is given the lists while they are still empty; initData ends with
        // notifyDataSetChanged so the pager sees the four pages.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);
        initData();
    }

    private void initData() {

        // Same order as the fragments added below: four titles for four fragments.
        String[] titles = {"未确认", "已确认", "已派发","全部"};
        for (int i = 0; i < titles.length; i++) {
            titleList.add(titles[i]);
        }

        // Tab order maps to list states 1, 2, 3 and 0 (all)
        fragmentList.add((GraveStoneListFragment) ARouter.getInstance().build("/graveStone/stoneList")
                .withInt("state",1)
                .navigation());
        fragmentList.add((GraveStoneListFragment) ARouter.getInstance().build("/graveStone/stoneList")
                .withInt("state",2)
                .navigation());
        fragmentList.add((GraveStoneListFragment) ARouter.getInstance().build("/graveStone/stoneList")
                .withInt("state",3)
                .navigation());
        fragmentList.add((GraveStoneListFragment) ARouter.getInstance().build("/graveStone/stoneList")
                .withInt("state",0)
                .navigation());
        // Called only after both lists are complete, so the adapter never sees a title without its
        // fragment.
        mPagerAdapter.notifyDataSetChanged();

    }

}
