/*
 * Shows one paged list of the user's tasks, filtered by the "type" route argument, and opens a
 * task's detail screen when a row is tapped. Loading starts with page 1 during setup.
 * Pull-to-refresh goes back to page 1, load-more moves to the next page, and the presenter returns
 * each page through showTaskList. A page of exactly 10 items turns load-more on; any other size
 * ends paging.
 */
package com.calriria.bornforce.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment;
import com.calriria.bornforce.base.contract.mine.MyTaskListContract;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.presenter.mine.MyTaskListPresenter;
import com.calriria.bornforce.ui.mine.adapter.MyTaskListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务子页
 */
@Route(path = "/mine/my/task/list")
public class MyTaskListFragment extends BaseListFragment<MyTaskListPresenter> implements MyTaskListContract.View {


    /**
     * Filled by ARouter.inject in initEventAndData from the "type" extra; it stays 0 until that
     * call.
     */
    @Autowired(name = "type")
    int mType;

    private MyTaskListAdapter mAdapter;

    /**
     * Pages are 1-based: page 1 replaces the list and every later page is appended to it.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasklist;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // This has to run before the first getTaskList so that mType holds the value from the
        // route.
        ARouter.getInstance().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyTaskListAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until a full page arrives, so an empty or short first page never
        // starts paging.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskBean task = (TaskBean) adapter.getData().get(position);
                // The numeric ids and the type are converted with String.valueOf because the
                // detail route reads them as strings.
                ARouter.getInstance().build("/taskList/taskDetail")
                        .withString("taskId",String.valueOf(task.getTaskId()) )
                        .withString("flowApprovalId", String.valueOf(task.getFlowApprovalId()))
                        .withString("type", String.valueOf(task.getTaskType()))
                        .navigation();
            }
        });
        mPresenter.getTaskList(mType, mCurrentPage);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        configEmptyView();
        mCurrentPage = 1;
        mPresenter.getTaskList(mType, mCurrentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request, so the reply is appended rather than
        // replacing the list.
        mCurrentPage++;
        mPresenter.getTaskList(mType, mCurrentPage);
    }


    @Override
    public void showTaskList(List<TaskBean> tasks) {


        // A null reply counts as an empty page, so the size check below ends paging.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        // On page 1 the old rows are cleared first, so a refresh shows only the new results.
        if (mCurrentPage == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.addData(tasks);
        // For example, 10 items complete this load and keep load-more on, while 7 items call
        // loadMoreEnd(false) and stop further requests.
        if (tasks.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }


    @Override
    public void stateMain() {
        super.stateMain();

        // The empty view gets the no-content image and text each time the main state is shown.
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }
}
