/*
 * Runs the sign-up form: it checks phone, captcha, password, real name, company code, policy
 * consent and a picked company, then passes them to the presenter's register call. The presenter
 * answers through the contract callbacks: getCaptchaResult starts a 60-second countdown,
 * registerResult leaves for the success route, and companyResult feeds a popup picker through a
 * Handler message. companyId is shared state: it is -1 until a company is picked, and any edit to
 * the company code sets it back to -1. initEventAndData must run before any listener or callback
 * fires, because it creates the dialog, the picker, the colours and appInfo that they use.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseFragment;
import com.calriria.bornforce.base.contract.common.RegisterContract;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.presenter.common.RegisterPresenter;
import com.calriria.bornforce.ui.common.dialog.SingleCompanyPopPicker;
import com.calriria.bornforce.view.AuthCodeCountDown;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.SelectLeftHintView;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StringUtils;
import com.star.tool.util.ToastUtils;
import com.star.tool.widget.SwitchIconView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter at "/common/register". Besides being the presenter's view, the
 * fragment is the touch listener and text watcher of the company-code input.
 */
@Route(path = "/common/register")
public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View, View.OnTouchListener, TextWatcher {

    @BindView(R.id.cet_phone)
    ClearEditText mPhoneCet;
    @BindView(R.id.et_captcha)
    EditText mCaptchaEt;
    @BindView(R.id.et_password)
    EditText mPasswordEt;
    @BindView(R.id.cet_real_name)
    ClearEditText mRealNameCet;
    @BindView(R.id.cet_company_code)
    ClearEditText mCompanyCodeCet;
    /**
     * Shows the picked company rather than taking typed input; setCodeValue fills it from the
     * picker and setResult("") clears it.
     */
    @BindView(R.id.cet_company_name)
    SelectLeftHintView mCompanyNameCet;
    /**
     * Underline views; the handlers colour the active field's line focusColor and the others
     * unFocusColor.
     */
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.line_captcha)
    View mLineCaptcha;
    @BindView(R.id.line_password)
    View mLinePwd;
    @BindView(R.id.line_username)
    View mLineUserName;
    @BindView(R.id.line_company_name)
    View mLineCompanyName;
    @BindView(R.id.line_company)
    View mLineCompany;
    /**
     * Row holding the company name; onTextChanged shows it once the code is longer than one
     * character and hides it when the code is empty.
     */
    @BindView(R.id.ll_company_name)
    LinearLayout mLlCompany;
    @BindView(R.id.btn_get_code)
    TextView mGetCodeTv;
    @BindView(R.id.iv_eye)
    ImageView mEyeIv;

    @BindView(R.id.switch_policy)
    SwitchIconView mSwitchPolicy;

    /////////////////////////
    //应用信息
    private AppInfo appInfo;
    //聚焦颜色
    private int focusColor;
    //失去焦点颜色
    private int unFocusColor;
    //倒计时
    private AuthCodeCountDown mAuthCodeDown;
    //眼睛是否关闭
    private boolean isHiddenPwd = true;
    //企业信息
    private List<RegisterResp.CompanyBean> companyBeans;
    /**
     * Popup list of companies; its data is replaced by setmSelectBeans each time a company list
     * arrives.
     */
    private SingleCompanyPopPicker mTypePicker;
    ///////////////////////////
    private int companyId = -1;
    /**
     * Non-cancelable, so back cannot close it while a request runs; stateLoading shows it, and
     * stateMain or error close it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Creating the dialog here means stateLoading, stateMain and error depend on this method
        // having run first.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));
        //手机号码使用数字键盘
        mPhoneCet.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        //企业信息
        companyBeans = new ArrayList<>();
        //弹框企业信息初始化
        mTypePicker = new SingleCompanyPopPicker(getActivity(), companyBeans);
        //获取颜色资源，文字高亮橙色
        focusColor = getResources().getColor(R.color.text_highlight_orange);
        //获取颜色资源，未选择灰色
        unFocusColor = getResources().getColor(R.color.split_line);
        //获取应用信息（含协议地址）
        appInfo = ((App) getActivity().getApplication()).getAppInfo();
        //监听企业编码输入框点击
        mCompanyCodeCet.mEditText.setOnTouchListener(this);
        //输入框编码监听
        mCompanyCodeCet.mEditText.addTextChangedListener(this);
    }

    /**
     * A single handler for all seven bound click ids, dispatched on the id of the view that was
     * tapped.
     */
    @OnClick({R.id.cv_submit, R.id.btn_get_code, R.id.iv_eye, R.id.switch_policy, R.id.tv_privacy_policy, R.id.tv_user_protocol, R.id.cet_company_name})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_submit://提交注册
                // The checks run in a fixed order, and the first failure shows one toast and
                // stops. For example, a valid phone with an empty captcha shows
                // captcha_empty_fail, and the password is never checked.
                if (StringUtils.isEmpty(mPhoneCet.getResult()) || !RegexUtils.isMobileSimple(mPhoneCet.getResult())) {
                    Toast.makeText(mActivity, getString(R.string.phone_check_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(mCaptchaEt.getText().toString())) {
                    Toast.makeText(mActivity, getString(R.string.captcha_empty_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.isPasswd(mPasswordEt.getText().toString())) {
                    Toast.makeText(mActivity, getString(R.string.password_check_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(mRealNameCet.getResult())) {
                    Toast.makeText(mActivity, getString(R.string.real_name_empty_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(mCompanyCodeCet.getResult())) {
                    Toast.makeText(mActivity, getString(R.string.company_code_empty_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mSwitchPolicy.isIconEnabled()) {
                    Toast.makeText(mActivity, getString(R.string.register_policy_read_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Even with a non-empty code, the user must pick a company from the popup after
                // the last edit to the code, because onTextChanged resets companyId.
                if (companyId == -1) {
                    Toast.makeText(mActivity, getString(R.string.switch_company_id), Toast.LENGTH_SHORT).show();
                    return;
                }
                // companyId is sent as text, so a picked id of 42 becomes "42".
                mPresenter.register(mPhoneCet.getResult(), mCaptchaEt.getText().toString(), mPasswordEt.getText().toString(), mRealNameCet.getResult(), mCompanyCodeCet.getResult(), companyId + "");
                break;
            case R.id.btn_get_code://获取验证码
                // getCaptchaResult disables the button while the countdown runs, so taps during
                // that time send no request. The phone is passed as entered, with no format check
                // here.
                if (v.isEnabled())
                    mPresenter.getCaptcha(mPhoneCet.getResult());
                break;
            case R.id.iv_eye://隐藏密码
                // Changing the input type is followed by setSelection, which puts the cursor back
                // at the end of the password. isHiddenPwd records which state the field and the
                // eye icon are in.
                if (isHiddenPwd) {
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_open);
                    mPasswordEt.setSelection(mPasswordEt.getText().length());
                    isHiddenPwd = false;
                } else {
                    mPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_close);
                    mPasswordEt.setSelection(mPasswordEt.getText().length());
                    isHiddenPwd = true;
                }
                break;
            case R.id.switch_policy://阅读勾选
                // Only flips the switch; submission reads isIconEnabled later.
                mSwitchPolicy.switchState();
                break;
            case R.id.tv_privacy_policy://隐私策略
                // Both policy links open the web route with a title and a URL taken from appInfo,
                // which is loaded in initEventAndData.
                ARouter.getInstance().build("/common/web")
                        .withString("title", getString(R.string.register_privacy_policy))
                        .withString("htmlUrl", appInfo.getPrivacyProtocol())
                        .navigation();
                break;
            case R.id.tv_user_protocol://用户协议
                ARouter.getInstance().build("/common/web")
                        .withString("title", getString(R.string.register_user_protocol))
                        .withString("htmlUrl", appInfo.getUserprotocol())
                        .navigation();
                break;
            case R.id.cet_company_name://聚焦点击公司
                // Highlights only the company-name line, then asks the presenter for companies
                // matching the current code; the answer returns through companyResult.
                mLinePhone.setBackgroundColor(unFocusColor);
                mLineCaptcha.setBackgroundColor(unFocusColor);
                mLinePwd.setBackgroundColor(unFocusColor);
                mLineUserName.setBackgroundColor(unFocusColor);
                mLineCompany.setBackgroundColor(unFocusColor);
                mLineCompanyName.setBackgroundColor(focusColor);
                mPresenter.getCompany(mCompanyCodeCet.getResult() + "");
                break;
        }
    }

    //设置各输入框光标是否显示
    private void getCursorVisible(boolean Visible) {
        mPhoneCet.mEditText.setCursorVisible(Visible);
        mPhoneCet.mEditText.setCursorVisible(Visible);
        mCaptchaEt.setCursorVisible(Visible);
        mPasswordEt.setCursorVisible(Visible);
        mRealNameCet.mEditText.setCursorVisible(Visible);
        mCompanyCodeCet.mEditText.setCursorVisible(Visible);
    }

    //焦点聚焦
    @OnFocusChange({R.id.cet_company_code, R.id.cet_phone, R.id.cet_real_name, R.id.et_captcha, R.id.et_password})
    void onFocusChange(View v, boolean hasFocus) {
        // Cursors are turned on only when a field gains focus; losing focus leaves them as they
        // are.
        if (hasFocus) {
            getCursorVisible(true);
        }
        // Each input colours its own underline by hasFocus and always takes the highlight off the
        // company-name line.
        switch (v.getId()) {
            case R.id.cet_phone:
                mLinePhone.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                mLineCompanyName.setBackgroundColor(unFocusColor);
                break;
            case R.id.cet_company_code:
                mLineCompany.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                mLineCompanyName.setBackgroundColor(unFocusColor);
                break;
            case R.id.et_captcha:
                mLineCaptcha.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                mLineCompanyName.setBackgroundColor(unFocusColor);
                break;
            case R.id.et_password:
                mLinePwd.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                mLineCompanyName.setBackgroundColor(unFocusColor);
                break;
            case R.id.cet_real_name:
                mLineUserName.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                mLineCompanyName.setBackgroundColor(unFocusColor);
                break;
        }

    }

    //输入框编码监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called only for the company-code input, where initEventAndData registered it. Any change
        // makes the picked company invalid, so companyId and the shown name are cleared. Typing
        // "A" leaves the row's visibility as it was, "AB" shows it, and clearing the text hides
        // it.
        getCursorVisible(true);
        mLineCompanyName.setBackgroundColor(unFocusColor);
        mLineCompany.setBackgroundColor(focusColor);
        if (!s.toString().equals("")) {
            companyId = -1;
            mCompanyNameCet.setResult("");
            if (s.toString().length() > 1) {
                mLlCompany.setVisibility(View.VISIBLE);
                mLineCompanyName.setVisibility(View.VISIBLE);
            } else if (s.toString().length() < 1) {
                mLlCompany.setVisibility(View.GONE);
                mLineCompanyName.setVisibility(View.GONE);
                companyId = -1;
                mCompanyNameCet.setResult("");
            }
        } else {
            companyId = -1;
            mLlCompany.setVisibility(View.GONE);
            mLineCompanyName.setVisibility(View.GONE);
            mCompanyNameCet.setResult("");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //点击企业编码输入框时显示光标并移到末尾
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN with a non-empty code, the cursor is shown and moved to the end.
        // Returning false lets the EditText still handle the touch, including taking focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!StringUtils.isEmpty(mCompanyCodeCet.getResult())) {
                mCompanyCodeCet.mEditText.setCursorVisible(true);
                mCompanyCodeCet.mEditText.setSelection(mCompanyCodeCet.getResult().length());
            }

        }
        return false;
    }

    //获取验证码
    @Override
    public void getCaptchaResult(boolean success, String msg) {
        // Any running countdown is cancelled before a new 60 * 1000 ms one is started on
        // mGetCodeTv, so two timers never drive the button. The button is also disabled until the
        // countdown ends.
        if (success) {
            if (mAuthCodeDown != null) {
                mAuthCodeDown.cancel();
            }
            mAuthCodeDown = new AuthCodeCountDown(60 * 1000, mGetCodeTv, getActivity(), null);
            mAuthCodeDown.start();
            mGetCodeTv.setEnabled(false);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    //注册
    @Override
    public void registerResult(RegisterResp bean) {
        // The host activity is finished first, then the success screen is opened, so back does not
        // return to this form.
        getActivity().finish();
        ARouter.getInstance().build("/common/register/success")
                .navigation();
    }

    //获取企业信息
    @Override
    public void companyResult(RegisterResp bean) {
        // The list is stored and message 1 is posted instead of showing the popup here. The
        // handler is built with the looper of the thread that created the fragment, so the picker
        // is shown on that thread.
        companyBeans = bean.getCompanyList();
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A null or empty list shows no popup. The pick listener is set again on every
                // show; a pick stores companyId and moves the highlight from the code line to the
                // name line.
                if (companyBeans != null && companyBeans.size() > 0) {
                    mTypePicker.setmSelectBeans(companyBeans);
                    mTypePicker.showPopupWindow();
                    //回调数据赋值
                    mTypePicker.setOnPickerListener(new SingleCompanyPopPicker.OnPickerListener() {
                        public void onPicker(RegisterResp.CompanyBean bean) {
                            mLineCompany.setBackgroundColor(unFocusColor);
                            mLineCompanyName.setBackgroundColor(focusColor);
                            companyId = bean.getCompanyId();
                            mCompanyNameCet.setCodeValue(bean.getCompanyId() + "", bean.getCompanyName());

                        }
                    });
                }

            }
        }
    };

    @Override
    public void error() {
        // On a failed request the input cursors are hidden and the progress dialog is closed if it
        // is showing.
        getCursorVisible(false);
        if (mProgressDialog.isShowing() && mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void stateLoading() {
        mProgressDialog.show();
    }

    @Override
    public void stateMain() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the views go away, so it stops updating mGetCodeTv.
        if (mAuthCodeDown != null) {
            mAuthCodeDown.cancel();
        }
        super.onDestroyView();
    }
}
