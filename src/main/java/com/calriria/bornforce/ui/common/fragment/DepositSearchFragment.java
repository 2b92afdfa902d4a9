/*
 * Lists paged deposit search results and opens a deposit's detail page when a row is tapped.
 * Unlike the other search screens it reads no search box. Every request uses the inherited search
 * value as it already stands. refreshData starts again at page 1, load-more asks for the next
 * page, and showDepositList appends results and decides whether more may follow.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.contract.common.DepositSearchContract;
import com.calriria.bornforce.model.bean.work.DepositBean;
import com.calriria.bornforce.presenter.common.DepositSearchPresenter;
import com.calriria.bornforce.ui.common.adapter.SearchDepositAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/deposit")
public class DepositSearchFragment extends GlobalSearchFragment<DepositSearchPresenter> implements DepositSearchContract.View {

    private SearchDepositAdapter mAdapter;
    /**
     * Current page: set back to 1 on refresh and raised by one for each load-more request.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        ARouter.getInstance().inject(this);

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new SearchDepositAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Off at first; it is turned on only when a page of 10 rows arrives.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The deposit id is read from the adapter item at the tapped position and passed
                // under the key id.
                ARouter.getInstance().build("/depositList/depositDetail")
                        .withInt("id", mAdapter.getItem(position).getId())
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
        mPresenter.getDepositList(search, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(0, null);
    }

    @Override
    public void refreshData() {
        configEmptyView();
        mAdapter.getData().clear();
        // The list is emptied and redrawn before the new request, because results are added to the
        // end of the adapter's data.
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getDepositList(search, mCurrentPage);
    }

    @Override
    public void showDepositList(List<DepositBean.DepositListBean> list) {
        if (list == null) list = new ArrayList<>();
        mAdapter.addData(list);
        // a full page means more results may follow
        if (list.size() == 10) {
            // Example: after refresh page 1 returns 10 rows, so load-more is enabled and the next
            // request is page 2. If page 2 returns 4 rows, loadMoreEnd stops paging.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }
}
