/*
 * Shows one tab per sub-park, each backed by a GraveGraphicalFragment, and opens on the tab given
 * by the caller. After the views are bound, initEventAndData injects the router extras, wires the
 * top bar, attaches an adapter to the ViewPager and tab strip, and then initData fills the tab
 * titles and fragments and selects the starting tab. The title and fragment lists are handed to
 * the adapter while empty and filled afterwards, so the refresh call at the end of initData is
 * what makes the pages appear.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveParkContract;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.presenter.work.GraveParkPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.fragment.GraveGraphicalFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/graveArea/gravePark")
public class GraveParkActivity extends BaseActivity<GraveParkPresenter> implements GraveParkContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Filled by the Autowired injector from a JSON string extra named parks.
     */
    @Autowired
    List<ParkWrapperBean.ParkListBean> parks;

    @Autowired(name = "pos")
    int pos;

    @Autowired(name = "parkId")
    int parkId;

    //适配器
    private CommonPagerAdapter mPagerAdapter;
    //tab数据源
    private ArrayList<String> titleList = new ArrayList<>();
    //fragment数据源
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_grave_park;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must come before initData, which reads parks, pos and parkId.
        ARouter.getInstance().inject(this);
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View leftBtn) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightBtn) {
                // The right button opens the search screen by route path; this screen stays on the
                // back stack.
                ARouter.getInstance().build("/common/search").navigation();
            }
        });
        // Both lists are still empty here; they are filled in initData.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);
        initData();
    }

    private void initData() {
        for (int i = 0; i < parks.size(); i++) {
            titleList.add(parks.get(i).getParkName());
            // A fragment route makes navigation() return a fragment instead of opening a screen,
            // hence the cast. Example: parkId 3 and parks [A with id 5, B with id 7] give tabs "A"
            // and "B", whose fragments get parkId 3 with subParkId "5" and "7".
            GraveGraphicalFragment fragment = (GraveGraphicalFragment) ARouter.getInstance().build("/grave/graveGraphical")
                    .withBoolean("fromSub", true)
                    .withInt("parkId", parkId)
                    .withString("subParkId", String.valueOf(parks.get(i).getParkId()))
                    .navigation();
            fragmentList.add(fragment);
        }
        // Tells the pager that the lists it was given now hold entries.
        mPagerAdapter.notifyDataSetChanged();
        // Selection happens after the refresh so the pager already knows its page count; pos 1
        // opens the second sub-park.
        mViewPager.setCurrentItem(pos);
    }
}
