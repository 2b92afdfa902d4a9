/*
 * Single-field editor opened by route with a "type" argument: 1 configures it for an email
 * address, 2 for a phone number. initEventAndData injects that argument, builds the non-cancelable
 * progress dialog used by stateLoading and stateMain, and picks label, hint and keyboard from the
 * type. The top bar's right button validates and submits only for type 1, through the presenter's
 * changeEmail. changeSuccess then closes the screen.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.app.ProgressDialog;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.mine.MailEditContract;
import com.calriria.bornforce.presenter.mine.MailEditPresenter;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.ToastUtils;

@Route(path = "/mine/single/edit")
public class SingleEditActivity extends BaseActivity<MailEditPresenter> implements MailEditContract.View {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_label)
    TextView mLabelTv;
    @BindView(R.id.et_edit)
    ClearEditText mEditEt;

    // 1: 邮箱, 2: 手机号
    @Autowired(name = "type")
    int mType;

    private ProgressDialog mProgressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This must come before the type checks below. Otherwise mType is 0, neither branch runs,
        // and the layout's own label and hint stay.
        ARouter.getInstance().inject(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        if (mType == 1) {
            mLabelTv.setText(getString(R.string.mine_mail_edit_label));
            mEditEt.getEditText().setHint(getString(R.string.mine_mail_edit_hint));
            // Plain text input for email. The phone case below switches to a numeric keyboard.
            mEditEt.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mType == 2) {
            mLabelTv.setText(getString(R.string.mine_phone_edit_label));
            mEditEt.getEditText().setHint(getString(R.string.mine_phone_edit_hint));
            mEditEt.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Left closes without saving. Right submits the field's text.
        mTopBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                String intput = mEditEt.getResult();
                if (mType == 1) {
                    // On an invalid address the method shows a toast and returns before the
                    // presenter is called, so nothing is sent.
                    if (!RegexUtils.isEmail(intput)) {
                        ToastUtils.showShort("请输入有效的邮箱地址");
                        return;
                    }
                    // Success comes back through changeSuccess, which closes this screen.
                    mPresenter.changeEmail(intput);
                }
            }
        });
    }

    @Override
    public void changeSuccess() {
        // Only the email type shows a success toast, but every call closes the screen.
        if (mType == 1) {
            ToastUtils.showShort("邮箱修改成功");
        }
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_single_edit;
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
