/*
 * Shows approvals in a vertical list, and mType from the route picks the title: 1 gives the
 * wait-approve title, any other value the mine-approve one. Tapping any row opens
 * /approve/approveDetail with the same type and no row data. A load-more listener is registered
 * but switched off.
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
import com.calriria.bornforce.base.contract.work.ApproveContract;
import com.calriria.bornforce.presenter.work.ApprovePresenter;
import com.calriria.bornforce.ui.work.adapter.ApproveAdapter;
import com.calriria.bornforce.view.TopBar;

@Route(path = "/work/approve")
public class ApproveActivity extends BaseListActivity<ApprovePresenter> implements ApproveContract {

    @Autowired(name = "type")
    int mType;
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    private ApproveAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Injection must come before the title choice below, or mType is still 0.
        ARouter.getInstance().inject(this);

        // Example: type 2, or no extra at all, gives the mine-approve title.
        mTopBar.setTitle(getString(mType == 1 ? R.string.work_wait_approve : R.string.work_mine_approve));

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ApproveAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The detail screen receives only mType, so nothing tells it which row was tapped.
                ARouter.getInstance().build("/approve/approveDetail").withInt("type",mType).navigation();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
