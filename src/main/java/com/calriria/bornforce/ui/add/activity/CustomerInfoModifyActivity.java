/*
 * Edit screen for a customer record passed in through the intent. initEventAndData first lets
 * ARouter fill mCustomerInfo, then loads four code/value dictionaries from the presenter and
 * builds one single-choice picker per dictionary, each writing its selection back to one
 * SelectView. It then installs the top bar handlers and pre-fills every field from the record.
 * Saving validates the form in a fixed order, copies the inputs into the same mCustomerInfo object
 * and hands it to the presenter. The view callbacks stateLoading, stateMain and
 * modifyCustomerSuccess show the blocking dialog, hide it, and close the screen.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.CustomerInfoModifyContract;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.add.CustomerInfoModifyPresenter;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.view.SelectView;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.util.List;

/**
 * 客户信息修改
 */
@Route(path = "/customer/info/modify")
public class CustomerInfoModifyActivity extends BaseActivity<CustomerInfoModifyPresenter> implements CustomerInfoModifyContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    @BindView(R.id.sv_customer_source)
    SelectView mCustomerSourceSv;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.sv_customer_gender)
    SelectView mCustomerGenderSv;
    @BindView(R.id.sv_customer_id_type)
    SelectView mCustomerIdTypeSv;
    @BindView(R.id.et_id_num)
    EditText mIdNumEt;
    @BindView(R.id.sv_customer_relative)
    SelectView mRelationSv;
    @BindView(R.id.et_email)
    EditText mEmailEt;
    @BindView(R.id.et_tel)
    TextView mTelEt;
    @BindView(R.id.et_company)
    EditText mCompanyEt;
    @BindView(R.id.et_address)
    EditText mAddressEt;

    /**
     * Each picker is paired with one dictionary and one SelectView, and that SelectView holds the
     * chosen code that validation and saving read.
     */
    private SinglePopPicker mCustomerSourcePicker;
    private SinglePopPicker mRelationPicker;
    private SinglePopPicker mCustomerGenderPicker;
    private SinglePopPicker mCustomerIdTypePicker;

    /**
     * Made non-cancelable below, so the user cannot dismiss it while a save runs; only stateMain
     * hides it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The codes in these dictionaries are parsed with Integer.parseInt, both for pre-filling and
     * for saving, so each code must be a decimal integer string or a NumberFormatException is
     * thrown.
     */
    List<CodeValuePair> mCustomerSourceDict;
    List<CodeValuePair> mRelationDict;
    List<CodeValuePair> mGenderDict;
    List<CodeValuePair> mIdTypeDict;

    /**
     * Filled by ARouter injection from the "customerInfo" extra; the save handler changes this
     * same object before sending it, rather than building a new one.
     */
    @Autowired(name = "customerInfo")
    CustomerInfoBean mCustomerInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_info_modify;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //依赖注入
        ARouter.getInstance().inject(this);

        // mCustomerInfo is read only after the ARouter injection above, both by the save handler
        // and by the pre-fill at the end of this method.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // The dictionaries are fetched before the pickers are built, because each picker is
        // created with its list and the pre-fill loops below iterate the same lists.
        mCustomerSourceDict = mPresenter.getCustomerSourceDict();
        mRelationDict = mPresenter.getRelationDict();
        mGenderDict = mPresenter.getGenderDict();
        mIdTypeDict = mPresenter.getIdTypeDict();

        mCustomerSourcePicker = new SinglePopPicker(this, mCustomerSourceDict);
        mCustomerSourcePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selectItem) {
                // Stores both code and label in the SelectView; the save handler later checks and
                // parses only the code.
                mCustomerSourceSv.setCodeValue(selectItem.getDataCode(), selectItem.getDataValue());
            }
        });

        mRelationPicker = new SinglePopPicker(this, mRelationDict);
        mRelationPicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selectItem) {
                mRelationSv.setCodeValue(selectItem.getDataCode(), selectItem.getDataValue());
            }
        });

        mCustomerGenderPicker = new SinglePopPicker(this, mGenderDict);
        mCustomerGenderPicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selectItem) {
                mCustomerGenderSv.setCodeValue(selectItem.getDataCode(), selectItem.getDataValue());
            }
        });

        mCustomerIdTypePicker = new SinglePopPicker(this, mIdTypeDict);
        mCustomerIdTypePicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair selectItem) {
                mCustomerIdTypeSv.setCodeValue(selectItem.getDataCode(), selectItem.getDataValue());
            }
        });

        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Checks run in on-screen order and stop at the first failure with one toast, so
                // nothing is written to mCustomerInfo unless every check passes.
                if (StringUtils.isEmpty(mCustomerSourceSv.getCode())) {
                    ToastUtils.showShort("请选择客户来源");
                    return;
                }

                String name = mNameEt.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写客户姓名");
                    return;
                }

                if (StringUtils.isEmpty(mCustomerGenderSv.getCode())) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }

                if (StringUtils.isEmpty(mCustomerIdTypeSv.getCode())) {
                    ToastUtils.showShort("请选择证件号");
                    return;
                }

                String idNum = mIdNumEt.getText().toString();
                // Only the length is checked, so any value of 8 or more characters passes:
                // "1234567" (7 characters) is rejected and "12345678" is accepted.
                if (StringUtils.isEmpty(idNum) || idNum.length() < 8) {
                    ToastUtils.showShort("请填写正确的证件号");
                    return;
                }

                if (StringUtils.isEmpty(mRelationSv.getCode())) {
                    ToastUtils.showShort("请选择与逝者关系");
                    return;
                }

                String email = mEmailEt.getText().toString();
                // Email is required here: an empty value fails the same check as a malformed one.
                if (StringUtils.isEmpty(email) || !RegexUtils.isEmail(email)) {
                    ToastUtils.showShort("请填写正确的电子邮箱");
                    return;
                }

                // SelectView codes are strings while the bean stores ints, so each code is parsed;
                // for example, a source code "2" is stored as 2.
                mCustomerInfo.setSource(Integer.parseInt(mCustomerSourceSv.getCode()));
                mCustomerInfo.setCustomerName(name);
                mCustomerInfo.setGender(Integer.parseInt(mCustomerGenderSv.getCode()));
                mCustomerInfo.setCardType(Integer.parseInt(mCustomerIdTypeSv.getCode()));
                mCustomerInfo.setCardNo(idNum);
                mCustomerInfo.setRelation(Integer.parseInt(mRelationSv.getCode()));
                mCustomerInfo.setEmail(email);
                // Company and address have no checks and are saved exactly as typed, possibly
                // empty; the phone shown in mTelEt is never copied back.
                mCustomerInfo.setCompany(mCompanyEt.getText().toString());
                mCustomerInfo.setAddress(mAddressEt.getText().toString());

                //修改客户信息
                mPresenter.modifyCustomer(mCustomerInfo);
            }
        });

        //回显信息
        for (CodeValuePair item : mCustomerSourceDict) {
            // Pre-fill looks for the dictionary entry whose integer code equals the bean's stored
            // value; if no entry matches, this selector gets nothing from the record.
            if (Integer.parseInt(item.getDataCode()) == mCustomerInfo.getSource()) {
                mCustomerSourceSv.setCodeValue(item.getDataCode(), item.getDataValue());
                // The picker gets the same code, so the popup and the SelectView start from the
                // same selection.
                mCustomerSourcePicker.setPickItem(item.getDataCode());
                // Stopping here keeps the first match if a dictionary repeats a code.
                break;
            }
        }
        mNameEt.setText(mCustomerInfo.getCustomerName());
        for (CodeValuePair item : mGenderDict) {
            if (Integer.parseInt(item.getDataCode()) == mCustomerInfo.getGender()) {
                mCustomerGenderSv.setCodeValue(item.getDataCode(), item.getDataValue());
                mCustomerGenderPicker.setPickItem(item.getDataCode());
                break;
            }
        }
        for (CodeValuePair item : mIdTypeDict) {
            if (Integer.parseInt(item.getDataCode()) == mCustomerInfo.getCardType()) {
                mCustomerIdTypeSv.setCodeValue(item.getDataCode(), item.getDataValue());
                mCustomerIdTypePicker.setPickItem(item.getDataCode());
                break;
            }
        }
        mIdNumEt.setText(mCustomerInfo.getCardNo());
        for (CodeValuePair item : mRelationDict) {
            if (Integer.parseInt(item.getDataCode()) == mCustomerInfo.getRelation()) {
                mRelationSv.setCodeValue(item.getDataCode(), item.getDataValue());
                mRelationPicker.setPickItem(item.getDataCode());
                break;
            }
        }
        mEmailEt.setText(mCustomerInfo.getEmail());
        // mTelEt is a TextView, so the mobile number is only displayed for reference.
        mTelEt.setText(mCustomerInfo.getMobile());
        mCompanyEt.setText(mCustomerInfo.getCompany());
        mAddressEt.setText(mCustomerInfo.getAddress());
    }

    /**
     * Closes the screen after a save; no result is set, so the previous screen gets no data back
     * from here.
     */
    @Override
    public void modifyCustomerSuccess() {
        finish();
    }

    @Override
    public void stateLoading() {
        // Paired with stateMain; because the dialog cannot be cancelled, the form stays blocked
        // until stateMain dismisses it.
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    /**
     * Each of the four selector ids opens its own picker; the click comes through the listeners
     * set up in the view binding.
     */
    @OnClick({R.id.sv_customer_gender, R.id.sv_customer_id_type, R.id.sv_customer_relative, R.id.sv_customer_source})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sv_customer_source:
                //客户来源
                mCustomerSourcePicker.showPopupWindow();
                // The keyboard is closed right after the popup opens, so it does not stay up over
                // the picker when an EditText still has focus.
                InputMethodUtils.close(this);
                break;
            case R.id.sv_customer_gender:
                //客户性别
                mCustomerGenderPicker.showPopupWindow();
                InputMethodUtils.close(this);
                break;
            case R.id.sv_customer_id_type:
                //客户证件类型
                mCustomerIdTypePicker.showPopupWindow();
                InputMethodUtils.close(this);
                break;
            case R.id.sv_customer_relative:
                //与逝者关系
                mRelationPicker.showPopupWindow();
                InputMethodUtils.close(this);
                break;
        }
    }
}
