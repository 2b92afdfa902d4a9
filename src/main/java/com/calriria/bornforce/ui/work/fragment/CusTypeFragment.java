/*
 * Lists customers of one type page by page, with the type taken from the routed "cusType" argument
 * and sent with every request to CusTypeListPresenter. A refresh, a pull-down or the fragment
 * becoming visible clears the rows and asks for page 1 of that type. Scrolling asks for the next
 * page once a full page of 10 has arrived. Tapping a row opens the customer detail route, and
 * tapping its follow control opens the follow-order route with that customer's id and name.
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
import com.calriria.bornforce.base.contract.work.CusTypeListContract;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.presenter.work.CusTypeListPresenter;
import com.calriria.bornforce.ui.work.adapter.CusTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/type")
public class CusTypeFragment extends BaseListFragment<CusTypeListPresenter>
        implements CusTypeListContract.View {

    private CusTypeAdapter mAdapter;
    private int mCurrentPage = 1;
    /**
     * This value is set by ARouter injection in initEventAndData and then passed unchanged with
     * every page request.
     */
    @Autowired(name = "cusType")
    int mCusType;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // This has to run before any request, because mCusType is only filled from the arguments
        // here.
        ARouter.getInstance().inject(this);

        mPresenter.getApp().getUserInfoBean();

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new CusTypeAdapter();

        mAdapter.setOnLoadMoreListener(this, mRv);
        // Paging stays off until showCustomer receives a page of exactly 10.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerInfoBean cusInfoBean = mAdapter.getData().get(position);
                int customerId = cusInfoBean.getCustomerId();
                ARouter.getInstance().build("/customer/detail")
                        .withInt("customerId", customerId)
                        .navigation();
            }
        });

        // Child clicks are handled separately from row clicks, and only the tv_follow view leads
        // anywhere.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerInfoBean cusInfoBean = mAdapter.getData().get(position);
                // Child views with any other id are ignored.
                if (view.getId() == R.id.tv_follow){
                    ARouter.getInstance().build("/add/followOrder")
                            .withInt("customerId", cusInfoBean.getCustomerId())
                            .withString("customerName", cusInfoBean.getCustomerName())
                            .navigation();
                }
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
        // The page counter is raised before the call, so after a refresh this asks for page 2.
        mPresenter.getCustomer(mCusType,++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // The list is cleared and the adapter notified before page 1 is requested, so rows from
        // earlier pages do not remain.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        // The request uses the same customer type as load-more, with the page reset to 1.
        mPresenter.getCustomer(mCusType,mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list is reloaded from page 1 each time the fragment is shown.
        refreshData();
    }

    @Override
    public void showCustomer(List<CustomerInfoBean> cusInfoBeans) {
        // A null list is handled as an empty page and ends paging.
        if (cusInfoBeans == null) {
            cusInfoBeans = new ArrayList<>();
        }
        //添加数据
        mAdapter.addData(cusInfoBeans);
        //判断是否已经全部加载完毕
        if (cusInfoBeans.size() == 10) {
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
