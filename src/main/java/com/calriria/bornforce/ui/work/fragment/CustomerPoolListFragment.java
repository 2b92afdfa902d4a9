/*
 * Shows a paged customer pool list and reloads it from page 1 each time the fragment becomes
 * visible. The presenter is asked for a page using entryMode, timeScope and a page number, and it
 * answers through showCustomerPoolList, which appends the rows and decides whether load-more stays
 * on. The page counter mCurrentPage is shared by refreshData, which resets it to 1, and
 * onLoadMoreRequested, which advances it. Tapping a row opens the pool detail route with the
 * tapped bean.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.CustomerPoolListContract;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;
import com.calriria.bornforce.presenter.work.CustomerPoolListPresenter;
import com.calriria.bornforce.ui.work.adapter.CustomerPoolListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户池Fragment
 */
@Route(path = "/cusPool/poolList")
public class CustomerPoolListFragment extends BaseListFragment<CustomerPoolListPresenter> implements CustomerPoolListContract.View {

    private CustomerPoolListAdapter mAdapter;

    @Autowired(name = "timeScope")
    int timeScope;
    /**
     * Holds the page last requested; it starts at 1 and only refreshData resets it.
     */
    private int mCurrentPage = 1;

    /**
     * Set from outside through setEntryMode; if nothing sets it before the first refresh, null is
     * sent to the presenter.
     */
    private String entryMode;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stonelist;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CustomerPoolListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Kept off until a full page arrives, so an empty or short first page never triggers a
        // request for page 2.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerPoolBean customerPoolBean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/poolList/poolDetail").withObject("customerPoolBean", customerPoolBean).navigation();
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
        // Increments before requesting, so after page 1 the next call asks for page 2.
        mPresenter.getCustomerPoolList(entryMode, timeScope, ++mCurrentPage);
    }


    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // The list is cleared before the reset because showCustomerPoolList only appends, so old
        // rows would otherwise mix with the new page 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCustomerPoolList(entryMode, timeScope, mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshData(); // 刷新数据
    }

    @Override
    public void showCustomerPoolList(List<CustomerPoolBean> customerPoolBeans) {
        if (customerPoolBeans == null) {
            customerPoolBeans = new ArrayList<>();
        }

        mAdapter.addData(customerPoolBeans);

        // a full page of 10 means more may follow
        if (customerPoolBeans.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            // Fewer than 10 rows, including none or a null list, ends paging. For example, page 1
            // gives 10 rows and enables load-more, then page 2 gives 4 rows and lands here.
            mAdapter.loadMoreEnd(false);
        }
    }
}
