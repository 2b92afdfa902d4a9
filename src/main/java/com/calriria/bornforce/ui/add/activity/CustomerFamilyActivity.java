/*
 * Screen for adding or editing a customer's family member, reached through the
 * "/customer/family/modify" route. initEventAndData first fills the routed fields, then wires the
 * top bar, loads the relation dictionary from the presenter into a single-choice picker and, in
 * edit mode, pre-fills the form from the passed family bean. The right top-bar button validates
 * the form and calls the presenter's add or modify method depending on mType. The presenter
 * reports back through stateLoading and stateMain, which show and hide a blocking progress dialog,
 * and through operatorResult, which shows a toast and closes the screen on success.
 */
package com.calriria.bornforce.ui.add.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.CustomerFamilyContract;
import com.calriria.bornforce.model.bean.add.FamilyInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.add.CustomerFamilyPresenter;
import com.calriria.bornforce.ui.common.dialog.SinglePopPicker;
import com.calriria.bornforce.view.SelectView;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.popup.util.InputMethodUtils;

import java.util.List;

@Route(path = "/customer/family/modify")
public class CustomerFamilyActivity extends BaseActivity<CustomerFamilyPresenter> implements CustomerFamilyContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_num)
    EditText mIdNumEt;
    @BindView(R.id.et_mobile)
    EditText mMobileEt;
    @BindView(R.id.sv_customer_relative)
    SelectView mRelativeSv;
    // 1 = add a family member, 2 = modify an existing one
    @Autowired(name = "type") int mType;
    /**
     * Only the mType == 2 branches read this; the add route from CustomerInfoActivity sends no
     * family extra.
     */
    @Autowired FamilyInfoBean family;
    /**
     * Used only when adding; the edit route sends no customerId, so modify identifies the record
     * by the family bean's own id instead.
     */
    @Autowired(name = "customerId")
    int mCustomerId;
    /**
     * Code/label pairs whose string codes are parsed as ints when compared with
     * family.getRelation() or submitted.
     */
    List<CodeValuePair> mRelationDict;

    private SinglePopPicker mRelationPicker;
    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_family_modify;
    }

    @Override
    protected void initEventAndData() {
        // Must run before anything below reads mType, mCustomerId or family, because every branch
        // here depends on them.
        ARouter.getInstance().inject(this);
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until stateMain dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                String name = mNameEt.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                String idNum = mIdNumEt.getText().toString();
                // Checks only presence and a minimum length of 8, e.g. a 7-character entry is
                // rejected, but the format itself is not verified.
                if (StringUtils.isEmpty(idNum) || idNum.length() < 8) {
                    ToastUtils.showShort("请填写正确的身份证号");
                    return;
                }
                String mobile = mMobileEt.getText().toString();
                if (StringUtils.isEmpty(mobile) || !RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                // The select view holds the picked relation code, which stays empty until the
                // picker or the edit pre-fill sets it.
                if (StringUtils.isEmpty(mRelativeSv.getCode())) {
                    ToastUtils.showShort("请选择与逝者关系");
                    return;
                }
                // Any mType other than 1 or 2 passes validation and then submits nothing. Add and
                // modify take their arguments in different orders: add is id, idNum, mobile,
                // relation, name; modify is familyId, name, idNum, mobile, relation.
                if (mType == 1) {
                    mPresenter.addFamilyInfo(mCustomerId,
                                             idNum,
                                             mobile,
                                             Integer.parseInt(mRelativeSv.getCode()),
                                             name);
                }
                else if (mType == 2) {
                    mPresenter.modifyFamilyInfo(family.getFamilyId(), name, idNum, mobile,
                                                Integer.parseInt(mRelativeSv.getCode()));
                }
            }
        });
        // The same list backs the picker and the edit pre-fill search below, so both see the same
        // entries.
        mRelationDict = mPresenter.getRelationDict();
        mRelationPicker = new SinglePopPicker(this, mRelationDict);
        mRelationPicker.setOnPickerListener(new SinglePopPicker.OnPickerListener() {
            @Override
            public void onPicker(CodeValuePair data) {
                mRelativeSv.setCodeValue(data.getDataCode(), data.getDataValue());
            }
        });
        // Pre-fill matches the relation by parsing each code as an int, e.g. relation 3 matches
        // code "3". The return leaves initEventAndData at the first match, and nothing follows
        // this loop. If no code matches, the relation stays unselected and must be picked again.
        if (mType == 2) {
            mMobileEt.setText(family.getMobile());
            mNameEt.setText(family.getFamilyName());
            mIdNumEt.setText(family.getCardNo());
            for (CodeValuePair pair : mRelationDict) {
                if (Integer.parseInt(pair.getDataCode()) == family.getRelation()) {
                    mRelativeSv.setCodeValue(pair.getDataCode(), pair.getDataValue());
                    mRelationPicker.setPickItem(pair.getDataCode());
                    return;
                }
            }
        }
    }

    /**
     * Closes the soft keyboard, which one of the text fields may have left open, after showing the
     * picker.
     */
    @OnClick({R.id.sv_customer_relative})
    public void onClick(View view) {
        mRelationPicker.showPopupWindow();
        InputMethodUtils.close(this);
    }

    /**
     * On failure the screen stays open and shows the presenter's message, so the user can correct
     * the form and resubmit.
     */
    @Override
    public void operatorResult(boolean success, String msg) {
        if (success) {
            if (mType == 1) {
                ToastUtils.showShort("家属信息新增成功");
            }
            else if (mType == 2) {
                ToastUtils.showShort("家属信息编辑成功");
            }
            finish();
        }
        else {
            ToastUtils.showShort(msg);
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
