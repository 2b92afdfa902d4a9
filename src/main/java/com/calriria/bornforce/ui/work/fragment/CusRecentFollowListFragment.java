/*
 * Shows recent customer follow-ups as a paged list, with one fixed header row above the items.
 * Pages are loaded through CusRecentFollowListPresenter and arrive as
 * CusRecentFollowBean.ThisMonthBean items, which showCusRecentFollow appends. A page of 10 enables
 * loading the next one, and anything shorter ends paging. A refresh or a return to the fragment
 * resets to page 1 and clears existing rows, and tapping a row opens the customer detail route
 * with that row's customerId.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.CusRecentFollowListContract;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;
import com.calriria.bornforce.presenter.work.CusRecentFollowListPresenter;
import com.calriria.bornforce.ui.work.adapter.CusRecentFollowAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/recentFollow")
public class CusRecentFollowListFragment extends BaseListFragment<CusRecentFollowListPresenter>
        implements CusRecentFollowListContract.View {

    private CusRecentFollowAdapter mAdapter;
    /**
     * The current page: it is reset to 1 by refreshData and pre-incremented for each load-more.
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

        mAdapter = new CusRecentFollowAdapter();

        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false);
        // The header is inflated once here and is kept apart from the data list, so refreshData
        // clearing the data leaves it in place.
        mAdapter.setHeaderView(getHeadView());
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CusRecentFollowBean.ThisMonthBean cusRecentFollowBean = mAdapter.getData().get(position);
                int customerId = cusRecentFollowBean.getCustomerId();
                ARouter.getInstance().build("/customer/detail")
                        .withInt("customerId", customerId)
                        .navigation();
            }
        });
    }

    private View getHeadView() {
        // Inflating with a null parent means the layout_ attributes on the XML root have no parent
        // to be applied against.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_cus_mamage_type1_week,null);
        return view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page after the last one, with the counter raised before the call.
        mPresenter.getCusRecentFollow(++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // Rows are removed before the new request so that page 1 starts from an empty list.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCusRecentFollow(mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The data is fetched again every time the fragment becomes visible.
        refreshData();
    }

    @Override
    public void showCusRecentFollow(List<CusRecentFollowBean.ThisMonthBean> cusDisplayIfeBeans) {
        // A null result counts as an empty page.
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
        return R.layout.fragment_cus_recent_follow;
    }
}
