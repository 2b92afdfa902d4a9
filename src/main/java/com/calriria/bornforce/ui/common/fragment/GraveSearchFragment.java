/*
 * Lists paged grave search results and opens a grave's detail page for the tapped row. The adapter
 * gets two lookup lists from the presenter's data manager, fetched once during setup. Searches
 * follow the same cycle as the sibling screens: refreshData clears and fetches page 1, load-more
 * fetches the next page, and showGraveSearchList appends rows. onSupportVisible takes non-empty
 * text from the host activity's search box as the new query.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.contract.common.GraveSearchContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.GraveBean;
import com.calriria.bornforce.presenter.common.GraveSearchPresenter;
import com.calriria.bornforce.ui.work.adapter.GraveListAdapter;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/grave")
public class GraveSearchFragment extends GlobalSearchFragment<GraveSearchPresenter> implements GraveSearchContract.View {

    private GraveListAdapter mAdapter;
    /**
     * Tracks the page sent to getGraveSearchList; refreshData resets it to 1 before fetching.
     */
    private int mCurrentPage = 1;
    private ClearEditText mClearEditText;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        ARouter.getInstance().inject(this);

        // Taken from the host activity, so the activity's layout must contain et_search.
        mClearEditText = (ClearEditText) getActivity().findViewById(R.id.et_search);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //墓碑主题类型、 墓碑材质类型
        List<CodeValuePair> graveThemeData = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveTheme);
        // This uses mPresenter, so the presenter must already be available when initEventAndData
        // runs.
        List<CodeValuePair> materialData = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveMaterial);
        // The adapter keeps both lists for building its rows; they are not fetched again for later
        // pages.
        mAdapter = new GraveListAdapter(graveThemeData, materialData);
        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GraveBean graveBean = mAdapter.getData().get(position);
                // Besides the id, the row's grave state is passed as status, so the detail page
                // gets the state shown in the list.
                ARouter.getInstance().build("/graveList/graveDetail")
                        .withInt("id", graveBean.getId())
                        .withInt("status", graveBean.getGraveState())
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
        // The page is raised before the request, so the first load-more after a refresh asks for
        // page 2.
        mCurrentPage++;
        mPresenter.getGraveSearchList(search, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(0, null);
    }

    @Override
    public void refreshData() {
        configEmptyView();
        // Old rows must go before the fetch, because showGraveSearchList only appends.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getGraveSearchList(search, mCurrentPage);
    }

    @Override
    public void showGraveSearchList(List<GraveBean> list) {
        if (list == null) list = new ArrayList<>();
        mAdapter.addData(list);
        // a full page means more results may follow
        if (list.size() == 10) {
            // Only a page of exactly 10 rows keeps paging open; a null list becomes empty and
            // falls to loadMoreEnd(false).
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Blank text leaves both search and the shown list unchanged.
        if (!TextUtils.isEmpty(mClearEditText.getResult())) {
            search = mClearEditText.getResult();
            refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        // Unlike the other search screens, this one uses its own grave list layout.
        return R.layout.fragment_gravelist;
    }
}
