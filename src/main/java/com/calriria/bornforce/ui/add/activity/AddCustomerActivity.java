/*
 * Collects a new customer's name, mobile number, intention, budget, source and linked salesman,
 * checks the required ones, and hands them to the presenter to create the customer. Setup prefills
 * the salesman with the current user and builds a source picker from the presenter's data
 * dictionary. Tapping the salesman row opens a person chooser, whose answer comes back through
 * onActivityResult under request code 4. The presenter reports back through addTaskResult, which
 * on success opens the new customer's detail page and closes this screen. It also calls
 * stateLoading and stateMain, which show and hide a progress dialog that cannot be cancelled.
 */
package com.calriria.bornforce.ui.add.activity;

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
import com.calriria.bornforce.base.contract.add.AddCustomerContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.presenter.add.AddCustomerPresenter;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.view.SelectView;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.util.List;

@Route(path = "/add/customer")
public class AddCustomerActivity extends BaseActivity<AddCustomerPresenter> implements AddCustomerContract.View {

    @BindView(R.id.et_customer_name) EditText mNameEt;
    @BindView(R.id.et_customer_mobile) EditText mMobileEt;
    @BindView(R.id.et_customer_intention) EditText mIntentionEt;
    @BindView(R.id.et_budget) EditText mBudgetEt;
    @BindView(R.id.sv_customer_source) SelectView mSourceSv;
    @BindView(R.id.sv_relative_salesman) SelectView mSalesmanSv;
    /**
     * Single-choice popup over mCustomerSource; a pick writes both the code and the display value
     * into mSourceSv, so getCode later returns the code rather than the label.
     */
    private SinglePopPicker mCustomerSourcePicker;
    private List<CodeValuePair> mCustomerSource;
    private ProgressDialog mProgressDialog;

    private UserInfoBean mUserInfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        mCustomerSource = mPresenter.initDataDict();
        mCustomerSourcePicker = new SinglePopPicker(this, mCustomerSource);
        mCustomerSourcePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair picker) {
                mSourceSv.setCodeValue(picker.getDataCode(), picker.getDataValue());
            }
        });

        // The current user's numeric account id is stored as a string code so submit can parse it
        // back with Integer.parseInt; for example account 27 becomes "27" and is sent as 27.
        mUserInfoBean = mPresenter.getUserInfo();
        mSalesmanSv.setCodeValue(String.valueOf(mUserInfoBean.getAccountId()),mUserInfoBean.getRealName());
    }

    @OnClick({R.id.sv_customer_source, R.id.sv_relative_salesman, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv_customer_source:
                mCustomerSourcePicker.showPopupWindow();
                // The soft keyboard is closed right after the popup is shown so it doesn't cover
                // the picker.
                InputMethodUtils.close(this);
                break;
            case R.id.sv_relative_salesman:
                // Request code 4 pairs with the check in onActivityResult; the title extra carries
                // the label for the chooser.
                ARouter.getInstance().build("/common/select/person")
                        .withString("title", "关联销售")
                        .navigation(this, 4);
                break;
            case R.id.btn_submit:
                // Checks run in screen order and stop at the first failure with a single toast;
                // intention, budget and source are optional and may be sent as empty strings.
                String name = mNameEt.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("客户姓名不能为空");
                    return;
                }
                String mobile = mMobileEt.getText().toString();
                // Empty input is caught by isEmpty before the format check in
                // RegexUtils.isMobileSimple runs.
                if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                String code = mSalesmanSv.getCode();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请选择关联销售");
                    return;
                }
                // The salesman code is parsed to an int here; it holds either the current user's
                // account id from setup or the person_id returned by the chooser.
                mPresenter.addTask(name,
                        mobile,
                        mIntentionEt.getText().toString(),
                        mBudgetEt.getText().toString(),
                        mSourceSv.getCode(),
                        Integer.parseInt(mSalesmanSv.getCode()));
                break;
            default:
                break;
        }
    }

    @Override
    public void addTaskResult(boolean isSuccess, String message, int customerId) {
        if (isSuccess) {
            ToastUtils.showShort("新增客户成功");
            ARouter.getInstance().build("/customer/detail")
                    .withInt("customerId", customerId)
                    .navigation();
            finish();
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed reply from the salesman chooser (request 4) that carries data updates
        // the row; cancelling keeps the previous salesman.
        if(requestCode==4&&resultCode==RESULT_OK&&data!=null){
            String personId=data.getStringExtra("person_id");
            String personName=data.getStringExtra("person_name");
            mSalesmanSv.setCodeValue(personId,personName);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_customer;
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
