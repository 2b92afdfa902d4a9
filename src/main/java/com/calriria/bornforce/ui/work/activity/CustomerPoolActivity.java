/*
 * Shows the customer pool as three tabbed list pages and lets the user narrow every page by entry
 * type through a filter popup. initEventAndData wires the top bar and attaches the pager adapter
 * to the shared titleList and mFragments lists while both are still empty. initData then fills
 * both lists and calls notifyDataSetChanged, so the pager and the tabs pick up the pages. A choice
 * in the popup goes through refreshFragment, which passes the entry mode to every page but reloads
 * only the one on screen.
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
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.CustomerPoolContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.work.CustomerPoolPresenter;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.work.dialog.CustomerPoolFilterPop;
import com.calriria.bornforce.ui.work.fragment.CustomerPoolListFragment;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户池列表页面
 * 
 */
@Route(path = "/customer/cusPool")
public class CustomerPoolActivity extends BaseActivity<CustomerPoolPresenter> implements CustomerPoolContract.View {

	@BindView(R.id.top_bar)
	TopBar mTopBar;
	@BindView(R.id.sliding_tab)
	SlidingTabLayout mSlidingTab;
	@BindView(R.id.viewPager)
	ViewPager mViewPager;
	@BindView(R.id.box_filter)
	LinearLayout mBoxFilter;

	private CommonPagerAdapter mPagerAdapter;
	private ArrayList<String> titleList = new ArrayList<>();
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	private CustomerPoolFilterPop mPop;

	@Override
	protected int getLayout() {
		return R.layout.activity_customer_pool;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {

		mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				finish();
			}

			@Override
			public void onRightButtonClick(View v) {
				ARouter.getInstance().build("/common/search").withInt("index", 1).navigation();
			}
		});

		// The adapter is built over the two lists before they hold any items; initData fills them
		// later and relies on notifyDataSetChanged to show them.
		mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titleList, mFragments);
		mViewPager.setAdapter(mPagerAdapter);
		mSlidingTab.setupWithViewPager(mViewPager);

		initData();
	}

	private void initData() {
		// Filter options come from the CustomerInType system enum held by the data manager; the
		// popup is built once here and reused on every filter tap.
		List<CodeValuePair> list = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.CustomerInType);
		mPop = new CustomerPoolFilterPop(this, list);
		mPop.setOnPickerListener(new CustomerPoolFilterPop.OnPickerListener() {
			@Override
			public void onPicker(CodeValuePair choice) {
				String entryMode = null;
				String dataCode = choice.getDataCode();
				// A data code of "-1" is the no-filter choice: entryMode stays null and each page
				// gets null. Any other code, for example "2", is passed on as the entry mode.
				if (!"-1".equals(dataCode)) {
					entryMode = dataCode;
				}
				refreshFragment(entryMode);
			}
		});

		// Titles and fragments are added in matching order, so tab i shows page i: this week gets
		// timeScope 2, this month 3 and within three months 4.
		titleList.add("本周");
		titleList.add("本月");
		titleList.add("三个月内");

		mFragments.add((CustomerPoolListFragment) ARouter.getInstance()
				.build("/cusPool/poolList")
				.withInt("timeScope", 2)
				.navigation());
		mFragments.add((CustomerPoolListFragment) ARouter.getInstance()
				.build("/cusPool/poolList")
				.withInt("timeScope", 3)
				.navigation());
		mFragments.add((CustomerPoolListFragment) ARouter.getInstance()
				.build("/cusPool/poolList")
				.withInt("timeScope", 4)
				.navigation());

		// The pager was set up while the lists were empty, so without this call the pages added
		// above would not show.
		mPagerAdapter.notifyDataSetChanged();
	}

	@OnClick({ R.id.box_filter })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.box_filter:
			// The popup is anchored below the filter box it was opened from.
			mPop.showPopupWindow(mBoxFilter);
			break;
		}
	}

	/**
	 * Every page gets the new entryMode, but only the page at the ViewPager's current item is
	 * reloaded here; the other pages keep the value without reloading. The cast holds because
	 * initData adds only CustomerPoolListFragment instances.
	 */
	private void refreshFragment(String entryMode) {
		for (int i = 0; i < mFragments.size(); i++) {
			CustomerPoolListFragment fragment = (CustomerPoolListFragment) mFragments.get(i);

			fragment.setEntryMode(entryMode);

			if (mViewPager.getCurrentItem() == i) {
				fragment.refreshData();
			}
		}
	}
}
