/*
 * Lists paged customer search results and opens a customer's detail page when a row is tapped. The
 * query lives in the inherited search field, which onSupportVisible refills from the host
 * activity's search box. refreshData clears the list and asks the presenter for page 1, and each
 * load-more request asks for the next page. The presenter answers through showSearchResult, which
 * appends rows and uses the page size to decide whether loading continues.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.contract.common.CustomerSearchContract;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.presenter.common.CustomerSearchPresenter;
import com.calriria.bornforce.ui.common.adapter.SearchCustomerAdapter;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/customer")
public class CustomerSearchFragment extends GlobalSearchFragment<CustomerSearchPresenter> implements CustomerSearchContract.View {

    private SearchCustomerAdapter mAdapter;
    /**
     * Last page requested: refreshData resets it to 1, and each load-more raises it before sending
     * the request.
     */
    private int mCurrentPage = 1;
    private ClearEditText mClearEditText;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        ARouter.getInstance().inject(this);

        // Looked up on the host activity, not on this fragment's layout, so the activity must hold
        // a ClearEditText with id et_search.
        mClearEditText = (ClearEditText) getActivity().findViewById(R.id.et_search);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new SearchCustomerAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Stays off until a full page arrives, so a short or empty first page never leads to a
        // request for page 2.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int customerId = mAdapter.getData().get(position).getCustomerId();
                ARouter.getInstance().build("/customer/detail")
                        .withInt("customerId",customerId)
                        .navigation();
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
        mCurrentPage++;
        mPresenter.getCustomerSearchList(search, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(0, null);
    }

    @Override
    public void refreshData() {
        configEmptyView();
        // showSearchResult appends with addData, so without this clear the new query's page 1
        // would land below the old rows.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCustomerSearchList(search, mCurrentPage);
    }

    @Override
    public void showSearchResult(List<CustomerInfoBean> list) {
        if (list == null) list = new ArrayList<>();
        mAdapter.addData(list);
        // a full page means more results may follow
        if (list.size() == 10) {
            // Example: 10 rows keep load-more on, so the next scroll to the end fetches page 2; 7
            // rows, or null turned into an empty list, end loading instead.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Empty box text skips the request and leaves the earlier results on screen.
        if (!TextUtils.isEmpty(mClearEditText.getResult())) {
            search = mClearEditText.getResult();
            refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }
}
