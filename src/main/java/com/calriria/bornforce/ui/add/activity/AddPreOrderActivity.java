/*
 * Collects a new appointment form (date, time, customer name, phone, salesman and demand), checks
 * it, and hands it to the presenter as a PreOrderDetailBean. On start the salesman selector is
 * filled with the current user. Choosing another salesman opens a person-picker route for a
 * result, and onActivityResult writes that pick back into the same selector. The presenter drives
 * the blocking dialog through stateLoading and stateMain, and reports the new record through
 * addPreOrderSuccess, which opens its detail screen and closes this form.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.AddPreOrderContract;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.add.AddPreOrderPresenter;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;

@Route(path = "/add/preOrder")
public class AddPreOrderActivity extends BaseActivity<AddPreOrderPresenter> implements AddPreOrderContract.View {

    @BindView(R.id.dtp_date)
    DateTimePicker mDateDtp;
    @BindView(R.id.dtp_time)
    DateTimePicker mTimeDtp;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_mobile)
    EditText mMobileEt;
    @BindView(R.id.sv_pre_order_salesman)
    SelectView mSalesmanSv;
    @BindView(R.id.et_demand)
    EditText mDemandEt;

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while a submission is running;
     * only stateMain hides it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Loaded once in initEventAndData and used only to preset the default salesman.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_pre_order;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // 获取当前用户信息
        mUserInfoBean = mPresenter.loadUserInfo();
        // Presets the selector's code to the current account id as a string, so the salesman check
        // on submit passes unless another pick replaces it.
        mSalesmanSv.setCodeValue(String.valueOf(mUserInfoBean.getAccountId()), mUserInfoBean.getRealName());
    }

    @OnClick({R.id.btn_submit, R.id.sv_pre_order_salesman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The checks run in a fixed order, and the first empty field shows its toast and
                // returns before anything reaches the presenter; each field is only tested for
                // emptiness.
                if (StringUtils.isEmpty(mDateDtp.getResult())) {
                    ToastUtils.showShort("请选择预约日期");

                    return;
                }
                if (StringUtils.isEmpty(mTimeDtp.getResult())) {
                    ToastUtils.showShort("请选择预约时间");

                    return;
                }
                if (StringUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtils.showShort("请输入预约人姓名");

                    return;
                }
                if (StringUtils.isEmpty(mMobileEt.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");

                    return;
                }
                if (StringUtils.isEmpty(mSalesmanSv.getCode())) {
                    ToastUtils.showShort("请选择销售员");

                    return;
                }

                PreOrderDetailBean preOrderDetailBean = new PreOrderDetailBean();
                preOrderDetailBean.setMakeDate(mDateDtp.getResult());
                preOrderDetailBean.setMakeTime(mTimeDtp.getResult());
                preOrderDetailBean.setCustomerName(mNameEt.getText().toString());
                preOrderDetailBean.setTel(mMobileEt.getText().toString());
                // The selector code is parsed as an int, so a code that is not a number throws
                // NumberFormatException here.
                preOrderDetailBean.setReceptionistAccountId(Integer.parseInt(mSalesmanSv.getCode()));
                preOrderDetailBean.setCustomDemand(mDemandEt.getText().toString());

                // The outcome comes back through stateLoading, stateMain and addPreOrderSuccess
                // rather than as a return value.
                mPresenter.addPreOrder(preOrderDetailBean);
                break;
            // The request code 4 passed to navigation must match the check in onActivityResult, or
            // the picked salesman is ignored.
            case R.id.sv_pre_order_salesman:
                // 选择销售员
                ARouter.getInstance()
                        .build("/common/select/person")
                        .withString("title", "选择销售员")
                        .navigation(this, 4);
                break;
        }
    }

    @Override
    public void addPreOrderSuccess(int appointmentId) {
        ToastUtils.showShort("新增预约成功");

        // Opens the detail screen for the new id, then finish removes this form so Back does not
        // return to an already submitted form.
        ARouter.getInstance().build("/preOrder/detail").withInt("appointmentId", appointmentId).navigation();

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request 4 with RESULT_OK and a non-null intent, so a cancelled pick keeps
        // the previous salesman.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && null != data) {
            // 选择销售员
            String salesmanId = data.getStringExtra("person_id");
            String salesmanName = data.getStringExtra("person_name");

            mSalesmanSv.setCodeValue(salesmanId, salesmanName);
        }
    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

}
