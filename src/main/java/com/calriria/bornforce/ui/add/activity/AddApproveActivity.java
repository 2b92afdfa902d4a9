/*
 * Shows a two-column grid of eight approval types the user can create, and routes a tap on one to
 * that type's creation screen through ARouter. initData builds the list with labels and icons
 * looked up in Constants.APPROVE_PIC_MAP. The click listener picks the route by comparing the
 * tapped item's icon resource with fixed mipmap IDs. The list must be filled before the adapter is
 * built from it.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.Constants;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddApproveContract;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;
import com.calriria.bornforce.presenter.add.AddApprovePresenter;
import com.calriria.bornforce.ui.work.adapter.CategoryApproveAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 新增审批
 * <p>
 */
@Route(path = "/add/approve")
public class AddApproveActivity extends BaseActivity<AddApprovePresenter> implements AddApproveContract.View {


    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove;
    /**
     * Filled by initData and handed to the adapter. The click handler reads items back through the
     * adapter's getData() by position.
     */
    private List<UiCategoryBean> mCategoryBeanList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before the adapter is constructed below, or the adapter would receive a null
        // list.
        initData();
        mRvApprove.setLayoutManager(new GridLayoutManager(this,2));
        CategoryApproveAdapter adapter=new CategoryApproveAdapter(mCategoryBeanList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UiCategoryBean> list= adapter.getData();
                UiCategoryBean uiCategoryBean=list.get(position);
                // Dispatch is by icon resource ID, not by the bean's key, so the icons in
                // APPROVE_PIC_MAP must equal these mipmap IDs. For example, tapping "payment"
                // opens /approveManage/addPayment only if the map gives "payment" the icon
                // ic_approve_payment2. An item whose icon matches no case does nothing.
                switch (uiCategoryBean.getImageResouce()){

                    case R.mipmap.ic_approve_contract2:
                        ARouter.getInstance().build("/approveManage/addContract").navigation();
                        break;
                    case R.mipmap.ic_approve_business_travel2:
                        ARouter.getInstance().build("/approveManage/addBusinessTravel").navigation();
                        break;
                    case R.mipmap.ic_approve_leave2:
                        ARouter.getInstance().build("/approveManage/addLeave").navigation();
                        break;
                    case R.mipmap.ic_approve_use_car2:
                        ARouter.getInstance().build("/approveManage/addUseCar").navigation();
                        break;
                    case R.mipmap.ic_common_approve:
                        ARouter.getInstance().build("/approveManage/addCommonApprove").navigation();
                        break;
                    case R.mipmap.ic_approve_payment2:
                        ARouter.getInstance().build("/approveManage/addPayment").navigation();
                        break;
                    case R.mipmap.ic_approve_reimbursement2:
                        ARouter.getInstance().build("/approveManage/addReimbursement").navigation();
                        break;
                    case R.mipmap.ic_approve_go_out2:
                        ARouter.getInstance().build("/approveManage/addGoOut").navigation();
                        break;
                }

            }
        });
        mRvApprove.setAdapter(adapter);


    }

    /**
     * The order of additions sets the grid order, filled two per row: reimbursement and payment
     * first, then contract and go out, business travel and leave, and finally use car and common
     * approval. Each key must exist in APPROVE_PIC_MAP for its item to get an icon that the click
     * switch can match.
     */
    private void initData(){
        mCategoryBeanList=new ArrayList<>();
        UiCategoryBean bean=new UiCategoryBean("reimbursement","报销");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("reimbursement"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("payment","付款");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("payment"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("contract","合同");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("contract"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("go_out","外出");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("go_out"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("business_travel","出差");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("business_travel"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("leave","请假");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("leave"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("use_car","用车");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("use_car"));
        mCategoryBeanList.add(bean);

        bean=new UiCategoryBean("common_approve","通用审批");
        bean.setImageResouce(Constants.APPROVE_PIC_MAP.get("common_approve"));
        mCategoryBeanList.add(bean);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_approve;
    }


}
