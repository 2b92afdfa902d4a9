/*
 * Shows a paged approval list loaded through getMyApplyList or getMyCopyList, chosen by the source
 * extra, with a filter pop for approval state and type. Filter choices go into state and
 * permissionType, where null means no filter. refreshData clears the rows and requests page 1,
 * onLoadMoreRequested asks for the next page, and showApproveList appends each result and decides
 * whether paging may continue. Tapping a row opens the detail route with that row's type and id
 * plus source.
 */
package com.calriria.bornforce.ui.work.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.ApproveListContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.model.bean.work.ApproveListBean;
import com.calriria.bornforce.presenter.work.ApproveListPresenter;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;
import com.calriria.bornforce.ui.work.adapter.ApproveAdapter;
import com.calriria.bornforce.ui.work.dialog.ApproveFilterPop;
import com.calriria.bornforce.view.TopBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/approveManage/approveList")
public class ApproveListActivity extends BaseListActivity<ApproveListPresenter> implements ApproveListContract.View {

    @BindView(R.id.top_bar)
    TopBar     mTopBar;
    /**
     * Only SOURCE_MY_SEND (1) and SOURCE_MY_COPY (2) trigger loading. Any other value leaves the
     * title unset and no list is ever requested.
     */
    @Autowired(name = "source")
    int source;
    private SharedPreferences mSp;
    private List<CodeValuePair>mPayMethodPair;

    public static final int SOURCE_MY_SEND = 1;
    public static final int SOURCE_MY_COPY = 2;
    private ApproveAdapter mAdapter;
    /**
     * Tracks the page last requested. It starts at 1 because initEventAndData fetches page 1, and
     * load-more pre-increments it, so the first load-more asks for page 2.
     */
    private int            mCurrentPage = 1;
    /**
     * Null here and in permissionType sends no filter. The filter callback turns the "0" code into
     * null.
     */
    private String state = null;
    private String permissionType=null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // This must run before source is read below. Otherwise source keeps its default of 0 and
        // neither list loads.
        ARouter.getInstance().inject(this);

        //初始化状态筛选数据
        List<CodeValuePair> stateList = new ArrayList<>();
        CodeValuePair all = new CodeValuePair("0", "全部");
        CodeValuePair approve = new CodeValuePair("2", "审批中");
        CodeValuePair ok = new CodeValuePair("3", "审核成功");
        CodeValuePair no = new CodeValuePair("4", "审核失败");
        CodeValuePair revoke = new CodeValuePair("5", "已撤销");
        stateList.add(all);
        stateList.add(approve);
        stateList.add(ok);
        stateList.add(no);
        stateList.add(revoke);

        //初始化审批类型
        List<CodeValuePair> permissionList = new ArrayList<>();
        CodeValuePair alls = new CodeValuePair("0", "全部");
        CodeValuePair reimbursement = new CodeValuePair("4", "报销");
        CodeValuePair payment = new CodeValuePair("5", "付款");
        CodeValuePair contract = new CodeValuePair("6", "合同");
        CodeValuePair goOut = new CodeValuePair("3", "外出");
        CodeValuePair businessTravel = new CodeValuePair("2", "出差");
        CodeValuePair leave = new CodeValuePair("1", "请假");
        CodeValuePair useCar = new CodeValuePair("7", "用车");
        CodeValuePair common = new CodeValuePair("8", "通用审批");
        permissionList.add(alls);
        permissionList.add(reimbursement);
        permissionList.add(payment);
        permissionList.add(contract);
        permissionList.add(goOut);
        permissionList.add(businessTravel);
        permissionList.add(leave);
        permissionList.add(useCar);
        permissionList.add(common);

        final ApproveFilterPop approveFilterPop = new ApproveFilterPop(this,stateList,permissionList);
        approveFilterPop.setOnFilterListener(new BaseFilterPop.FilterListenerAdapter() {
            @Override
            public void onFilter(List<FilterBean> list) {
                // Relies on entry 0 holding the state choice and entry 1 the type choice. For
                // example, codes "2" and "0" give state "2" and permissionType null.
                state = list.get(0).getCode();
                permissionType = list.get(1).getCode();
                if ("0".equals(state)){
                    state=null;
                }
                if ("0".equals(permissionType)){
                    permissionType=null;
                }
                refreshData();
            }
        });
        if (source == SOURCE_MY_SEND) {
            mTopBar.setTitle("我发起的");
            // This first request is issued before mAdapter is assigned further down, so
            // showApproveList depends on the result arriving after this method returns.
            mPresenter.getMyApplyList(state,permissionType, 1);
        } else if (source == SOURCE_MY_COPY) {
            mTopBar.setTitle("抄送我的");
            mPresenter.getMyCopyList(state,permissionType,1);
        }

        mTopBar.setRightIv(R.mipmap.ic_task_filter);
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Each time the filter icon is tapped, "0" is written under State in the private
                // Pop preferences before the pop is shown.
                mSp = getSharedPreferences("Pop", 0);
                mSp.edit().putString("State", "0").apply();
                approveFilterPop.showPopupWindow(v);
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mAdapter = new ApproveAdapter(source, mPresenter);

        mAdapter.setOnLoadMoreListener(this,mRv);
        // Load-more stays off until showApproveList receives a full page.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getDefaultView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and that item supplies the type and id
                // sent to the detail route.
                ApproveListBean item = mAdapter.getData().get(position);
                ARouter.getInstance().build("/approve/approveDetail")
                       .withInt("permissionType", item.getPermissionType())
                       .withInt("permissionId", item.getPermissionId())
                       .withInt("source",source)
                       .navigation();
            }
        });
    }

    @Override
    public void onRefresh() {
        // After the base refresh handling runs, refreshData reloads from page 1 with the current
        // filters.
        super.onRefresh();
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() {

        if (source == SOURCE_MY_SEND) {
            mPresenter.getMyApplyList(state,permissionType,++mCurrentPage);
        } else if (source == SOURCE_MY_COPY) {
            mPresenter.getMyCopyList(state,permissionType,++mCurrentPage);
        }
    }

    public void refreshData() {
        configEmptyView();

        // Rows are cleared and the page counter reset, so page 1 replaces the old rows instead of
        // being appended after them.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        if (source == SOURCE_MY_SEND) {
            mPresenter.getMyApplyList(state,permissionType, 1);
        } else if (source == SOURCE_MY_COPY) {
            mPresenter.getMyCopyList(state,permissionType,1);
        }
    }

    @Override
    public void showApproveList(List<ApproveListBean> list) {
        // A null result is treated as an empty page, which ends paging below.
        if(null==list){ list=new ArrayList<>(); }
        mAdapter.addData(list);
        // Exactly 10 items counts as a full page that may have more after it, so load-more is
        // enabled. Any other count, such as 7 or 0, ends paging.
        if (list.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // Supplies the image and text for the default view that the adapter shows when the list is
        // empty.
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }
}
