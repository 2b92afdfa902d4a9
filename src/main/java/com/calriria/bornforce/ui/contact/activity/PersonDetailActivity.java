/*
 * Shows one employee's profile for the id passed in the "employeeId" extra, with delete,
 * reset-password and forbid-login actions. initEventAndData reads the id, builds two confirm
 * dialogs whose sure buttons call the presenter with that id, loads the gender code list, and then
 * requests the detail. The presenter answers through showPersonDetail to fill the views. After an
 * action it calls operatorSuccess, which shows a toast and closes the screen.
 */
package com.calriria.bornforce.ui.contact.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.contact.PersonDetailContract;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.presenter.contact.PersonDetailPresenter;
import com.calriria.bornforce.util.ConfirmPopupDialog;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ToastUtils;

import java.util.List;

@Route(path = "/Person/detail")
public class PersonDetailActivity extends BaseActivity<PersonDetailPresenter> implements PersonDetailContract.View {

    /**
     * Filled by ARouter inject; stays at its default if the launching intent has no employeeId
     * extra.
     */
    @Autowired(name = "employeeId")
    int mEmployeeId;

    @BindView(R.id.iv_head)
    ImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_gender)
    TextView mGenderTv;
    @BindView(R.id.tv_group_name)
    TextView mGroupName;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_mail)
    TextView mMailTv;
    @BindView(R.id.tv_item_gender)
    TextView mItemGenderTv;
    @BindView(R.id.layout_role)
    LinearLayout mRoleLayout;
    @BindView(R.id.layout_button)
    LinearLayout mButtonLayout;
    @BindView(R.id.iv_forbid_login)
    ImageView mForbidLoginIv;

    /**
     * Both dialogs are built in initEventAndData and only shown from onClick, so they must exist
     * before any click reaches onClick.
     */
    ConfirmPopupDialog mDeletePersonConfirmDialog;
    ConfirmPopupDialog mResetPwdConfirmDialog;

    /**
     * Code-value pairs used to turn the numeric gender into display text. showPersonDetail loops
     * over this list, so it must be loaded first.
     */
    private List<CodeValuePair> mGenderEnum;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must run first, because the detail request below reads mEmployeeId immediately.
        ARouter.getInstance().inject(this);
        mDeletePersonConfirmDialog = new ConfirmPopupDialog(this
                , "是否确认删除用户？"
                , new ConfirmPopupDialog.OnSureListener() {
            @Override
            public void onSure() {
                mPresenter.deletePerson(mEmployeeId);
            }
        });
        mResetPwdConfirmDialog = new ConfirmPopupDialog(this
                , "是否确认重置密码？"
                , new ConfirmPopupDialog.OnSureListener() {
            @Override
            public void onSure() {
                mPresenter.resetPersonPwd(mEmployeeId);
            }
        });
        // Loaded before the detail request so that the gender list is already set when
        // showPersonDetail runs.
        mGenderEnum = mPresenter.getGenderEnum();
        mPresenter.getPersonDetail(mEmployeeId);
    }

    @OnClick({R.id.iv_delete_user, R.id.iv_reset_password, R.id.iv_forbid_login, R.id.layout_role
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_forbid_login:
                // Unlike delete and reset, this acts at once with no confirm dialog and passes no
                // employee id.
                mPresenter.forbidLogin();
                break;
            case R.id.iv_reset_password:
                mResetPwdConfirmDialog.show();
                break;
            case R.id.layout_role:
                ToastUtils.showShort("角色");
                break;
            case R.id.iv_delete_user:
                mDeletePersonConfirmDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_detail;
    }

    @Override
    public void showPersonDetail(EmployeeBean bean) {
        ImageLoader.getInstance().showWithHeadDefault(this,bean.getHeadImage(),mHeadIv);
        mNameTv.setText(bean.getEmployeeName());
        for (CodeValuePair item : mGenderEnum){
            // Each code is a string parsed to int, so a non-numeric code throws
            // NumberFormatException. For example, a pair with code "1" matches gender 1, and its
            // value fills both gender views. If no pair matches, both views keep their earlier
            // text.
            if (Integer.parseInt(item.getDataCode()) == bean.getGender()){
                mGenderTv.setText(item.getDataValue());
                mItemGenderTv.setText(item.getDataValue());
                break;
            }
        }
        mGroupName.setText(bean.getDeptName());
        mPhoneTv.setText(bean.getMobile());
        mMailTv.setText(bean.getEmail());
        bean.getIsForbidLogin();
        // The button row is only made visible here, when enterpriseHead is 1. For other values
        // this method leaves the row's visibility unchanged.
        if (bean.getEnterpriseHead() == 1){
            mButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void operatorSuccess() {
        // Shows the toast and then closes this screen, returning to the previous one.
        ToastUtils.showShort("操作成功");
        finish();
    }
}
