/*
 * Shows one tab per deposit room, each backed by a list fragment obtained through the router, plus
 * a leading tab for all rooms. initEventAndData wires the top bar and attaches an adapter, built
 * over the still-empty title and fragment lists, to the pager and tab strip. It then asks the
 * presenter for the rooms, and showRoomList fills both lists and notifies the adapter.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.DepositContract;
import com.calriria.bornforce.model.bean.work.DepositBean;
import com.calriria.bornforce.presenter.work.DepositPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.fragment.DepositListFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/work/deposit")
public class DepositActivity extends BaseActivity<DepositPresenter> implements DepositContract.View {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * showRoomList adds to titleList and fragmentList at matching positions, so each title pairs
     * with the fragment at the same index.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommonPagerAdapter mPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The left button closes the screen; the right button opens the "/common/search" route
        // with the int extra index set to 3.
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                ARouter.getInstance().build("/common/search").withInt("index", 3).navigation();
            }

        });
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);
        // The tabs appear only after this request answers through showRoomList.
        mPresenter.getRoomList();
    }

    @Override
    public void showRoomList(List<DepositBean.RoomListBean> roomListBeans) {
        // A null or empty room list returns early, so not even the all-rooms tab is added and the
        // pager stays empty.
        if (roomListBeans == null || roomListBeans.size() == 0) return;
        for (int i = 0; i < roomListBeans.size(); i++) {
            DepositBean.RoomListBean bean = roomListBeans.get(i);
            titleList.add(bean.getRoomName());
            // Each room's fragment receives its room id as the string extra "roomId".
            DepositListFragment depositListFragment = (DepositListFragment) ARouter.getInstance()
                    .build("/deposit/depositList")
                    .withString("roomId", String.valueOf(bean.getRoomId()))
                    .navigation();
            fragmentList.add(depositListFragment);
        }

        //添加一个全部的item
        titleList.add(0, "全部");
        // The all-rooms entry goes to index 0 in both lists with a null roomId. For example, rooms
        // A (id 5) and B (id 7) give the titles 全部, A, B and fragments with roomId null, "5" and
        // "7".
        DepositListFragment depositListFragment = (DepositListFragment) ARouter.getInstance()
                .build("/deposit/depositList")
                .withString("roomId", null)
                .navigation();
        fragmentList.add(0, depositListFragment);

        // Notifies the pager adapter once both lists are filled.
        mPagerAdapter.notifyDataSetChanged();
    }
}
