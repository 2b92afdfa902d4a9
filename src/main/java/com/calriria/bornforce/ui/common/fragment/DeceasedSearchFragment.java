/*
 * Lists paged deceased-person search results and opens a departed-person info page for the tapped
 * row. refreshData clears the rows, sets the page back to 1 and requests it with the current
 * search text. onLoadMoreRequested asks for the following page, and showSearchResult appends what
 * comes back. When the fragment becomes visible, non-empty text in the host activity's search box
 * replaces the query and starts a fresh search.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.contract.common.DeceasedSearchContract;
import com.calriria.bornforce.model.bean.work.DeceasedBean;
import com.calriria.bornforce.presenter.common.DeceasedSearchPresenter;
import com.calriria.bornforce.ui.common.adapter.SearchDeceasedAdapter;
import com.calriria.bornforce.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/deceased")
public class DeceasedSearchFragment extends GlobalSearchFragment<DeceasedSearchPresenter> implements DeceasedSearchContract.View {

    private SearchDeceasedAdapter mAdapter;
    /**
     * Page number of the most recent request; it starts at 1 and only grows through load-more
     * until refreshData resets it.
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

        // Found through the activity, so the search box is shared with whatever screen hosts this
        // fragment.
        mClearEditText = (ClearEditText) getActivity().findViewById(R.id.et_search);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new SearchDeceasedAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more is switched on later, only by showSearchResult after a full page.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both ids are read from the same row and sent together, so the destination gets
                // the customer and the tomb owner for that row.
                int customerId = mAdapter.getData().get(position).getCustomerId();
                int tombOwnersId = mAdapter.getData().get(position).getTombOwnersId();
                ARouter.getInstance().build("/customer/detail/departInfo")
                        .withInt("tombOwnersId", tombOwnersId)
                        .withInt("customerId", customerId)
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
        mPresenter.getDeceasedSearchList(search, mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(0, null);
    }

    @Override
    public void refreshData() {
        configEmptyView();
        // Rows are dropped before page 1 is fetched, because results are appended rather than
        // replacing the list.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getDeceasedSearchList(search, mCurrentPage);
    }

    @Override
    public void showSearchResult(List<DeceasedBean> list) {
        if (list == null) list = new ArrayList<>();
        mAdapter.addData(list);
        // a full page means more results may follow
        if (list.size() == 10) {
            // A page of exactly 10 rows counts as full: it finishes this load and keeps load-more
            // on. Anything else, such as 3 rows or none, calls loadMoreEnd(false), which stops
            // further page requests.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!TextUtils.isEmpty(mClearEditText.getResult())) {
            // Text in the box is copied into search before refreshData, so the request uses the
            // new query.
            search = mClearEditText.getResult();
            refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }
}
