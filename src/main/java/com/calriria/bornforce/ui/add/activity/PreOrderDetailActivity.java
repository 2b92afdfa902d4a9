/*
 * Shows one appointment's details, loads them through the presenter and offers three actions on
 * the appointment. The appointment id arrives by router injection in initEventAndData. onResume
 * passes that id to the presenter, which answers through showPreOrderDetail, and that method also
 * keeps the customer name and phone for the visit-confirmation screen. The change and confirm
 * actions open other routes with the id. The no-visit action opens a confirmation popup whose sure
 * button asks the presenter to release the appointment, and the presenter answers through
 * showReleaseResult.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.PreOrderDetailContract;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.presenter.add.PreOrderDetailPresenter;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

/**
 * Reached by navigating to this path, with appointmentId and, optionally, isFromCusManage supplied
 * as extras.
 */
@Route(path = "/preOrder/detail")
public class PreOrderDetailActivity extends BaseActivity<PreOrderDetailPresenter> implements PreOrderDetailContract.View {

    @BindView(R.id.text_title)
    TextView mTvTitle;
    @BindView(R.id.tv_customer_type)
    TextView mTvCustomerType;
    @BindView(R.id.tv_customerName)
    TextView tv_customerName;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_makeDate)
    TextView tv_makeDate;
    @BindView(R.id.tv_makeTime)
    TextView tv_makeTime;
    @BindView(R.id.tv_receptionistAccountName)
    TextView tv_receptionistAccountName;
    @BindView(R.id.tv_customDemand)
    TextView tv_customDemand;
    @BindView(R.id.box_change)
    LinearLayout box_change;
    @BindView(R.id.tv_changeDate)
    TextView tv_changeDate;
    @BindView(R.id.tv_changeTime)
    TextView tv_changeTime;
    @BindView(R.id.tv_changeExplain)
    TextView tv_changeExplain;
    @BindView(R.id.layout_change)
    LinearLayout layout_change;

    /**
     * When true, the screen is relabelled as a customer detail and shows a styled customer-type
     * tag.
     */
    @Autowired(name = "isFromCusManage")
    boolean isFromCusManage;
    /**
     * Identifies the appointment for loading, change, visit confirmation and release, and stays 0
     * if the extra is missing.
     */
    @Autowired(name = "appointmentId")
    int appointmentId;

    /**
     * Copied from the last loaded detail so the confirm action can pass them on; both are null
     * until showPreOrderDetail runs.
     */
    private String customerName;
    private String tel;
    /**
     * Created on the first no-visit click and reused on later clicks.
     */
    private QuickPopup pop;

    @Override
    protected int getLayout() {
        return R.layout.activity_pre_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run before the flag check below and before onResume reads appointmentId.
        ARouter.getInstance().inject(this);

        if (isFromCusManage) {
            mTvTitle.setText(getString(R.string.customer_detail));

            mTvCustomerType.setVisibility(View.VISIBLE);
            mTvCustomerType.setText(getString(R.string.customer_type_preorder));
            mTvCustomerType.setTextColor(ContextCompat.getColor(this, R.color.text_F75637));
            // Gives the type label a background with 4dp rounded corners and a 1dp stroke, taking
            // its fill and stroke from the two color resources.
            ShapeUtils.setSolidStroke(mTvCustomerType,
                    ConvertUtils.dp2px(4.0F),
                    ContextCompat.getColor(this, R.color.text_0FF95738),
                    ConvertUtils.dp2px(1.0F),
                    ContextCompat.getColor(this, R.color.text_FFAD9E));
        }
    }

    @Override
    public void showPreOrderDetail(PreOrderDetailBean bean) {
        customerName = bean.getCustomerName();
        tv_customerName.setText(customerName);
        tel = bean.getTel();
        tv_tel.setText(tel);
        tv_makeDate.setText(bean.getMakeDate());
        tv_makeTime.setText(bean.getMakeTime());
        tv_receptionistAccountName.setText(bean.getReceptionistAccountName());
        tv_customDemand.setText(bean.getCustomDemand());

        // The change box appears only when a change date exists; for example, an empty date hides
        // it even though its three text views are still filled.
        box_change.setVisibility(!TextUtils.isEmpty(bean.getChangeDate()) ? View.VISIBLE : View.GONE);
        tv_changeDate.setText(bean.getChangeDate());
        tv_changeTime.setText(bean.getChangeTime());
        tv_changeExplain.setText(bean.getChangeExplain());

        // The change action is offered only when the state is 1, and any other state hides it.
        layout_change.setVisibility(bean.getState() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler serves all three action layouts and branches on the clicked view's id.
     */
    @OnClick({R.id.layout_change, R.id.layout_confirm, R.id.layout_no_visit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_change:
                ARouter.getInstance()
                        .build("/preOrder/detail/change")
                        .withInt("appointmentId", appointmentId)
                        .navigation();
                break;
            // Passes the cached name and phone plus the time text currently shown, so it reflects
            // the last loaded detail.
            case R.id.layout_confirm:
                ARouter.getInstance()
                        .build("/preOrder/detail/customerVisit")
                        .withInt("appointmentId", appointmentId)
                        .withString("customerName", customerName)
                        .withString("tel", tel)
                        .withString("time", tv_makeTime.getText().toString())
                        .navigation();
                break;
            case R.id.layout_no_visit:
                // 不接待
                showReleasePop();
                break;
        }
    }

    // 释放至客户池弹框
    private void showReleasePop() {
        // The popup and its listeners are built once, and later calls only show the existing
        // instance again.
        if (pop == null) {
            pop = QuickPopupBuilder.with(mContext)
                    .contentView(R.layout.pop_task_cancel)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, true)
                            .withClick(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Releases the current appointment; the presenter reports
                                    // success through showReleaseResult.
                                    mPresenter.releaseToCusPool(appointmentId);
                                }
                            }, true)
                    )
                    .show();
        } else {
            pop.showPopupWindow();
        }

        // The message is set on every call, after the popup is shown, on the tv_msg view inside
        // the popup content.
        TextView tx_msg = (TextView) pop.getContentView().findViewById(R.id.tv_msg);
        tx_msg.setText("取消预约并释放至客户池");
    }

    @Override
    public void showReleaseResult() {
        Toast.makeText(mContext, "释放成功", Toast.LENGTH_SHORT).show();
        // Closes the screen once the appointment has been released.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back from the change or visit screens refreshes the
        // detail.
        mPresenter.getPreOrderDetail(appointmentId);
    }
}
