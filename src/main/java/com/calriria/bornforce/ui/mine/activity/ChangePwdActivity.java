/*
 * Runs a two-step password change through one input field. In step 1 the entered text goes to the
 * presenter to check the current password. On checkPasswordSuccess the screen switches to step 2,
 * where the same field and button submit the new password. mStep is the state shared by the click
 * handler and the presenter callbacks, and resetPasswordSuccess closes the screen.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.text.InputType;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.ChangePwdContract;
import com.calriria.bornforce.presenter.mine.ChangePwdPresenter;
import com.calriria.bornforce.view.ClearEditText;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;

@Route(path = "/mine/change/pwd")
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {
    @BindView(R.id.tv_label)
    TextView mLabelTv;
    @BindView(R.id.et_pwd)
    ClearEditText mPwdEt;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;
    @BindView(R.id.tv_tip)
    TextView mTipTv;

    // 1: verify the current password, 2: set the new password
    private int mStep = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Masks the typed characters for both steps, since the same inner edit text is reused.
        mPwdEt.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        String result = mPwdEt.getResult();
        // Both steps use the same check: empty input, or text that RegexUtils.isPasswd rejects,
        // shows the failure toast and nothing is sent.
        if (StringUtils.isEmpty(result) || !RegexUtils.isPasswd(result)) {
            ToastUtils.showShort(getString(R.string.password_check_fail));
            return;
        }
        // An mStep other than 1 or 2 makes the click do nothing.
        switch (mStep) {
            case 1:
                mPresenter.checkPassword(result);
                break;
            case 2:
                mPresenter.resetPassword(result);
                break;
        }
    }

    @Override
    public void checkPasswordSuccess() {
        // mStep changes first, so the next valid submit goes to resetPassword; the field is
        // cleared and the label, hint, tip and button text are swapped to match.
        mStep = 2;
        mLabelTv.setText(getString(R.string.mine_account_change_pwd));
        mPwdEt.getEditText().setText("");
        mPwdEt.getEditText().setHint(getString(R.string.mine_account_change_pwd_hint));
        mTipTv.setText(getString(R.string.mine_change_pwd_tip));
        mSubmitBtn.setText(getString(R.string.common_sure));
    }

    @Override
    public void resetPasswordSuccess() {
        ToastUtils.showShort("密码修改成功");
        // The screen closes only after the presenter reports that the reset succeeded.
        finish();
    }
}
