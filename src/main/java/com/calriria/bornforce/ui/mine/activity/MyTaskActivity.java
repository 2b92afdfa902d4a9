/*
 * Shows the user's tasks as four tabbed pages, one list fragment per task state, and opens on the
 * tab given by the "type" route argument. initEventAndData reads that argument through ARouter
 * injection first. It then attaches an adapter whose title and fragment lists are still empty,
 * fills both lists in the same order, and notifies the adapter before moving the pager to the
 * chosen tab.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.MyTaskContract;
import com.calriria.bornforce.presenter.mine.MyTaskPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Description:我的任务
 */
@Route(path = "/mine/my/task")
public class MyTaskActivity extends BaseActivity<MyTaskPresenter> implements MyTaskContract.View {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;

    @Autowired(name = "type")
    int mType;

    private CommonPagerAdapter mPagerAdapter;
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This must run before mType is used below. Without it mType stays 0, and the first (all
        // tasks) tab opens.
        ARouter.getInstance().inject(this);

        // The title and fragment lists passed here are empty at this point. The loop below fills
        // them, and the adapter is then notified.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mTitleList, mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);

        mSlidingTab.setupWithViewPager(mViewPager);
        // 任务状态，总计4个
        String[] titles = new String[]{getString(R.string.mine_my_task_all), getString(R.string.mine_my_task_delay), getString(R.string.mine_my_task_in_progress), getString(R.string.common_add_urgent)};
        for (int i = 0; i < titles.length; i++) {
            mTitleList.add(titles[i]);
            // Each page is a task-list fragment from the "/mine/my/task/list" route, given its tab
            // index as "type": all is 0, delay 1, in progress 2 and urgent 3.
            mFragmentList.add((Fragment) ARouter.getInstance().build("/mine/my/task/list").withInt("type", i).navigation());
        }
        // The adapter must learn about the filled lists before setCurrentItem, because that call
        // picks a page by index among the pages the adapter reports.
        mPagerAdapter.notifyDataSetChanged();
        //跳转到应该在的页
        mViewPager.setCurrentItem(mType);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_task;
    }
}
