/*
 * Shows paged staff search results for the query held in the inherited search field, in a list
 * that opens a person's detail page on tap. refreshData clears the list, resets mCurrentPage to 1
 * and asks the presenter for page 1. The presenter answers through showSearchResult, which appends
 * the items and decides whether load-more stays on. onLoadMoreRequested asks for the next page.
 * onSupportVisible takes the text in the activity's search box and starts a fresh search with it.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.contract.common.StaffSearchContract;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.presenter.common.StaffSearchPresenter;
import com.calriria.bornforce.ui.common.adapter.SearchStaffAdapter;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/staff")
public class StaffSearchFragment extends GlobalSearchFragment<StaffSearchPresenter> implements StaffSearchContract.View {

    /**
     * One-based page number. refreshData resets it to 1, and onLoadMoreRequested increments it
     * before each request, so the first load-more asks for page 2.
     */
    private int mCurrentPage = 1;

    private SearchStaffAdapter mAdapter;
    private ClearEditText mClearEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ARouter.getInstance().inject(this);
        mClearEditText = getActivity().findViewById(R.id.et_search);

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchStaffAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more starts switched off. Only showSearchResult turns it on, after a full page, so
        // an empty or short first result never triggers a page-2 request.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item in the adapter's current data and passes its employee
                // id as an int extra to the detail route.
                long employeeId = mAdapter.getData().get(position).getEmployeeId();
                ARouter.getInstance().build("/Person/detail").withInt("employeeId",(int) employeeId).navigation();
            }
        });
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }
    @Override
    public void onLoadMoreRequested() {
        mPresenter.getStaffSearchList(search, ++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(0, null);
    }

    @Override
    public void refreshData() {
        configEmptyView();
        // The list has to be emptied before the new request because showSearchResult only appends.
        // Without this, results for a new query would pile onto the old ones.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getStaffSearchList(search, mCurrentPage);
    }

    @Override
    public void showSearchResult(List<EmployeeBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.addData(list);
        // A page of exactly 10 items is taken to mean more may follow. For example, 10 items keep
        // load-more enabled so scrolling requests the next page, while 7 (or 0 for null) call
        // loadMoreEnd and stop further paging.
        if (list.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible and the activity's search box holds text, that
        // text becomes the query and the search restarts from page 1.
        if (!TextUtils.isEmpty(mClearEditText.getResult())) {
            search = mClearEditText.getResult();
            refreshData();
        }
    }
}
