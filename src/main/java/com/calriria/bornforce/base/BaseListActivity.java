/*
 * Base activity for a pull-to-refresh list screen that ties the SwipeRefreshLayout spinner to the
 * isRefreshing flag: the flag is set when loading starts, and stateMain clears it and hides the
 * spinner. Loading more is left to subclasses through RequestLoadMoreListener.
 */
package com.calriria.bornforce.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;

/**
 * 列表界面基类，含下拉刷新、上拉加载功能
 *
 */
public abstract class BaseListActivity<T extends BasePresenter> extends BaseActivity<T> implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView mRv;
    protected boolean isRefreshing = false;
    public BaseListActivity() {
    }

    @Override
    protected void initEventAndData() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner for the first load; the views must already be bound, since
        // mSwipeRefreshLayout is used directly.
        mSwipeRefreshLayout.setRefreshing(true);
        isRefreshing = true;
    }

    @Override
    public void onRefresh() {
        // The layout shows its own spinner on a swipe; recording the flag lets stateMain know it
        // has to stop it.
        isRefreshing = true;
    }

    @Override
    public void stateMain() {
        if (isRefreshing) {
            mSwipeRefreshLayout.setRefreshing(false);
            isRefreshing = false;
        }
    }
}
