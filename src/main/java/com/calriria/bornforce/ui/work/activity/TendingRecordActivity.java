/*
 * Shows a paged list of maintenance records for one grave, under a header with park name, number,
 * type and address. initEventAndData injects graveId, loads the grave-type code table, attaches
 * the header and requests page 1. showTendingRecord refills the header from each response and
 * appends its rows, enabling load-more after a full page of 10. onRefresh and load-more both
 * request through mCurrentPage, and refreshData resets it to 1.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.TendingRecordContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;
import com.calriria.bornforce.presenter.work.TendingRecordPresenter;
import com.calriria.bornforce.ui.work.adapter.TendingRecordAdapter;
import com.calriria.bornforce.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 打理记录
 */

@Route(path = "/graveDetail/tendingRecord")
public class TendingRecordActivity extends BaseListActivity<TendingRecordPresenter>
        implements TendingRecordContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * Filled from the "graveId" extra, 0 when absent; it is sent as a String with every page
     * request.
     */
    @Autowired(name = "graveId")
    int graveId;

    private TendingRecordAdapter mAdapter;

    // 墓地类型
    private List<CodeValuePair> mGraveTypePair;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list2;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ARouter.getInstance().inject(this);

        mTopBar.setTitle(getString(R.string.grave_detail_tending_record));

        // The code table is read once; codeToValue uses it to turn the numeric grave type into
        // display text.
        mGraveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveType);

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new TendingRecordAdapter();
        // Load-more starts off and is turned on only after a response with a full page of 10 rows.
        mAdapter.setOnLoadMoreListener(this, mRv);
        mAdapter.setEnableLoadMore(false); // 默认初次加载，关闭加载更多
        // getHeadView caches the header's four TextViews in fields, so it must run before any
        // response reaches showTendingRecord.
        mAdapter.addHeaderView(getHeadView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        // The first request goes out right away with mCurrentPage still at its initial 1.
        mPresenter.getTendingRecord(String.valueOf(graveId), mCurrentPage);
    }

    TextView mTvParkName;
    TextView mTvGraveNo;
    TextView mTvGraveType;
    TextView mTvAddress;

    /**
     * Inflates the header layout and keeps its four text views, which showTendingRecord fills.
     */
    private View getHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.head_tending_record, null);
        mTvParkName = view.findViewById(R.id.tv_parkName);
        mTvGraveNo = view.findViewById(R.id.tv_graveNo);
        mTvGraveType = view.findViewById(R.id.tv_graveType);
        mTvAddress = view.findViewById(R.id.tv_address);
        return view;
    }

    // ========================= MVP =============================

    private int mCurrentPage = 1;

    @Override
    public void onLoadMoreRequested() {
        // Pre-increments, so the request asks for the page after the last one loaded.
        mPresenter.getTendingRecord(String.valueOf(graveId), ++mCurrentPage);
    }

    @Override
    public void showTendingRecord(TendingRecordBean trBean) {
        // The header is rewritten from every response, including later pages.
        mTvParkName.setText(trBean.getParkName());
        mTvGraveNo.setText(trBean.getGraveNo());
        int graveType = trBean.getGraveType();
        // The int type is turned into a String to compare with dataCode; an unknown code shows an
        // empty string.
        mTvGraveType.setText(codeToValue(mGraveTypePair, String.valueOf(graveType)));
        mTvAddress.setText(trBean.getAddress());

        List<TendingRecordBean.MaintenanceListBean> listData = trBean.getMaintenanceList();
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // addData appends, so refreshData must clear the list before page 1 is requested again.
        mAdapter.addData(listData);
        // 根据一页请求的数量判断
        if (listData.size() == 10) {
            // Exactly 10 rows keeps load-more on; any other count, for example 4, ends it and
            // shows the end view.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefresh() {
        // Runs the base refresh first, then clears the rows and requests page 1 again.
        super.onRefresh();
        refreshData();
    }

    public void refreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getTendingRecord(String.valueOf(graveId), mCurrentPage);
    }

    /**
     * Returns the value of the first entry whose dataCode equals code. A null table or no match
     * gives "", so code "5" with no "5" entry shows blank.
     */
    private String codeToValue(List<CodeValuePair> entrys, String code) {
        if (entrys == null) {
            return "";
        }
        for (int i = 0; i < entrys.size(); i++) {
            if (entrys.get(i).getDataCode().equals(code)) {
                return entrys.get(i).getDataValue();
            }
        }
        return "";
    }
}
