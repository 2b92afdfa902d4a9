/*
 * Shows follow records in three pager tabs (today, this week, this month), each a
 * FollowRecordTabFragment fetched from the router with its own timeScope and timeRange.
 * initEventAndData wires the top bar and builds the pager adapter over the still-empty title and
 * fragment lists. It then creates the filter popup and calls initData, which fills both lists in
 * matching order and notifies the adapter. Tapping the filter box opens the popup, and the top
 * bar's right button routes to the add-follow screen.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.FollowRecordContract;
import com.calriria.bornforce.presenter.work.FollowRecordPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.dialog.FollowRecordFilterPop;
import com.calriria.bornforce.ui.work.fragment.FollowRecordTabFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

@Route(path = "/work/followRecord")
public class FollowRecordActivity extends BaseActivity<FollowRecordPresenter> implements FollowRecordContract.View {
    /**
     * Passed as timeRange to the first tab; the three constants pair with timeScope 1, 2 and 3 in
     * initData.
     */
    public static final String TIME_RANGE_TODAY = "today"; //今日
    public static final String TIME_RANGE_WEEK = "week"; //本周
    public static final String TIME_RANGE_MOUTH = "mouth"; //本月

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.box_filter)
    LinearLayout mBoxFilter;

    private CommonPagerAdapter mPagerAdapter;
    private FollowRecordFilterPop mPop;

    /**
     * Tab titles; the title at index i must name the fragment at index i of fragmentList.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                ARouter.getInstance().build("/add/followOrder").navigation();
            }
        });

        // Built before initData runs, because initData ends with
        // mPagerAdapter.notifyDataSetChanged() and would hit a null field otherwise.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);

        // Created once here and reused for every tap on the filter box.
        mPop = new FollowRecordFilterPop(this);

        initData();
    }

    /**
     * 初始化列表数据
     */
    private void initData() {
        titleList.add("今日");
        titleList.add("本周");
        titleList.add("本月");

        // navigation() on a fragment route returns an instance carrying the given values as
        // arguments; the cast fails at runtime if the route yields a different type.
        FollowRecordTabFragment todayFragment = (FollowRecordTabFragment) ARouter.getInstance().build("/followRecord/followRecordTab").
                withInt("timeScope", 1).
                withString("timeRange", TIME_RANGE_TODAY).
                navigation();
        FollowRecordTabFragment weekFragment = (FollowRecordTabFragment) ARouter.getInstance().build("/followRecord/followRecordTab").
                withInt("timeScope", 2).
                withString("timeRange", TIME_RANGE_WEEK).
                navigation();
        FollowRecordTabFragment mouthFragment = (FollowRecordTabFragment) ARouter.getInstance().build("/followRecord/followRecordTab").
                withInt("timeScope", 3).
                withString("timeRange", TIME_RANGE_MOUTH).
                navigation();
        fragmentList.add(todayFragment);
        fragmentList.add(weekFragment);
        fragmentList.add(mouthFragment);
        // Called only after both lists hold all three entries, so the pager and the sliding tabs
        // pick up every page together.
        mPagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.box_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_filter:
                mPop.showPopupWindow();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_record;
    }
}
