/*
 * Builds a four-tab pager of task lists and holds the filters they share. Each page is a
 * TaskListFragment created through the router with taskTime "0" to "3". Three urgency icons act as
 * a group where at most one is enabled, and a filter popup supplies the task state. Whenever
 * either changes, refreshFragment copies the urgency level and the state into all four lists but
 * reloads only the page on screen. The other lists reload with the stored values when they next
 * become visible.
 */
package com.calriria.bornforce.ui.task.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.Constants;
import com.calriria.bornforce.base.NavigationFragment;
import com.calriria.bornforce.base.contract.task.TaskContract;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.presenter.task.TaskPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;
import com.calriria.bornforce.ui.task.dialog.TaskFilterPop;
import com.star.tool.widget.SlidingTabLayout;
import com.star.tool.widget.SwitchIconView;

import java.util.ArrayList;

/**
 * TaskFragment 事务列表展示
 */
@Route(path = "/navigation/task")
public class TaskFragment extends NavigationFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.img_urgent1)
    SwitchIconView mImgUrgent1;
    @BindView(R.id.img_urgent2)
    SwitchIconView mImgUrgent2;
    @BindView(R.id.img_urgent3)
    SwitchIconView mImgUrgent3;

    //Tab标题
    private ArrayList<String> mTitles = new ArrayList<>();
    //Tab对应的Fragment
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //Adapter
    private CommonPagerAdapter adapter;

    //弹窗
    private TaskFilterPop PopFilter;

    //任务状态
    private String taskState = "2";
    //通知默认
    private SharedPreferences mSp;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_task;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        setOrangeColorBtn();


        // The loop reads Constants.TASK_DATE indices 0 to 3, so that array needs at least four
        // entries, one title per list fragment added below.
        for (int i = 0; i < 4; i++) {
            mTitles.add(getString(Constants.TASK_DATE[i]));
        }

        // Tab i holds the list built with taskTime i, and refreshFragment casts every entry back
        // to TaskListFragment, so only that type may be added here.
        mFragments.add((TaskListFragment) ARouter.getInstance().build("/task/taskList")
                .withString("taskTime", "0")
                .navigation());
        mFragments.add((TaskListFragment) ARouter.getInstance().build("/task/taskList")
                .withString("taskTime", "1")
                .navigation());
        mFragments.add((TaskListFragment) ARouter.getInstance().build("/task/taskList")
                .withString("taskTime", "2")
                .navigation());
        mFragments.add((TaskListFragment) ARouter.getInstance().build("/task/taskList")
                .withString("taskTime", "3")
                .navigation());

        adapter = new CommonPagerAdapter(getChildFragmentManager(), mTitles, mFragments);

        // A limit of 10 is above the four pages, so every list stays attached and keeps its loaded
        // rows while the user swipes.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(adapter);
        mSlidingTab.setupWithViewPager(mViewPager);


        PopFilter = new TaskFilterPop(getActivity());
        // The chosen filter code replaces taskState, whose default is "2", and the lists are then
        // refreshed with it.
        PopFilter.setOnFilterListener(new BaseFilterPop.FilterListenerAdapter() {
            @Override
            public void onFilter(FilterBean bean) {
                taskState = bean.getCode();
                System.out.println("====1:"+taskState);
                refreshFragment();
            }
        });
    }

    @OnClick({R.id.img_urgent1, R.id.img_urgent2, R.id.img_urgent3, R.id.box_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            // Turning the other two icons off before switchState changes this one keeps at most
            // one urgency icon enabled, so getUrgentLevel sees a single level.
            case R.id.img_urgent1:
                mImgUrgent2.setIconEnabled(false);
                mImgUrgent3.setIconEnabled(false);
                mImgUrgent1.switchState();
                refreshFragment();
                break;
            case R.id.img_urgent2:
                mImgUrgent1.setIconEnabled(false);
                mImgUrgent3.setIconEnabled(false);
                mImgUrgent2.switchState();
                refreshFragment();
                break;
            case R.id.img_urgent3:
                mImgUrgent1.setIconEnabled(false);
                mImgUrgent2.setIconEnabled(false);
                mImgUrgent3.switchState();
                refreshFragment();
                break;
            // Before the popup opens, "State" in the "Pop" preferences is reset to "0"; apply
            // writes it asynchronously.
            case R.id.box_filter:
                //通知默认值
                mSp = getActivity().getSharedPreferences("Pop", Context.MODE_PRIVATE);
                mSp.edit().putString("State", "0").apply();
                PopFilter.showPopupWindow(v);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the icons in order and returns "1", "2" or "3" for the first enabled one, or "0" when
     * none is. For example, with only icon 3 enabled the first two checks fail and the result is
     * "3".
     */
    private String getUrgentLevel() {
        String level = "0";
        if (mImgUrgent1.isIconEnabled()) {
            level = "1";
        } else if (mImgUrgent2.isIconEnabled()) {
            level = "2";
        } else if (mImgUrgent3.isIconEnabled()) {
            level = "3";
        }

        return level;
    }

    private void refreshFragment() {

        for (int i = 0; i < mFragments.size(); i++) {
            TaskListFragment fragment = (TaskListFragment) mFragments.get(i);

            fragment.setAlertState(getUrgentLevel());
            fragment.setTaskSate(taskState);

            // Only the visible page reloads now. The others already hold the new filters and
            // reload in onSupportVisible when shown.
            if (mViewPager.getCurrentItem() == i) {
                fragment.refreshData();
            }
        }
    }
}
