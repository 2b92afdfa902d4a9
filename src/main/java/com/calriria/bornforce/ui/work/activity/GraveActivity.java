/*
 * Shows cemetery graves per park in a ViewPager that switches between a graphical mode and a list
 * mode. Parks arrive from the presenter in showParkList, which builds the graphical pages: page 0
 * is a "全部" overview, then one page per park. List mode has one GraveListFragment per park and no
 * overview page, so the same park sits one index lower. The state filter row is shown only in list
 * mode, and its single selection sets the status on every list page. parks, titleList and
 * fragmentList are shared by all these paths and must keep matching counts and order.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.GraveContract;
import com.calriria.bornforce.model.bean.common.BaseBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.presenter.work.GravePresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.common.adapter.FilterAdapter;
import com.calriria.bornforce.ui.work.fragment.GraveAreaFragment;
import com.calriria.bornforce.ui.work.fragment.GraveGraphicalFragment;
import com.calriria.bornforce.ui.work.fragment.GraveListFragment;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公墓墓位
 */
@Route(path = "/work/grave")
public class GraveActivity extends BaseActivity<GravePresenter> implements GraveContract.View {
    @BindView(R.id.img_change)
    ImageView mImgChange;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rv_state)
    RecyclerView mRvState;
    @BindView(R.id.tv_CompanyName)
    TextView mTvCompanyName;
    @BindView(R.id.box_change)
    View mBoxChange;

    /**
     * Starts true, so the first pages built by showParkList are graphical.
     */
    private boolean isGraphical = true;
    private CommonPagerAdapter mPagerAdapter;

    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private FilterAdapter mFilterAdapter;
    /**
     * Built from states in the same order, so an index here also indexes states.
     */
    final List<FilterBean> stateList = new ArrayList<>();
    private List<CodeValuePair> states;
    public static int REQUEST_CODE_CHOOSE_PARK = 1001;
    List<ParkWrapperBean.ParkListBean> parks = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        // Keeps fragments of up to 20 pages on each side of the current one alive instead of
        // destroying them while swiping.
        mViewPager.setOffscreenPageLimit(20);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);

        mRvState.setNestedScrollingEnabled(false);
        mRvState.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter(R.layout.item_filter_liner);
        mRvState.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping toggles the tapped state and clears the rest, so tapping the selected
                // state again leaves none selected, which gives pos -1 and a null status.
                setSingleCheck(stateList, position);
                adapter.notifyDataSetChanged();

                int pos = getSingleCheckPos(stateList);
                String status = pos == -1 ? null : states.get(pos).getDataCode();

                // Each page is cast to GraveListFragment; this runs only from the filter row,
                // which changeUIState hides in graphical mode, where the pages are area or
                // graphical fragments.
                for (int i = 0; i < fragmentList.size(); i++) {
                    GraveListFragment f = (GraveListFragment) fragmentList.get(i);
                    f.setStatus(status);
                    f.refreshData();
                }
            }
        });

        changeUIState();
        initData();

        mPresenter.getParkList();
        mBoxChange.setClickable(false);// 等列表处理完在点击
    }

    private void initData() {
        states = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveState);
        // With no enum data the filter row stays empty and states stays null; changeUIData still
        // works, because an empty stateList gives pos -1 and states is then never read.
        if (states == null) return;

        for (int i = 0; i < states.size(); i++) {
            FilterBean bean = new FilterBean();
            bean.setCode(states.get(i).getDataCode());
            bean.setValue(states.get(i).getDataValue());
            stateList.add(bean);
        }
        mFilterAdapter.replaceData(stateList);
    }

    /**
     * 刷新UI状态
     */
    private void changeUIState() {
        mImgChange.setImageResource(isGraphical ? R.mipmap.ic_change_list : R.mipmap.ic_change_pic);
        mRvState.setVisibility(isGraphical ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载UI列表
     */
    private void changeUIData(boolean isOther) {
        // Fragments are cleared here; titleList is rebuilt for graphical mode and loses "全部" for
        // list mode, so both end up with matching counts.
        fragmentList.clear();

        // Going to graphical mode rebuilds the overview plus park pages and moves one page forward
        // because the overview now sits in front; with 3 parks, list page 1 becomes graphical page
        // 2, the same park.
        if (isGraphical) {
            titleList.clear();
            addGraphicalFragments();
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        } else {
            // Drops the "全部" title; the titles left are the park names in parks order, matching
            // the list fragments built below.
            titleList.remove(0);

            int pos = getSingleCheckPos(stateList);
            String status = pos == -1 ? null : states.get(pos).getDataCode();
            for (int i = 0; i < parks.size(); i++) {
                GraveListFragment f = (GraveListFragment) ARouter.getInstance().build("/grave/graveList").
                        withInt("parkId", parks.get(i).getParkId()).
                        navigation();
                f.setStatus(status);
                fragmentList.add(f);
            }

            mPagerAdapter.notifyDataSetChanged();
            // Steps back one page so the same park stays shown, e.g. graphical page 2 becomes list
            // page 1, and the overview at page 0 stays at 0. When isOther is true the old index
            // was at or past parks.size(), beyond the last list page, so no extra step back is
            // taken.
            if (mViewPager.getCurrentItem() > 0 && !isOther) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        }
    }

    /**
     * 添加图形化的列表的
     */
    private void addGraphicalFragments() {
        addIndex0Fragment();
        addOtherFragment();
    }

    /**
     * 添加首页（全部）
     */
    private void addIndex0Fragment() {
        GraveAreaFragment f = (GraveAreaFragment) ARouter.getInstance().
                build("/grave/graveArea").
                withBoolean("isAll", true).
                navigation();

        // The overview's choice callback maps an area choice at pos to pager page pos + 1,
        // skipping the overview at page 0.
        if (f != null) {
            f.setOnChoiceListener(new GraveAreaFragment.OnChoiceListener() {
                @Override
                public void onAreaChoice(boolean isAll, int pos, int parkId, List<ParkWrapperBean.ParkListBean> parks) {
                    if (isAll) {
                        mViewPager.setCurrentItem(pos + 1);
                    }
                }
            });
        }

        // Inserted at index 0 so the overview leads both lists; addOtherFragment then appends the
        // parks after it.
        titleList.add(0, "全部");
        fragmentList.add(0, f);
    }

    /**
     * 添加其他列表
     */
    private void addOtherFragment() {
        for (int i = 0; i < parks.size(); i++) {
            ParkWrapperBean.ParkListBean park = parks.get(i);
            titleList.add(park.getParkName());

            // A park with sub-parks gets an area page whose non-all choices open the park screen
            // with the chosen position, park id and park list; any other park gets a graphical
            // page.
            if (park.getSubPark() > 0) {
                GraveAreaFragment f = (GraveAreaFragment) ARouter.getInstance().
                        build("/grave/graveArea").
                        withInt("parkId", park.getParkId()).
                        navigation();
                if (f != null) {
                    f.setOnChoiceListener(new GraveAreaFragment.OnChoiceListener() {
                        @Override
                        public void onAreaChoice(boolean isAll, int pos, int parkId, List<ParkWrapperBean.ParkListBean> parks) {
                            if (!isAll) {
                                ARouter.getInstance().
                                        build("/graveArea/gravePark").
                                        withInt("pos", pos).
                                        withInt("parkId", parkId).
                                        withObject("parks", parks).
                                        navigation();
                            }
                        }
                    });
                }
                fragmentList.add(f);
            } else {
                GraveGraphicalFragment f = (GraveGraphicalFragment) ARouter.getInstance().build("/grave/graveGraphical").withInt("parkId", park.getParkId()).navigation();
                fragmentList.add(f);
            }
        }
    }

    @OnClick({R.id.box_back, R.id.box_search, R.id.box_change, R.id.box_choose_park})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_back:
                finish();
                break;
            case R.id.box_search:
                ARouter.getInstance().build("/common/search").navigation();
                break;
            case R.id.box_change:
                isGraphical = !isGraphical;
                changeUIState();
                // isOther is computed from the page index before changeUIData rebuilds the pages.
                changeUIData(mViewPager.getCurrentItem() >= parks.size());
                break;
            case R.id.box_choose_park:
                // parks is passed as an object extra, which the chooser reads back through
                // ARouter's SerializationService.
                ARouter.getInstance().build("/grave/allPark").withObject("parks", parks).navigation(this, REQUEST_CODE_CHOOSE_PARK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        if (requestCode == REQUEST_CODE_CHOOSE_PARK && i == Activity.RESULT_OK && intent != null) {
            int index = intent.getIntExtra("index", 0);
            // The chooser returns a park position, and graphical mode adds one for the overview
            // page: index 1 opens page 2 there and page 1 in list mode. A missing index extra
            // means 0.
            mViewPager.setCurrentItem(isGraphical ? index + 1 : index);
        }
    }

    /**
     * 设置单选选中的项
     */
    private <T extends BaseBean> void setSingleCheck(List<T> checks, int index) {
        for (int i = 0; i < checks.size(); i++) {
            BaseBean bean = checks.get(i);

            if (i == index) {
                // Toggled rather than set, which allows zero selected items; every other item is
                // cleared, so at most one stays checked.
                bean.setCheck(!bean.isCheck());
            } else {
                bean.setCheck(false);
            }
        }
    }

    /**
     * 获取选中的项
     */
    private <T extends BaseBean> int getSingleCheckPos(List<T> checks) {
        // Returns the first checked index, or -1 when none is checked or the list is empty.
        for (int i = 0; i < checks.size(); i++) {
            BaseBean b = checks.get(i);
            if (b.isCheck()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showParkList(ParkWrapperBean bean) {
        List<ParkWrapperBean.ParkListBean> list = bean.getParkList();
        // A null or empty park list builds no pages and leaves the change box unclickable; the
        // cemetery name is shown either way.
        if (list != null && list.size() != 0) {
            parks.addAll(list);
            addGraphicalFragments();
            mPagerAdapter.notifyDataSetChanged();
            mBoxChange.setClickable(true);
        }

        mTvCompanyName.setText(bean.getCemeteryName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grave_manage;
    }
}
