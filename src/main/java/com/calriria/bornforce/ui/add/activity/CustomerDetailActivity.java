/*
 * Shows one customer's detail page. The customer id and type arrive as intent extras, and the
 * presenter is asked for the detail each time the screen resumes; showCustomerDetail then fills
 * the text fields, the type badge, the visited-graves grid and the deal fields. Taps on the info,
 * archive and follow-record areas open other routed pages with the customer id, and follow records
 * also get the name currently shown. The add button first asks for the camera permission and opens
 * the scanner only once it is granted.
 */
package com.calriria.bornforce.ui.add.activity;

import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.CustomerDetailContract;
import com.calriria.bornforce.model.bean.add.CustomerDetailResp;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.add.GraveSimpleBean;
import com.calriria.bornforce.presenter.add.CustomerDetailPresenter;
import com.calriria.bornforce.ui.add.adapter.CustomerVisitGraveAdapter;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.util.SizeUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

@Route(path = "/customer/detail")
public class CustomerDetailActivity extends BaseActivity<CustomerDetailPresenter> implements CustomerDetailContract.View {
    @BindView(R.id.tv_customer_name)
    TextView mCustomerNameTv;
    @BindView(R.id.tv_mobile)
    TextView mMobileTv;
    @BindView(R.id.tv_intention)
    TextView mIntentionTv;
    @BindView(R.id.tv_budget)
    TextView mBudgetTv;
    @BindView(R.id.tv_salesman)
    TextView mSalesmanTv;
    @BindView(R.id.rv_visit_record)
    RecyclerView mVisitRecordRv;
    @BindView(R.id.box_cus_latent)
    LinearLayout mBoxCusLatent;  //潜在客户
    @BindView(R.id.box_cus_deal)
    LinearLayout mBoxCusDeal;  //成交客户
    @BindView(R.id.box_depart_info)
    LinearLayout mBoxDepartInfo;  //成交客户-归档信息
    @BindView(R.id.box_temp)
    View mBoxTemp;
    @BindView(R.id.tv_customer_type)
    TextView mTvCustomerType;//客户类型


    /**
     * These four deal fields are filled from the deal info of every reply, whatever the customer
     * type.
     */
    @BindView(R.id.tv_grave)
    TextView tv_grave;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_contractNo)
    TextView tv_contractNo;
    @BindView(R.id.tv_feeBackOrderNo)
    TextView tv_feeBackOrderNo;

    //客户类型：1-潜在客户 2-成交客户
    @Autowired(name = "cusType")
    int mCusType;
    /**
     * Sent with each navigation from onClick and with each detail request in onResume.
     */
    @Autowired(name = "customerId")
    int mCustomerId;

    /**
     * Holds the visited-grave items, and each detail reply replaces its whole list.
     */
    CustomerVisitGraveAdapter mVisitGraveAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void initEventAndData() {
        // Must run before anything reads mCustomerId or mCusType, since this call copies both from
        // the intent extras.
        ARouter.getInstance().inject(this);
        mVisitRecordRv.setLayoutManager(new GridLayoutManager(this, 2));
        // Spaces a two-column grid: every item gets 10dp on top, even positions (left column) get
        // 5dp on the right and odd ones (right column) 5dp on the left, leaving a 10dp gap between
        // columns. For example, position 3 is odd and gets left = 5dp. This depends on the span
        // count of 2 set just above and on each item taking one span.
        mVisitRecordRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(10f);
                int position = parent.getChildLayoutPosition(view);
                if (position % 2 == 0) {
                    outRect.right = SizeUtils.dp2px(5f);
                } else {
                    outRect.left = SizeUtils.dp2px(5f);
                }
            }
        });
        mVisitGraveAdapter = new CustomerVisitGraveAdapter();
        mVisitGraveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list, and that item's grave id goes to
                // the grave detail page as "id".
                GraveSimpleBean graveSimpleBean = (GraveSimpleBean) mVisitGraveAdapter.getData().get(position);
                //跳转到详情
                ARouter.getInstance().build("/graveList/graveDetail").withInt("id", graveSimpleBean.getGraveId()).navigation();
            }
        });
        mVisitRecordRv.setAdapter(mVisitGraveAdapter);

    }

    @OnClick({R.id.box_customer_info, R.id.box_depart_info, R.id.box_follow_record, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_customer_info:  //客户基本信息
                ARouter.getInstance().build("/customer/info").withInt("customerId", mCustomerId).navigation();
                break;
            case R.id.box_depart_info:  //归档信息
                ARouter.getInstance().build("/customer/detail/departInfo").withInt("customerId", mCustomerId).navigation();
                break;
            case R.id.box_follow_record: //跟进记录
                // The name is read from the text view, so before the first detail reply it is
                // whatever the layout shows.
                ARouter.getInstance().build("/customer/detail/followRecord").withInt("customerId", mCustomerId).withString("customerName", mCustomerNameTv.getText().toString()).navigation();
                break;
            case R.id.btn_add:
                // The scanner opens only from the granted callback; on denial
                // PermissionDeniedAction handles the result and no navigation happens.
                AndPermission.with(this)
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ARouter.getInstance().build("/common/scan").withInt("type", 1).withInt("customerId", mCustomerId).withString("customerName", mCustomerNameTv.getText().toString()).navigation();
                            }
                        })
                        .onDenied(new PermissionDeniedAction(this))
                        .start();
                break;

        }
    }


    /**
     * Only types 1 and 2 change anything; other values leave the label and boxes as the layout has
     * them. The boxes of the other type are hidden here.
     */
    private void showCusType() {
        if (mCusType == 1) {
            //潜在客户
            mTvCustomerType.setText(getString(R.string.customer_type_latent));
            mTvCustomerType.setTextColor(ContextCompat.getColor(this, R.color.text_B5BBC6));
            ShapeUtils.setSolidStroke(mTvCustomerType, ConvertUtils.dp2px(4.0f),
                    ContextCompat.getColor(this, R.color.text_F7F9FC), ConvertUtils.dp2px(1), ContextCompat.getColor(this, R.color.split_line));
            mBoxCusLatent.setVisibility(View.VISIBLE);
            mBoxCusDeal.setVisibility(View.GONE);
            mBoxDepartInfo.setVisibility(View.GONE);
            // The temp box is shown together with the latent-customer box and hidden together with
            // the deal boxes.
            mBoxTemp.setVisibility(View.VISIBLE);
        } else if (mCusType == 2) {
            //成交客户
            mTvCustomerType.setText(getString(R.string.customer_type_deal));
            mTvCustomerType.setTextColor(ContextCompat.getColor(this, R.color.text_1B88EE));
            ShapeUtils.setSolidStroke(mTvCustomerType, ConvertUtils.dp2px(4.0f),
                    ContextCompat.getColor(this, R.color.text_0F1B88EE), ConvertUtils.dp2px(1), ContextCompat.getColor(this, R.color.text_87C5FF));
            mBoxCusLatent.setVisibility(View.GONE);
            mBoxCusDeal.setVisibility(View.VISIBLE);
            mBoxDepartInfo.setVisibility(View.VISIBLE);
            mBoxTemp.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCustomerDetail(CustomerDetailResp customerDetailResp) {
        CustomerInfoBean bean = customerDetailResp.getCustomerInfo();
        mCustomerNameTv.setText(bean.getCustomerName());
        mMobileTv.setText(bean.getMobile());
        mIntentionTv.setText(bean.getIntention());
        mBudgetTv.setText(bean.getBudget());
        mSalesmanTv.setText(bean.getSalesName());
        // The state from the reply replaces the type taken from the intent. The badge and boxes
        // therefore follow the server even when the caller passed a different cusType.
        mCusType = bean.getState();
        showCusType();

        //跟进墓位
        mVisitGraveAdapter.replaceData(customerDetailResp.getDocumentaryList());

        CustomerDetailResp.DealInfoBean dealInfoBean =  customerDetailResp.getDealInfo();
        tv_grave.setText(dealInfoBean.getGrave());
        tv_orderNo.setText(dealInfoBean.getOrderNo());
        tv_contractNo.setText(dealInfoBean.getContractNo());
        tv_feeBackOrderNo.setText(dealInfoBean.getFeeBackOrderNo());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so changes made on the pages opened from onClick
        // show up when the user comes back.
        mPresenter.getCustomerDetail(mCustomerId);

    }
}
