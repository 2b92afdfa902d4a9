/*
 * Lists notifications in pages with pull-to-refresh and load-more, and opens a detail screen when
 * an entry is tapped. The presenter is asked for page 1 at start and on refresh, and for the next
 * page on load-more. It answers through showNotificationList, which replaces the list for page 1
 * and appends otherwise. Tapping routes by content type to an appointment or task detail through
 * ARouter.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.common.NotificationContract;
import com.calriria.bornforce.model.bean.common.NotificationBean;
import com.calriria.bornforce.presenter.common.NotificationPresenter;
import com.calriria.bornforce.ui.common.adapter.NotificationAdapter;
import com.calriria.bornforce.view.TopBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/notification")
public class NotificationActivity extends BaseListActivity<NotificationPresenter>
        implements NotificationContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mNotificationRv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    NotificationAdapter mNotificationAdapter;

    /**
     * 1-based page index, reset to 1 on refresh and advanced before each load-more request.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mTopBar.setTitle(getResources().getString(R.string.common_notification));

        mNotificationRv.setLayoutManager(new LinearLayoutManager(this));
        mNotificationAdapter = new NotificationAdapter();
        mNotificationAdapter.setOnLoadMoreListener(this, mRv);
        mNotificationRv.setAdapter(mNotificationAdapter);

        mNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NotificationBean notification = (NotificationBean) adapter.getData().get(position);
                // Type 3 opens the appointment by content id; type 4 opens the task detail with
                // content id and node id as strings; other types do nothing.
                switch (notification.getContentType()){
                    case 3:
                        //预约
                        int appointmentId = notification.getContentId();
                        ARouter.getInstance().build("/preOrder/detail").withInt("appointmentId", appointmentId).navigation();
                        break;
                    case 4:
                        ARouter.getInstance().build("/taskList/taskDetail").withString("taskId", String.valueOf(notification.getContentId()))
                                .withString("flowApprovalId", String.valueOf(notification.getContentNodeId())).navigation();
                        break;
                }
            }
        });

        mPresenter.getNotificationList(mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        configEmptyView();
        // The page is reset before the request so showNotificationList treats the reply as a fresh
        // first page.
        mCurrentPage = 1;
        mPresenter.getNotificationList(mCurrentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment requests the next page, for example 2 after the first load.
        mPresenter.getNotificationList(++mCurrentPage);
    }

    @Override
    public void showNotificationList(List<NotificationBean> notificationList) {
        // A null reply is treated as empty, so page 1 still clears the list and load-more ends.
        if (notificationList == null) {
            notificationList = new ArrayList<>();
        }
        if (mCurrentPage == 1) {
            mNotificationAdapter.getData().clear();
            mNotificationAdapter.notifyDataSetChanged();
        }
        mNotificationAdapter.addData(notificationList);

        // A full page of 10 means more may follow, so load-more stays enabled, while fewer, such
        // as 7, ends it. A final page of exactly 10 triggers one more request, which returns
        // fewer.
        if (notificationList.size() == 10) {
            mNotificationAdapter.loadMoreComplete();
            mNotificationAdapter.setEnableLoadMore(true);
        } else {
            mNotificationAdapter.loadMoreEnd(false);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }
}
