/*
 * Customer hub screen: a TopBar with back and search, a customer pool button, and a ViewPager with
 * four tabbed customer lists. The title and fragment lists exist from construction.
 * initEventAndData hands them to the pager adapter and links the tabs, and only then does initData
 * fill both lists and notify the adapter. Each fragment comes from an ARouter route, and two tabs
 * share one route with different cusType values.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.CustomerContract;
import com.calriria.bornforce.presenter.work.CustomerPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.fragment.CusPreOrderListFragment;
import com.calriria.bornforce.ui.work.fragment.CusRecentFollowListFragment;
import com.calriria.bornforce.ui.work.fragment.CusTypeFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

@Route(path = "/work/customer")
public class CustomerActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private CommonPagerAdapter mPagerAdapter;
    /**
     * titleList and fragmentList run in parallel: the title at index i labels the fragment at
     * index i.
     */
    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;

    {
        // The instance initializer runs during construction, so both lists are non-null by the
        // time initEventAndData builds the adapter.
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
    }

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
                // Opens the shared search screen with index 1.
                ARouter.getInstance().build("/common/search").withInt("index", 1).navigation();
            }
        });
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // The tabs are linked while the pager has no pages; they fill in when initData calls
        // notifyDataSetChanged.
        mSlidingTab.setupWithViewPager(mViewPager);
        initData();
    }

    private void initData() {
        titleList.add("最近跟单");
        // navigation() on a fragment route returns the fragment; the cast fails if the route
        // yields another type.
        fragmentList.add((CusRecentFollowListFragment)ARouter.getInstance().build("/customer/recentFollow").navigation());
        titleList.add("预约客户");
        fragmentList.add((CusPreOrderListFragment)ARouter.getInstance().build("/customer/preOrder").navigation());
        titleList.add("潜在客户");
        // The same route serves two tabs: cusType 1 here and cusType 2 below, each a separate
        // navigation call.
        fragmentList.add((CusTypeFragment)ARouter.getInstance().build("/customer/type").withInt("cusType", 1).navigation());
        titleList.add("成交客户");
        fragmentList.add((CusTypeFragment)ARouter.getInstance().build("/customer/type").withInt("cusType", 2).navigation());
        // One notify after all four title/fragment pairs are added keeps the two lists in step.
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer;
    }


    @OnClick(R.id.img_customer_pool)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_customer_pool) {
            ARouter.getInstance().build("/customer/cusPool").navigation();
        }
    }
}
