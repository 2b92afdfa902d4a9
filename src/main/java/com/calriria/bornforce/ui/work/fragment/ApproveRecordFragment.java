/*
 * Shows approval records as a paged list, requested through ApproveRecordTabPresenter and drawn by
 * ApproveAdapter. The routed source value decides which processState is sent with every request.
 * state and permissionType are optional filters that callers set from outside. A refresh, a
 * pull-down or the fragment becoming visible clears the rows and asks for page 1, and scrolling to
 * the end asks for the next page. showApproveList appends each result and decides whether more
 * pages may follow, and tapping a row opens the approval detail route with that row's ids and the
 * same source.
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
import com.calriria.bornforce.base.contract.work.ApproveRecordTabContract;
import com.calriria.bornforce.model.bean.work.ApproveListBean;
import com.calriria.bornforce.presenter.work.ApproveRecordTabPresenter;
import com.calriria.bornforce.ui.work.adapter.ApproveAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/record/recordTab")
public class ApproveRecordFragment extends BaseListFragment<ApproveRecordTabPresenter> implements ApproveRecordTabContract.View {

    public static final int SOURCE_WAIT_APPROVE = 3;
    public static final int SOURCE_HAVE_APPROVE = 4;

    private ApproveAdapter mAdapter;
    /**
     * The page most recently requested: refreshData resets it to 1, and each load-more request
     * increments it first.
     */
    private int mCurrentPage = 1;

    /**
     * These optional filters are passed unchanged with every request and stay null until setState
     * or setPermissionType is called. A new value only takes effect on the next refresh or page.
     */
    private String state = null;
    private String permissionType = null;

    /**
     * Derived from source in initEventAndData: source 3 gives 2 and source 4 gives 3, while any
     * other value leaves 0. The value is sent as a string with each request.
     */
    int processState;

    @Autowired(name = "source")
    int source;//3 待我审批 4 已处理

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // This has to run before source is read below, because it is what copies source out of the
        // fragment arguments.
        ARouter.getInstance().inject(this);
        if (source == SOURCE_WAIT_APPROVE){
            processState = 2;
        }else if (source == SOURCE_HAVE_APPROVE){
            processState = 3;
        }

        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new ApproveAdapter(source, mPresenter);
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until showApproveList receives a full page of 10 items.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current data, which holds every page
                // appended since the last refresh.
                ApproveListBean approveListBean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/approve/approveDetail")
                        .withInt("permissionType", approveListBean.getPermissionType())
                        .withInt("permissionFlowId", approveListBean.getPermissionFlowId())
                        .withInt("source", source)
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
        // The page number is pre-incremented, so the first load-more after a refresh requests page
        // 2.
        mPresenter.getMyApprovalList(state, permissionType, String.valueOf(processState), ++mCurrentPage);
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // This sets the image and text of the default view that is used as the adapter's empty
        // view.
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    public void refreshData() {
        configEmptyView();
        // The rows are cleared before page 1 is requested, so results from an earlier page or
        // filter never mix with the new ones.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getMyApprovalList(state,permissionType, String.valueOf(processState), mCurrentPage);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible again, the list is reloaded from page 1.
        refreshData();
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPermissionType(String permissionType){
        this.permissionType = permissionType;
    }


    @Override
    public void showApproveList(List<ApproveListBean> approveListBeans) {
        // A null result is treated as an empty page, which leads to loadMoreEnd below.
        if (approveListBeans == null) {
            approveListBeans = new ArrayList<>();
        }
        //添加数据
        mAdapter.addData(approveListBeans);
        //判断是否已经全部加载完毕
        if (approveListBeans.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stonelist;
    }
}
