/*
 * Lists pre-orders page by page: pages are requested from CusPreOrderListPresenter and shown
 * through CusPreOrderAdapter. A refresh, a pull-down or the fragment becoming visible clears the
 * rows and requests page 1. Scrolling to the bottom requests the next page, but only after a full
 * page of 10 has arrived. Tapping a row opens the pre-order detail route with that row's
 * appointmentId and a flag saying it was opened from customer management.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.CusPreOrderListContract;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;
import com.calriria.bornforce.presenter.work.CusPreOrderListPresenter;
import com.calriria.bornforce.ui.work.adapter.CusPreOrderAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/preOrder")
public class CusPreOrderListFragment extends BaseListFragment<CusPreOrderListPresenter>
        implements CusPreOrderListContract.View {

    private CusPreOrderAdapter mAdapter;
    /**
     * The page last requested: refreshData resets it to 1 and onLoadMoreRequested raises it.
     */
    private int mCurrentPage = 1;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new CusPreOrderAdapter();

        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more starts disabled and is only switched on once showCusPreOrder receives exactly
        // 10 items.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CusPreOrderBean cusPreOrderBean = mAdapter.getData().get(position);
                int appointmentId = cusPreOrderBean.getAppointmentId();
                ARouter.getInstance().build("/preOrder/detail")
                        .withBoolean("isFromCusManage", true)
                        .withInt("appointmentId", appointmentId)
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
        // The counter is bumped before the call, so it already holds the page number being
        // requested.
        mPresenter.getCusPreOrder(++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // Existing rows are dropped and the adapter is notified first, so the list shows empty
        // while page 1 loads.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCusPreOrder(mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Becoming visible triggers a full reload, so the list is fetched again whenever the user
        // returns to it.
        refreshData();
    }

    @Override
    public void showCusPreOrder(List<CusPreOrderBean> cusDisplayIfeBeans) {
        // A null page is handled like an empty one and ends paging below.
        if (cusDisplayIfeBeans == null) {
            cusDisplayIfeBeans = new ArrayList<>();
        }
        //添加数据
        mAdapter.addData(cusDisplayIfeBeans);
        //判断是否已经全部加载完毕
        if (cusDisplayIfeBeans.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by CusRecentFollowListFragment and CusTypeFragment.
        return R.layout.fragment_cus_recent_follow;
    }
}
