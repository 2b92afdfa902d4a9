/*
 * Builds the search screen. Five routed fragments become the tabs of one pager, the injected index
 * picks the opening tab, and the keyboard's search action sends the trimmed keyword to every tab.
 * Titles and fragments go into two parallel lists that the pager adapter reads, so they must be
 * added together and in the same order. search casts every page to GlobalSearchFragment, so each
 * route added here must yield one.
 */
package com.calriria.bornforce.ui.common.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.ui.common.adapter.CommonPagerAdapter;
import com.calriria.bornforce.ui.common.fragment.GlobalSearchFragment;
import com.calriria.bornforce.view.ClearEditText;
import com.star.tool.widget.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 全局搜索
 * One tab per search page: 0 墓位, 1 客户, 2 逝者, 3 寄存, 4 员工. The "index" extra picks the tab
 * shown first. The keyword typed into et_search is searched on every page.
 */
@Route(path = "/common/search")
public class GlobalSearchActivity extends SimpleActivity {

    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * 初始显示的页
     */
    @Autowired(name = "index")
    int index;

    /**
     * Kept in step with mFragmentList by addPage: title i labels fragment i.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private CommonPagerAdapter mPagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_global_search;
    }

    @Override
    protected void initEventAndData() {
        // Must run first, because it fills index from the intent extra that the tab selection
        // below reads.
        ARouter.getInstance().inject(this);

        addPage("墓位", "/search/grave");
        addPage("客户", "/search/customer");
        addPage("逝者", "/search/deceased");
        addPage("寄存", "/search/deposit");
        addPage("员工", "/search/staff");

        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mTitleList, mFragmentList);
        // Every page is kept alive, so a search reaches each one's list at once.
        mViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        mViewPager.setAdapter(mPagerAdapter);
        mSlidingTab.setupWithViewPager(mViewPager);
        // Index 0 is already the pager's first page. Out-of-range values such as 7 or -1 are
        // ignored, and the first tab stays.
        if (index > 0 && index < mFragmentList.size()) {
            mViewPager.setCurrentItem(index, false);
        }

        EditText editText = mEtSearch.getEditText();
        editText.setHint("请输入搜索内容");
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Handles both the soft keyboard's search action and a hardware Enter key. Only the
        // key-down event counts, so one Enter press runs search once, and returning true consumes
        // the event.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void addPage(String title, String path) {
        mTitleList.add(title);
        // The path must be routed to a Fragment, and navigation returns a new instance of it.
        mFragmentList.add((Fragment) ARouter.getInstance().build(path).navigation());
    }

    /**
     * Hands the keyword to every page; pages whose list is already built load it now.
     */
    private void search() {
        // The input is trimmed, so input of only spaces counts as empty and shows the toast.
        String keyword = mEtSearch.getResult().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        for (int i = 0; i < mFragmentList.size(); i++) {
            GlobalSearchFragment fragment = (GlobalSearchFragment) mFragmentList.get(i);
            // Every page receives the keyword, even one whose view does not exist yet, so the page
            // already has it when its view is built.
            fragment.setSearch(keyword);
            // getView is null until the fragment's view is created, so refreshData is called only
            // when there is a view for it to fill.
            if (fragment.getView() != null) {
                fragment.refreshData();
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; in that case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtSearch.getEditText().getWindowToken(), 0);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        // Only the cancel id closes the screen; any other view passed in does nothing.
        if (view.getId() == R.id.tv_cancel) {
            // The keyboard is hidden while the search field still has its window token, then the
            // screen closes.
            hideKeyboard();
            finish();
        }
    }
}
