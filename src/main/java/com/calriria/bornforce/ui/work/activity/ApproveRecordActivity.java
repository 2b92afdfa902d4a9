/*
 * Shows approval records in two pager tabs, one awaiting the user's decision and one already
 * decided, each an ApproveRecordFragment obtained from ARouter with a different "source" extra.
 * The top bar's right button opens a filter popup built from a status list and a type list. A
 * chosen filter is stored in state and permissionType and pushed to both fragments, and only the
 * visible tab is reloaded at once. The pager adapter is attached while its lists are empty, and
 * initData fills them afterwards.
 */
package com.calriria.bornforce.ui.work.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.ApproveRecordContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.presenter.work.ApproveRecordPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;
import com.calriria.bornforce.ui.work.dialog.ApproveFilterPop;
import com.calriria.bornforce.ui.work.fragment.ApproveRecordFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function: 工作审批流程记录
 **/
@Route(path = "/approveManage/record")
public class ApproveRecordActivity extends BaseActivity<ApproveRecordPresenter>
        implements ApproveRecordContract.View {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.sliding_tab)
   SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CommonPagerAdapter mPagerAdapter;

    private SharedPreferences mSp;
    /**
     * Filter codes handed to the fragments; null stands for the 全部 choice (code "0") and is also
     * the starting value.
     */
    private String state = null;
    private String permissionType = null;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approve_record;
    }

    @Override
    protected void initEventAndData() {
        // Each pair holds a code and its label. The codes do not follow the label order: 请假 is "1"
        // while 报销 is "4", so only the code value counts.
        List<CodeValuePair> mCodeValuePairsState = new ArrayList<>();
        mCodeValuePairsState.add(new CodeValuePair("0", "全部"));
        mCodeValuePairsState.add(new CodeValuePair("2", "审批中"));
        mCodeValuePairsState.add(new CodeValuePair("3", "审核成功"));
        mCodeValuePairsState.add(new CodeValuePair("4", "审核失败"));
        mCodeValuePairsState.add(new CodeValuePair("5", "已撤销"));

        List<CodeValuePair> mCodeValuePairsType = new ArrayList<>();
        mCodeValuePairsType.add(new CodeValuePair("0", "全部"));
        mCodeValuePairsType.add(new CodeValuePair("4", "报销"));
        mCodeValuePairsType.add(new CodeValuePair("5", "付款"));
        mCodeValuePairsType.add(new CodeValuePair("6", "合同"));
        mCodeValuePairsType.add(new CodeValuePair("3", "外出"));
        mCodeValuePairsType.add(new CodeValuePair("2", "出差"));
        mCodeValuePairsType.add(new CodeValuePair("1", "请假"));
        mCodeValuePairsType.add(new CodeValuePair("7", "用车"));
        mCodeValuePairsType.add(new CodeValuePair("8", "通用审批"));

        final ApproveFilterPop approveFilterPop = new ApproveFilterPop(ApproveRecordActivity.this,
                mCodeValuePairsState, mCodeValuePairsType);

        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Before each opening, "State" in the private "Pop" preferences is set back to
                // "0".
                mSp = getSharedPreferences("Pop", Context.MODE_PRIVATE);
                mSp.edit().putString("State", "0").apply();
                approveFilterPop.showPopupWindow(mSlidingTab);
            }
        });

        //筛选
        approveFilterPop.setOnFilterListener(new BaseFilterPop.FilterListenerAdapter() {
            @Override
            public void onFilter(List<FilterBean> list) {
                // The first entry is read as the status and the second as the type, matching the
                // order in which the two lists were passed to ApproveFilterPop; choosing 审批中 and
                // 全部 gives state "2" and permissionType null.
                state = list.get(0).getCode();
                permissionType = list.get(1).getCode();
                if ("0".equals(state)) {
                    state = null;
                }
                if ("0".equals(permissionType)) {
                    permissionType = null;
                }
                refreshFragment();
            }
        });

        // Created while titleList and mFragments are still empty; initData fills them after the
        // tabs are hooked to the pager.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);

        initData();
    }

    private void initData() {
        titleList.add("待我审批");
        titleList.add("已审批的");
        // navigation() on a fragment route returns a fragment instance, cast so refreshFragment
        // can call its setters; source 3 marks the 待我审批 tab and source 4 the 已审批的 tab.
        mFragments.add((ApproveRecordFragment) ARouter.getInstance().build("/record/recordTab")
                .withInt("source", 3)
                .navigation());
        mFragments.add((ApproveRecordFragment) ARouter.getInstance().build("/record/recordTab")
                .withInt("source", 4)
                .navigation());
        // Needed because the two pages were added after setAdapter and setupWithViewPager.
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Both fragments receive the new filter, but refreshData runs only on the page at
     * getCurrentItem(); the other page gets the values without a reload call from here.
     */
    private void refreshFragment() {
        for (int i = 0; i < mFragments.size(); i++) {
            ApproveRecordFragment fragment = (ApproveRecordFragment) mFragments.get(i);
            fragment.setState(state);
            fragment.setPermissionType(permissionType);
            if (mViewPager.getCurrentItem() == i) {
                fragment.refreshData();
            }
        }
    }
}
