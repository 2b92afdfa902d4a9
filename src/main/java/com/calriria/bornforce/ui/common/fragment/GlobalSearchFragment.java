package com.calriria.bornforce.ui.common.fragment;

import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.BasePresenter;

/**
 * 全局搜索的列表页基类
 * One page of the global search host. The host hands every page the keyword through setSearch and
 * asks it to load with refreshData; subclasses send search with their own request.
 */
public abstract class GlobalSearchFragment<T extends BasePresenter> extends BaseListFragment<T> {

    /**
     * The keyword of the last search; null until the first one.
     */
    protected String search;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Nothing is loaded before a keyword is given, so the first spinner of the list base is
        // stopped here instead of waiting for a result.
        mSwipeRefreshLayout.setRefreshing(false);
        isRefreshing = false;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Clears the list and loads page 1 for search.
     */
    public abstract void refreshData();
}
