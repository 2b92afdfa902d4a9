/*
 * Shows one park's graves as a paged vertical list of ten items per page. The fragment asks
 * GraveListPresenter for a page using parkId, status and mCurrentPage, and showGraveList appends
 * each reply and decides whether more pages may be requested. Load-more raises the page number,
 * while pull-to-refresh and refreshData clear the list and start over at page 1. Tapping a row
 * opens the grave detail route with that grave's id.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.work.GraveListContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveBean;
import com.calriria.bornforce.presenter.work.GraveListPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：墓位列表页面
 */
@Route(path = "/grave/graveList")
public class GraveListFragment extends BaseListFragment<GraveListPresenter> implements GraveListContract.View {

    // 墓地id
    @Autowired(name = "parkId")
    int parkId;

    private GraveListAdapter mAdapter;
    /**
     * 1-based page number; only onLoadMoreRequested increases it and only refreshData resets it.
     */
    private int mCurrentPage = 1;

    /**
     * Sent unchanged with every request. It stays null unless setStatus is called, and a new value
     * affects only requests made after it, such as the next refreshData.
     */
    private String status;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gravelist;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Injection has to happen before the first getGraveList call below, otherwise parkId is
        // still 0.
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<CodeValuePair> graveThemeList = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveTheme);
        List<CodeValuePair> graveMaterialList = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveMaterial);
        mAdapter = new GraveListAdapter(graveThemeList, graveMaterialList);
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until showGraveList receives a full page.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GraveBean itemBean = mAdapter.getData().get(position);
                itemBean.getGraveState();

                ARouter.getInstance().build("/graveList/graveDetail")
                        .withInt("id", itemBean.getId())
                        .navigation();
            }
        });
        mPresenter.getGraveList(parkId, status, mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        mCurrentPage++;
        mPresenter.getGraveList(parkId, status, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The list is emptied and redrawn before the page-1 request, so the reply is not appended
        // after stale rows.
        configEmptyView();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getGraveList(parkId, status, mCurrentPage);
    }

    @Override
    public void showGraveList(List<GraveBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.addData(list);
        // A page of exactly 10 may be followed by more. For example, 10 rows enable load-more and
        // the next request asks for page 2, while 7 rows or a null list end loading. If the total
        // is a multiple of 10, one extra request returns an empty page and ends loading.
        if (list.size() == 10) { //还有更多数据可加载
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

}
