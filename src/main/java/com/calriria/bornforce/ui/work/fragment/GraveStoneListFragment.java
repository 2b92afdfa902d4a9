/*
 * Shows gravestones with a given state as a paged vertical list. The state comes from the
 * fragment's arguments, and each request to GraveStoneListPresenter carries it together with
 * mCurrentPage. showGraveStoneList appends each page and enables further loading only after a full
 * page of ten. Refresh clears the rows and returns to page 1, and tapping a row opens the stone
 * detail route with that row's htmlUrl.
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
import com.calriria.bornforce.base.contract.work.GraveStoneListContract;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;
import com.calriria.bornforce.presenter.work.GraveStoneListPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveStoneListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：墓碑列表
 */
@Route(path = "/graveStone/stoneList")
public class GraveStoneListFragment extends BaseListFragment<GraveStoneListPresenter> implements GraveStoneListContract.View {


    private GraveStoneListAdapter mAdapter;
    /**
     * 1-based; raised by onLoadMoreRequested and reset by refreshData.
     */
    private int mCurrentPage = 1;

    @Autowired(name = "state")
    int state;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stonelist;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Must come before the first request below, so that state holds the argument rather than
        // 0.
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new GraveStoneListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GraveStoneBean itemBean = mAdapter.getData().get(position);
                // The detail screen receives only the row's htmlUrl, not the bean itself.
                ARouter.getInstance().build("/stoneList/stoneDetail")
                        .withString("htmlUrl", itemBean.getHtmlUrl())
                        .navigation();
            }
        });
        mPresenter.getGraveStoneList(state, mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        mCurrentPage++;
        mPresenter.getGraveStoneList(state, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    @Override
    public void showGraveStoneList(List<GraveStoneBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.addData(list);
        // Ten rows means another page may exist; any other count, including a null list replaced
        // by an empty one, calls loadMoreEnd and stops further requests.
        if (list.size() == 10) { //还有更多数据可加载
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Clears and redraws the rows before requesting page 1, so the reply starts a fresh list;
     * onRefresh also reaches this method.
     */
    public void refreshData() {
        configEmptyView();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getGraveStoneList(state, mCurrentPage);
    }

}
