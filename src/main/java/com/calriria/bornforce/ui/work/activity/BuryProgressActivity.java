/*
 * Shows the burial progress of one grave: a header with park, grave number, grave type, address,
 * task number and burial slots, above a paged list of progress records. initEventAndData injects
 * graveId, builds the adapter and header, and asks the presenter for page 1. The presenter answers
 * through showBuryProgress, which fills the header and appends records, and through showDelResult
 * after a delete. refreshData clears the list and restarts at page 1. It runs on pull-to-refresh,
 * after a delete, and after the add screen returns RESULT_OK with data, while onLoadMoreRequested
 * advances the shared mCurrentPage.
 */
package com.calriria.bornforce.ui.work.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseListActivity;
import com.calriria.bornforce.base.contract.work.BuryProgressContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.presenter.work.BuryProgressPresenter;
import com.calriria.bornforce.ui.work.adapter.BuryProgressAdapter;
import com.calriria.bornforce.ui.work.adapter.GraveBuryConditionAdapter;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/graveDetail/buryProgress")
public class BuryProgressActivity extends BaseListActivity<BuryProgressPresenter> implements BuryProgressContract.View {
    /**
     * Filled by ARouter.getInstance().inject(this) in initEventAndData; used as the key of every
     * progress request and passed on to the add screen.
     */
    @Autowired(name = "graveId")
    int graveId;
    /**
     * Non-cancelable; shown when a delete is confirmed and dismissed in stateMain.
     */
    private ProgressDialog mProgressDialog;

    TextView mTvParkName;
    TextView mTvGraveNo;
    RecyclerView mRvBuryCondition;
    private QuickPopup pop;
    /**
     * The record whose delete button was tapped last; the popup's confirm handler reads its burial
     * id, so it must be set before the popup is shown.
     */
    private BuryProgressBean.RecordListBean recordListBean;
    /**
     * Page number of the next request, starting at 1; onLoadMoreRequested increments it and
     * refreshData resets it to 1.
     */
    private int mCurrentPage = 1;
    private List<CodeValuePair> mGraveTypePair;
    TextView mTvTaskNo;
    TextView mTvAddress;
    TextView mTvGraveType;
    /**
     * Request code for the add-progress screen; onActivityResult compares against it.
     */
    public static int REQUEST_CODE_ADD_PROGRESS = 1001;
    private BuryProgressAdapter mAdapter;
    GraveBuryConditionAdapter mGraveBuryConditionAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        // Must run before the request below, since that request sends graveId; before injection
        // the field is still 0.
        ARouter.getInstance().inject(this);
        // Code/label pairs that codeToValue uses to turn the numeric grave type into header text.
        mGraveTypePair = mPresenter.getDataManager().getSystemEnumByType(SystemEnum.EnumType.GraveType);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BuryProgressAdapter();
        mAdapter.setOnLoadMoreListener(this, mRv);
        // Load-more stays off until a full page arrives; showBuryProgress turns it on.
        mAdapter.setEnableLoadMore(false);
        // getHeadView also assigns the header TextViews and the inner list that showBuryProgress
        // writes to, so it has to run before the first response arrives.
        mAdapter.addHeaderView(getHeadView());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                recordListBean = (BuryProgressBean.RecordListBean) mAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_del) {
                    showIsDeletePop();
                }
            }
        });
        // First page load. Later pages come from onLoadMoreRequested, and reloads come from
        // refreshData.
        mPresenter.getBuryProgress(String.valueOf(graveId), mCurrentPage);
    }

    private void showIsDeletePop() {
        // The popup is built once and reused; later calls only show it again, so its confirm
        // handler reads recordListBean when clicked, not when built.
        if (pop == null) {
            pop = QuickPopupBuilder.with(mContext)
                    .contentView(R.layout.pop_task_cancel) //设置contentView
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))//设置show的动画
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))//设置dismiss的动画
                            .withClick(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, true)
                            .withClick(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mProgressDialog.show();
                                    // The outcome returns through showDelResult, and the dialog
                                    // closes in stateMain.
                                    mPresenter.delBuryProgress(recordListBean.getBurialId());
                                }
                            }, true)
                    ).show();

        } else {
            pop.showPopupWindow();
        }
        ((TextView) pop.getContentView().findViewById(R.id.tv_msg)).setText("是否删除该条进度");
    }

    private View getHeadView() {
        // Inflated without a parent because the adapter attaches it as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.head_bury_progress, null);
        RelativeLayout mBoxRelationTask = (RelativeLayout) view.findViewById(R.id.box_relation_task);
        mBoxRelationTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTvParkName = (TextView) view.findViewById(R.id.tv_parkName);
        mTvGraveNo = (TextView) view.findViewById(R.id.tv_graveNo);
        mTvGraveType = (TextView) view.findViewById(R.id.tv_graveType);
        mTvAddress = (TextView) view.findViewById(R.id.tv_address);
        mTvTaskNo = (TextView) view.findViewById(R.id.tv_taskNo);
        mRvBuryCondition = (RecyclerView) view.findViewById(R.id.rv_bury_condition);
        // Turned off so the inner slot list scrolls along with the outer list instead of on its
        // own.
        mRvBuryCondition.setNestedScrollingEnabled(false);
        mRvBuryCondition.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mGraveBuryConditionAdapter = new GraveBuryConditionAdapter();
        mRvBuryCondition.setAdapter(mGraveBuryConditionAdapter);
        return view;
    }

    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_add) {
            // Opens the add screen for a result, carrying graveId, so onActivityResult can reload
            // when it returns.
            ARouter.getInstance().build("/buryProgress/addProgress")
                    .withInt("graveId", graveId).navigation(this, REQUEST_CODE_ADD_PROGRESS);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK with a non-null Intent; any other outcome leaves the list
        // unchanged.
        if (requestCode == REQUEST_CODE_ADD_PROGRESS && resultCode == RESULT_OK) {
            if (null != data){
                refreshData();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bury_progress;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before requesting; the response is appended by
        // showBuryProgress.
        mCurrentPage++;
        mPresenter.getBuryProgress(String.valueOf(graveId), mCurrentPage);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    @Override
    public void showBuryProgress(BuryProgressBean buryProgressBean) {
        int taskId = buryProgressBean.getTaskId();
        String parkName = buryProgressBean.getParkName();
        mTvParkName.setText(parkName);
        String graveNo = buryProgressBean.getGraveNo();
        mTvGraveNo.setText(graveNo);
        int graveType = buryProgressBean.getGraveType();
        // The int type is turned into a string to match the pair codes; an unknown code shows an
        // empty label.
        mTvGraveType.setText(codeToValue(mGraveTypePair,String.valueOf(graveType)));
        mTvAddress.setText(buryProgressBean.getAddress());
        mTvTaskNo.setText(buryProgressBean.getTaskNo());
        List<BuryProgressBean.RecordListBean> recordList = buryProgressBean.getRecordList();
        if (null == recordList) {
            recordList = new ArrayList<>();
        }
        // addData appends, so pages accumulate; refreshData clears first, so a reload starts
        // empty.
        mAdapter.addData(recordList);
        int size = recordList.size();
        // Page size is taken to be 10. With 23 records, pages return 10, 10 and 3, and the third
        // ends loading. With exactly 20, a third request returns 0 records and ends it.
        if (size == 10) {//铺满一页才显示loadMore
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(false);
        }

        List<GraveDetailWrapperBean.BurialListBean> burialList = buryProgressBean.getBurialList();
        if (null == burialList) {
            burialList = new ArrayList<>();
        }
        int listSize = burialList.size();
        int showSize;
        // Number of burial slots by grave type: 1 gives 1, 2 gives 2, anything else gives 3.
        if (1 == graveType) {//单人
            showSize = 1;
        } else if (2 == graveType) {//双人
            showSize = 2;
        } else {//多人
            showSize = 3;
        }
        // pad with empty placeholders up to the number of slots to show
        if (listSize < showSize) {
            for (int i = 0; i < showSize - listSize; i++) {
                // Placeholder with -1. For example, type 2 with one burial gets one placeholder,
                // making the list size 2.
                burialList.add(new GraveDetailWrapperBean.BurialListBean(-1));
            }
        }
        // Caps the display at showSize: a multi-person grave with 5 burials shows only the first
        // 3.
        mGraveBuryConditionAdapter.replaceData(burialList.subList(0, showSize));
    }

    @Override
    public void showDelResult() {
        // After the toast, the whole list is reloaded from page 1 so the deleted record
        // disappears.
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        refreshData();
    }

    public void refreshData() {
        configEmptyView();
        // The adapter's data is cleared and notified before the request, so the new page 1 is not
        // appended to old rows.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        mPresenter.getBuryProgress(String.valueOf(graveId), mCurrentPage);
    }

    /**
     * Linear search that returns the value of the first pair whose code matches. A null list or no
     * match yields "".
     */
    private String codeToValue(List<CodeValuePair> list, String code) {
        if (list == null) {
            return "";
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDataCode().equals(code)) {
                return list.get(i).getDataValue();
            }
        }
        return "";
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // Resets the default empty view and closes the progress dialog whenever the screen returns
        // to its main state, including after a delete.
        configDefaultView(R.mipmap.empty_no_content, getString(R.string.common_no_content));
        mProgressDialog.dismiss();
    }
}
