/*
 * Shows a paged deposit list for one roomId and opens a deposit's detail by its id when a row is
 * tapped. The first page is requested once, at the end of initEventAndData, after ARouter has set
 * roomId. Later reloads come only from pull-to-refresh through refreshData. The presenter answers
 * through showDepositList, which appends rows. mCurrentPage is shared between refreshData, which
 * resets it to 1, and onLoadMoreRequested, which advances it.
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
import com.calriria.bornforce.base.contract.work.DepositListContract;
import com.calriria.bornforce.model.bean.work.DepositBean;
import com.calriria.bornforce.presenter.work.DepositListPresenter;
import com.calriria.bornforce.ui.work.adapter.DepositListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 认筹列表fragment
 */
@Route(path = "/deposit/depositList")
public class DepositListFragment extends BaseListFragment<DepositListPresenter> implements DepositListContract.View {


    private DepositListAdapter mAdapter;
    private int mCurrentPage = 1;

    @Autowired(name = "roomId")
    String roomId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stonelist;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Must run before the first getDepositList call below, or roomId would still be unset.
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new DepositListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Stays off until showDepositList receives a full page of 10.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = mAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/depositList/depositDetail").withInt("id", id).navigation();
            }
        });
        // Requests page 1 with the roomId that was just injected.
        mPresenter.getDepositList(roomId, mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page first, so after page 1 this requests page 2.
        mPresenter.getDepositList(roomId, ++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    @Override
    public void showDepositList(List<DepositBean.DepositListBean> depositBeanList) {
        if (depositBeanList == null) {
            depositBeanList = new ArrayList<>();
        }
        mAdapter.addData(depositBeanList);
        // a full page of 10 means more may follow
        if (depositBeanList.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            // A short, empty or null page ends paging. For example, 10 rows enables load-more and
            // the next page; 7 rows lands here.
            mAdapter.loadMoreEnd(false);
        }
    }

    public void refreshData() {
        configEmptyView();
        // Cleared first because showDepositList only appends, so stale rows would otherwise sit
        // before the new page 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getDepositList(roomId, mCurrentPage);
    }
}
