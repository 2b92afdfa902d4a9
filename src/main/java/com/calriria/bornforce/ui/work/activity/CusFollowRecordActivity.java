/*
 * Lists the follow records of one customer in pages, with a TopBar whose right button opens the
 * add-follow screen. Tapping a row opens that record's detail by documentaryId. No request is made
 * in initEventAndData; onResume calls refreshData, which clears the list and requests page 1.
 * Load-more and refresh share mCurrentPage, and the presenter's reply arrives in
 * showCusFollowRecord, which appends it.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.CusFollowRecordContract;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;
import com.calriria.bornforce.presenter.work.CusFollowRecordPresenter;
import com.calriria.bornforce.ui.work.adapter.CusFollowRecordAdapter;
import com.calriria.bornforce.view.TopBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/detail/followRecord")
public class CusFollowRecordActivity extends BaseListActivity<CusFollowRecordPresenter> implements CusFollowRecordContract.View {
    /**
     * Set by ARouter injection; sent with every page request and passed on to the add screen along
     * with customerName.
     */
    @Autowired(name = "customerId")
    int mCustomerId;
    @Autowired(name = "customerName")
    String customerName;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    private CusFollowRecordAdapter mAdapter;
    /**
     * Next page to request, starting at 1; incremented by load-more and reset by refreshData.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Fills mCustomerId and customerName, which the right button and every request read.
        ARouter.getInstance().inject(this);
        mTopBar.setTitle(getString(R.string.customer_detail_record));
        mTopBar.setRightIv(R.mipmap.ic_topbar_add);
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                ARouter.getInstance().build("/add/followOrder")
                        .withInt("customerId",mCustomerId)
                        .withString("customerName",customerName)
                        .navigation();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CusFollowRecordAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Kept off until a full page of 10 arrives in showCusFollowRecord.
        mAdapter.setEnableLoadMore(false);
        // Shown while the adapter holds no records.
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly; this list has no header.
                CusFollowRecordBean item = mAdapter.getData().get(position);
                int documentaryId = item.getDocumentaryId();
                ARouter.getInstance().build("/followOrder/detail").withInt("documentaryId",documentaryId).navigation();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list3;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        mCurrentPage++;
        // Requests the next page; the result is appended by showCusFollowRecord.
        mPresenter.getCusFollowRecord(mCustomerId, mCurrentPage);
    }

    public void refreshData() {
        configEmptyView();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getCusFollowRecord(mCustomerId, mCurrentPage);
    }

    @Override
    public void showCusFollowRecord(List<CusFollowRecordBean> recordBeans) {
        if (null == recordBeans) {
            // A null reply is treated as an empty page, so loading ends instead of throwing.
            recordBeans = new ArrayList<>();
        }
        mAdapter.addData(recordBeans);

        int size = recordBeans.size();
        // A page of exactly 10 allows another request; anything smaller ends loading. For example,
        // 14 records arrive as 10 then 4.
        if (size == 10) {//铺满一页才显示loadMore
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen resumes. This covers the first display and the
        // return from the add screen, with no result code needed.
        refreshData();
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // Resets the empty view's image and text whenever the screen returns to its main state.
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }
}
