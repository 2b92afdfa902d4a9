/*
 * Shows a paged list of departure-info records for one customer, optionally narrowed to one
 * tombOwnersId. initEventAndData copies the route extras into the two id fields, builds the
 * adapter with the GaveMaterial enum list and requests page 1. showDepartInfoResult appends each
 * page and decides whether another page may load. onLoadMoreRequested asks for the next page, and
 * onRefresh clears the list and starts again at page 1, so mCurrentPage is the state these calls
 * share.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.DepartInfoContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;
import com.calriria.bornforce.presenter.work.DepartInfoPresenter;
import com.calriria.bornforce.ui.work.adapter.DepartInfoAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/customer/detail/departInfo")
public class DepartInfoActivity extends BaseListActivity<DepartInfoPresenter> implements DepartInfoContract.View {

    private DepartInfoAdapter mAdapter;
    /**
     * Page number of the latest request; it starts at 1, is raised by onLoadMoreRequested and is
     * reset to 1 by refreshData.
     */
    private int mCurrentPage = 1;//当前页

    /**
     * 客户ID
     */
    @Autowired(name = "customerId")
    int mCustomerId;

    /**
     * 往生者ID
     */
    @Autowired(name = "tombOwnersId")
    int tombOwnersId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_depart_info;
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Fills mCustomerId and tombOwnersId from the intent extras, so it has to run before the
        // first getDepartInfoList call below, which reads both.
        ARouter.getInstance().inject(this);

        List<CodeValuePair> gaveMaterialData = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GaveMaterial);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DepartInfoAdapter(gaveMaterialData);
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until showDepartInfoResult receives a full page.
        mAdapter.setEnableLoadMore(false);
        mRv.setAdapter(mAdapter);

        // A tombOwnersId of 0, the value when the extra is absent, is sent as null rather than
        // "0".
        mPresenter.getDepartInfoList(mCustomerId, tombOwnersId == 0 ? null : String.valueOf(tombOwnersId), mCurrentPage);
    }

    /**
     * 获取离馆信息结果
     */
    @Override
    public void showDepartInfoResult(List<DepartInfoBean> result) {

        if (result == null) {
            result = new ArrayList<>();
        }
        // Each page is appended to what is already shown. Exactly 10 items counts as a full page
        // and enables loading the next one, while 7 items, or a null result turned into an empty
        // list above, ends loading through loadMoreEnd.
        mAdapter.addData(result);

        // 满页时允许继续加载下一页
        if (result.size() == 10) {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request, so after page 1 this asks for page 2.
        mPresenter.getDepartInfoList(mCustomerId, tombOwnersId == 0 ? null : String.valueOf(tombOwnersId), ++mCurrentPage);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    public void refreshData() {
        // The list is emptied and the counter is reset before the request, so the answer is
        // appended to an empty list as page 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getDepartInfoList(mCustomerId, tombOwnersId == 0 ? null : String.valueOf(tombOwnersId), mCurrentPage);
    }
}
