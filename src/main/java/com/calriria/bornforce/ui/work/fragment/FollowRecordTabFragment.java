/*
 * Shows a paged follow-record list for one timeScope and reloads it from page 1 whenever the
 * fragment becomes visible or is pulled to refresh. timeScope drives the presenter requests, while
 * timeRange only goes to the adapter's constructor. Results come back through
 * showFollowRecordList, which appends rows and turns load-more on or off. mCurrentPage is shared
 * by refreshData and onLoadMoreRequested. Tapping a row opens the follow order detail with that
 * record's documentaryId.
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
import com.calriria.bornforce.base.contract.work.FollowRecordTabContract;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;
import com.calriria.bornforce.presenter.work.FollowRecordTabPresenter;
import com.calriria.bornforce.ui.work.adapter.FollowRecordAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/followRecord/followRecordTab")
public class FollowRecordTabFragment extends BaseListFragment<FollowRecordTabPresenter> implements FollowRecordTabContract.View {


    private FollowRecordAdapter mAdapter;
    private int mCurrentPage = 1;

    @Autowired(name = "timeScope")
    int timeScope;

    @Autowired(name = "timeRange")
    String timeRange;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stonelist;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // timeRange must already be injected at this point, which is why ARouter.inject runs
        // first; it is handed over once and is not updated later.
        mAdapter = new FollowRecordAdapter(timeRange);
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Enabled only after a full page of 10 arrives.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int documentaryId = mAdapter.getData().get(position).getDocumentaryId();
                ARouter.getInstance().build("/followOrder/detail").withInt("documentaryId", documentaryId).navigation();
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
        // Pre-increments, so with page 1 loaded this asks for page 2.
        mPresenter.getFollowRecordList(timeScope, ++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // showFollowRecordList only appends, so the list is emptied before page 1 is fetched
        // again.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getFollowRecordList(timeScope, mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to visibility, so coming back to this tab discards the loaded
        // pages and starts again at page 1.
        refreshData();
    }

    @Override
    public void showFollowRecordList(List<FollowRecordBean> customerBeans) {
        if (customerBeans == null) {
            customerBeans = new ArrayList<>();
        }
        mAdapter.addData(customerBeans);
        // a full page of 10 means more may follow
        if (customerBeans.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            // Any page shorter than 10, empty or null included, ends paging. For example, 10 rows
            // followed by 3 rows means two pages and no third request.
            mAdapter.loadMoreEnd(false);
        }
    }
}
