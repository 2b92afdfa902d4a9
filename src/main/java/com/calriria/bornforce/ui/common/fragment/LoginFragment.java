/*
 * Handles the phone-and-password login screen. Setup reads app info, builds a progress dialog,
 * makes the phone field numeric and starts an automatic login through the presenter. The presenter
 * reports progress through stateLoading and stateMain, which show and hide the dialog. It reports
 * the result through loginResult, which opens the main screen or shows the error. Clicks toggle
 * password visibility, open the policy pages, open password recovery, or submit the form if the
 * policy switch is on.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.app.ProgressDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseFragment;
import com.calriria.bornforce.base.contract.common.LoginContract;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.presenter.common.LoginPresenter;
import com.calriria.bornforce.view.ClearEditText;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.SwitchIconView;

@Route(path = "/common/login")
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.cet_phone)
    ClearEditText mPhoneCet;
    @BindView(R.id.et_password)
    EditText mPwdEt;
    @BindView(R.id.iv_eye)
    ImageView mEyeIv;
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.line_password)
    View mLinePassword;
    @BindView(R.id.switch_policy)
    SwitchIconView mSwitchIconView;

    private ProgressDialog mProgressDialog;
    /**
     * Source of the privacy and user agreement page addresses opened from the two policy links.
     */
    private AppInfo appInfo;
    /**
     * Whether the password is masked; it starts true and each eye tap flips it together with the
     * input type and icon.
     */
    private boolean isHiddenPwd = true;
    private int focusColor, unFocusColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Assumes the host activity's application is App; the info is read once here and reused on
        // every policy link tap.
        appInfo = ((App) getActivity().getApplication()).getAppInfo();

        mProgressDialog = new ProgressDialog(getActivity());
        // Non-cancelable, so the user cannot dismiss it while a login is running; only stateMain
        // closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        mPhoneCet.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        focusColor = getResources().getColor(R.color.text_highlight_orange);
        unFocusColor = getResources().getColor(R.color.split_line);

        // autoLogin runs last, after the dialog and colors are ready, since its callbacks may use
        // them.
        mPresenter.autoLogin();
    }

    @OnFocusChange({R.id.cet_phone, R.id.et_password})
    void onFocusChange(View view, boolean focus) {
        switch (view.getId()) {
            case R.id.cet_phone:
                // Each field has its own underline view; focus colors it orange and losing focus
                // restores the split-line color.
                mLinePhone.setBackgroundColor(focus ? focusColor : unFocusColor);
                break;
            case R.id.et_password:
                mLinePassword.setBackgroundColor(focus ? focusColor : unFocusColor);
                break;
        }
    }

    @OnClick({R.id.iv_eye, R.id.tv_privacy_policy, R.id.tv_user_protocol, R.id.tv_forget_pwd, R.id.cv_submit ,R.id.switch_policy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                if (isHiddenPwd) {
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_open);
                    // Changing the input type can move the caret, so it is put back at the end of
                    // the typed password.
                    mPwdEt.setSelection(mPwdEt.getText().length());
                    isHiddenPwd = false;
                } else {
                    // The text class combined with the password variation masks the input again.
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_close);
                    mPwdEt.setSelection(mPwdEt.getText().length());
                    isHiddenPwd = true;
                }
                break;
            case R.id.switch_policy:
                mSwitchIconView.switchState();
                break;

            case R.id.tv_privacy_policy:
                ARouter.getInstance().build("/common/web")
                        .withString("title", getString(R.string.register_privacy_policy))
                        .withString("htmlUrl", appInfo.getPrivacyProtocol())
                        .navigation();
                break;
            case R.id.tv_user_protocol:
                ARouter.getInstance().build("/common/web")
                        .withString("title", getString(R.string.register_user_protocol))
                        .withString("htmlUrl", appInfo.getUserprotocol())
                        .navigation();
                break;
            case R.id.tv_forget_pwd:
                ARouter.getInstance().build("/common/forget/pwd").navigation();
                break;
            case R.id.cv_submit:
                // The policy switch must be on; otherwise a hint is shown and no login request is
                // sent.
                if(!mSwitchIconView.isIconEnabled()){
                    Toast.makeText(mActivity, getString(R.string.register_policy_read_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone value comes from the ClearEditText's getResult, and the password is
                // sent as typed.
                mPresenter.login(mPhoneCet.getResult(), mPwdEt.getText().toString());
                break;
        }
    }

    @Override
    public void loginResult(boolean result, String msg) {
        if (result) {
            ARouter.getInstance().build("/common/main").navigation();
            // Finishing the host activity after opening the main screen means Back does not return
            // to the login form.
            getActivity().finish();
        } else {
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
