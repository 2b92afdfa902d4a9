/*
 * Shows the tasks for one taskTime, loaded in pages of ten through the presenter. Each request
 * carries alertState and taskState, which the parent TaskFragment sets. refreshData clears the
 * list and requests page 1, onLoadMoreRequested asks for the next page, and showTaskList appends
 * each result. A reload happens on pull-to-refresh, on becoming visible, and when the parent calls
 * refreshData.
 */
package com.calriria.bornforce.ui.task.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.task.TaskListContract;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.presenter.task.TaskListPresenter;
import com.calriria.bornforce.ui.task.adapter.TaskListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/task/taskList")
public class TaskListFragment extends BaseListFragment<TaskListPresenter> implements TaskListContract.View {

    /**
     * The page number starts at 1. It is reset by refreshData and raised before each load-more
     * request.
     */
    private int mCurrentPage = 1;

    @Autowired(name = "taskTime")
    String taskTime;

    private TaskListAdapter mAdapter;
    /**
     * These defaults match the parent's initial urgency "0" and state "2".
     */
    private String alertState = "0";
    private String taskState = "2";


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Injection has to come before any load, or taskTime is still null when refreshData sends
        // it.
        ARouter.getInstance().inject(this);

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new TaskListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until showTaskList receives a full page.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean bean = (TaskBean) adapter.getData().get(position);
                ARouter.getInstance().build("/taskList/taskDetail")
                        .withString("taskId", String.valueOf(bean.getTaskId()))
                        .withString("flowApprovalId", String.valueOf(bean.getFlowApprovalId()))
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
        // After page 1 has loaded, the first load-more asks for page 2.
        mCurrentPage++;
        mPresenter.getTaskList(taskTime, alertState, taskState, mCurrentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasklist;
    }

    @Override
    public void stateMain() {
        super.stateMain();
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    @Override
    public void showTaskList(List<TaskBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mAdapter.addData(data);

        // Exactly ten items means a full page, so more may follow. Anything shorter ends paging;
        // for example, 7 items, or a null result treated as an empty list, calls loadMoreEnd.
        if (data.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    public void setAlertState(String alertState) {
        this.alertState = alertState;
    }

    public void setTaskSate(String taskState) {
        this.taskState = taskState;
    }

    public void refreshData() {
        System.out.println("====2:"+taskState);
        configEmptyView();
        // The old rows are cleared and the view notified before the request, so results from the
        // previous filters do not remain above the new page.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getTaskList(taskTime, alertState, taskState, mCurrentPage);
    }

    /**
     * Each time the page becomes visible it reloads page 1, which picks up any filters the parent
     * set while the page was hidden.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshData();
    }
}
