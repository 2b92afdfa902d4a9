/*
 * Shows the approval hub: a two-column grid of eight request categories, each opening its own
 * creation screen through ARouter, plus three summary boxes that open the lists of requests sent,
 * handled and copied to the user. initData builds the category list before the grid adapter is
 * created from it. The click listener then picks a route from the image resource stored on each
 * item. Every onResume asks the presenter for the counts, and the answer comes back through
 * showApproveCountResult, which writes them into the three box labels.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.Constants;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.work.ApproveManageContract;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;
import com.calriria.bornforce.model.bean.work.ApproveCountBean;
import com.calriria.bornforce.presenter.work.ApproveManagePresenter;
import com.calriria.bornforce.ui.work.adapter.CategoryApproveAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/work/approveManage")
public class ApproveManageActivity extends BaseActivity<ApproveManagePresenter> implements ApproveManageContract.View {

    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove;
    @BindView(R.id.tv_my_send)
    TextView mTvMySend;
    @BindView(R.id.tv_my_handle)
    TextView mTvMyHandle;
    @BindView(R.id.tv_my_copy)
    TextView mTvMyCopy;

    /**
     * Filled once by initData with eight entries in display order, each keyed by a category name,
     * with its image taken from Constants.APPROVE_PIC_MAP under the same key.
     */
    private List<UiCategoryBean> mCategoryBeanList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approve_manage;
    }

    @Override
    protected void initEventAndData() {
        //依赖注入并初始化所有
        ARouter.getInstance().inject(this);
        // initData must run before the adapter is built below, because the adapter is handed
        // mCategoryBeanList, which is still null until then.
        initData();
        // Two columns, so the eight categories lay out as four rows.
        mRvApprove.setLayoutManager(new GridLayoutManager(this, 2));
        CategoryApproveAdapter adapter = new CategoryApproveAdapter(mCategoryBeanList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter's own data rather than from
                // mCategoryBeanList, so the route follows whatever list the adapter currently
                // holds.
                UiCategoryBean bean = (UiCategoryBean) adapter.getData().get(position);
                // Routing keys on the item's image resource id, so each category's image in
                // APPROVE_PIC_MAP must equal one of these case constants; an item whose image
                // matches none falls through the switch and the click does nothing.
                switch (bean.getImageResouce()){
                    case R.mipmap.ic_approve_reimbursement2:
                        //报销
                        ARouter.getInstance().build("/approveManage/addReimbursement").navigation();
                        break;
                    case R.mipmap.ic_approve_payment2:
                        //付款
                        ARouter.getInstance().build("/approveManage/addPayment").navigation();
                        break;
                    case R.mipmap.ic_approve_contract2:
                        //合同
                        ARouter.getInstance().build("/approveManage/addContract").navigation();
                        break;
                    case R.mipmap.ic_approve_go_out2:
                        //外出
                        ARouter.getInstance().build("/approveManage/addGoOut").navigation();
                        break;
                    case R.mipmap.ic_approve_business_travel2:
                        //出差
                        ARouter.getInstance().build("/approveManage/addBusinessTravel").navigation();
                        break;
                    case R.mipmap.ic_approve_leave2:
                        //请假
                        ARouter.getInstance().build("/approveManage/addLeave").navigation();
                        break;
                    case R.mipmap.ic_approve_use_car2:
                        //用车
                        ARouter.getInstance().build("/approveManage/addUseCar").navigation();
                        break;
                    case R.mipmap.ic_common_approve:
                        //通用审批
                        ARouter.getInstance().build("/approveManage/addCommonApprove").navigation();
                        break;
                }
            }
        });
        mRvApprove.setAdapter(adapter);
    }

    /**
     * The order of the adds below is the order shown in the grid: reimbursement, payment,
     * contract, going out, business travel, leave, car use, then common approval.
     */
    private void initData(){
        mCategoryBeanList = new ArrayList<>();

        UiCategoryBean beanReimbursement = new UiCategoryBean("reimbursement", "报销");
        beanReimbursement.setImageResouce(Constants.APPROVE_PIC_MAP.get("reimbursement"));
        mCategoryBeanList.add(beanReimbursement);

        UiCategoryBean beanPayment = new UiCategoryBean("payment", "付款");
        beanPayment.setImageResouce(Constants.APPROVE_PIC_MAP.get("payment"));
        mCategoryBeanList.add(beanPayment);

        UiCategoryBean beanContract = new UiCategoryBean("contract", "合同");
        beanContract.setImageResouce(Constants.APPROVE_PIC_MAP.get("contract"));
        mCategoryBeanList.add(beanContract);

        UiCategoryBean beanGoOut = new UiCategoryBean("go_out", "外出");
        beanGoOut.setImageResouce(Constants.APPROVE_PIC_MAP.get("go_out"));
        mCategoryBeanList.add(beanGoOut);

        UiCategoryBean beanBusinessTrip = new UiCategoryBean("business_travel", "出差");
        beanBusinessTrip.setImageResouce(Constants.APPROVE_PIC_MAP.get("business_travel"));
        mCategoryBeanList.add(beanBusinessTrip);

        UiCategoryBean beanLeave = new UiCategoryBean("leave", "请假");
        beanLeave.setImageResouce(Constants.APPROVE_PIC_MAP.get("leave"));
        mCategoryBeanList.add(beanLeave);

        UiCategoryBean beanUseCar = new UiCategoryBean("use_car", "用车");
        beanUseCar.setImageResouce(Constants.APPROVE_PIC_MAP.get("use_car"));
        mCategoryBeanList.add(beanUseCar);

        UiCategoryBean beanCommonApprove = new UiCategoryBean("common_approve", "通用审批");
        beanCommonApprove.setImageResouce(Constants.APPROVE_PIC_MAP.get("common_approve"));
        mCategoryBeanList.add(beanCommonApprove);
    }

    /**
     * Both list boxes open the same approveList route and differ only by the int extra "source": 1
     * for requests the user sent and 2 for requests copied to the user. The handled box opens the
     * record screen instead.
     */
    @OnClick({R.id.box_my_send, R.id.box_my_handle, R.id.box_my_copy})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.box_my_send:
                //我发起的
                ARouter.getInstance().build("/approveManage/approveList")
                        .withInt("source", 1)
                        .navigation();
                break;
            case R.id.box_my_handle:
                //我处理的
                ARouter.getInstance().build("/approveManage/record")
                        .navigation();
                break;
            case R.id.box_my_copy:
                //抄送给我的
                ARouter.getInstance().build("/approveManage/approveList")
                        .withInt("source", 2)
                        .navigation();
                break;
        }
    }

    @Override
    public void showApproveCountResult(ApproveCountBean bean) {
        mTvMySend.setText(String.valueOf(bean.getMyApplyCount()));
        mTvMyHandle.setText(String.valueOf(bean.getMyApprovalCount()));
        mTvMyCopy.setText(String.valueOf(bean.getMyCCCount()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched on every resume, not only at creation, so the box numbers are
        // refreshed after the user comes back from a creation or list screen.
        mPresenter.getApproveCount();
    }
}
