/*
 * Runs a two-step password reset for the /common/forget/pwd route. Checks and requests are
 * delegated to mPresenter, and results come back through the ForgetPasswordContract.View
 * callbacks. Step one checks that a phone number was typed and passes it to checkMobile;
 * checkMobileSuccess then swaps the first page for the second. On the second page the user
 * requests a captcha, which starts a countdown on the get-code text, and then submits it with a
 * new password. resetPasswordSuccess shows a toast and closes the screen, and stateLoading and
 * stateMain show and hide a progress dialog that the user cannot cancel.
 */
package com.calriria.bornforce.ui.common.activity;

import android.app.ProgressDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.common.ForgetPasswordContract;
import com.calriria.bornforce.presenter.common.ForgetPasswordPresenter;
import com.calriria.bornforce.view.AuthCodeCountDown;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.WaveHelper;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StatusBarUtil;
import com.star.tool.util.ToastUtils;

/***
 * 忘记密码界面
 */
@Route(path = "/common/forget/pwd")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.wave)
    WaveView mWaveView;

    //第一个页面
    @BindView(R.id.layout_first_page)
    LinearLayout mFirstPage;
    @BindView(R.id.cet_phone)
    ClearEditText mPhoneCet;

    //第二个页面
    @BindView(R.id.layout_second_page)
    RelativeLayout mSecondPage;
    @BindView(R.id.et_captcha)
    EditText mCaptchaEt;
    @BindView(R.id.et_password)
    EditText mPasswordEt;
    @BindView(R.id.tv_get_code)
    TextView mGetCodeTv;
    @BindView(R.id.iv_eye)
    ImageView mEyeIv;

    //验证码提示
    @BindView(R.id.tv_captcha_tip)
    TextView mCaptchaTipTv;

    //三条横线
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.line_captcha)
    View mLineCaptcha;
    @BindView(R.id.line_set_password)
    View mLinePwd;

    private AuthCodeCountDown mAuthCodeDown;//验证码倒计时

    /**
     * These are the underline colours for focused and unfocused fields. Both stay 0 until
     * initEventAndData reads them from resources.
     */
    private int focusColor, unFocusColor;
    private ProgressDialog mProgressDialog;

    private boolean isHiddenPwd = true;//密码是否隐藏

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        WaveHelper waveHelper = new WaveHelper(mWaveView);
        waveHelper.start();

        // The dialog is not cancelable, so a back press does not dismiss it; only stateMain closes
        // it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        // The phone input type makes the keyboard show a phone keypad for the number.
        mPhoneCet.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        focusColor = getResources().getColor(R.color.text_highlight_orange);
        unFocusColor = getResources().getColor(R.color.split_line);
    }

    @Override
    protected void configStateBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    @OnFocusChange({R.id.cet_phone, R.id.et_captcha, R.id.et_password})
    void onFocusChange(View view, boolean hasFocus) {
        // Each of the three fields recolours only its own underline: focusColor while it has
        // focus, unFocusColor otherwise.
        switch (view.getId()) {
            case R.id.cet_phone:
                mLinePhone.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                break;
            case R.id.et_captcha:
                mLineCaptcha.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                break;
            case R.id.et_password:
                mLinePwd.setBackgroundColor(hasFocus ? focusColor : unFocusColor);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_next, R.id.iv_back, R.id.iv_eye, R.id.tv_get_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Only emptiness is checked here; any further check of the number is left to the
                // presenter's checkMobile.
                if (com.star.tool.util.StringUtils.isEmpty(mPhoneCet.getResult())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                mPresenter.checkMobile(mPhoneCet.getResult());
                break;
            case R.id.btn_submit://确认修改
                // The captcha is checked before the password, so when both are invalid only the
                // captcha message is shown. The phone number sent with them is still read from the
                // first page's field.
                String captcha = mCaptchaEt.getText().toString();
                if (com.star.tool.util.StringUtils.isEmpty(captcha)) {
                    ToastUtils.showShort(getString(R.string.captcha_empty_fail));
                    return;
                }
                String password = mPasswordEt.getText().toString();
                // An empty password fails before RegexUtils is reached; a non-empty one must also
                // pass RegexUtils.isPasswd.
                if (com.star.tool.util.StringUtils.isEmpty(password) || !RegexUtils.isPasswd(password)) {
                    ToastUtils.showShort(getString(R.string.password_check_fail));
                    return;
                }
                mPresenter.resetPassword(mPhoneCet.getResult(), password, captcha);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye:
                if (isHiddenPwd) {
                    // 显示密码
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_open);
                    // setInputType above can move the cursor back to the start, so it is placed at
                    // the end of the text, for example at position 5 for "abc12". The hide branch
                    // below does the same.
                    mPasswordEt.setSelection(mPasswordEt.getText().length());
                    isHiddenPwd = false;
                } else {
                    // 隐藏密码
                    mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEyeIv.setImageResource(R.mipmap.ic_eye_close);
                    mPasswordEt.setSelection(mPasswordEt.getText().length());
                    isHiddenPwd = true;
                }
                break;
            case R.id.tv_get_code://获取验证码
                // Sends the phone number typed on the first page. The countdown starts only when
                // getCaptchaSuccess is called back.
                mPresenter.getCaptcha(mPhoneCet.getResult());
                break;
            default:
                break;
        }
    }

    @Override
    public void checkMobileSuccess() {
        // The first page is hidden with GONE, not removed, so mPhoneCet keeps the number that
        // later requests read.
        mFirstPage.setVisibility(View.GONE);
        mSecondPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCaptchaSuccess() {
        // The previous countdown is cancelled first, so that a repeat request never leaves two
        // timers driving mGetCodeTv at once.
        if (mAuthCodeDown != null) {
            mAuthCodeDown.cancel();
        }
        // 60 * 1000L gives 60000 as a long. The button is disabled right after, and nothing in
        // this class enables it again, so re-enabling is left to the countdown.
        mAuthCodeDown = new AuthCodeCountDown(60 * 1000L, mGetCodeTv, this, null);
        mAuthCodeDown.start();
        mGetCodeTv.setEnabled(false);

        mCaptchaTipTv.setText("验证码已发送至手机: " + mPhoneCet.getResult());
        mCaptchaTipTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPasswordSuccess() {
        ToastUtils.showShort("密码修改成功");
        finish();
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
    protected void onDestroy() {
        // The countdown is cancelled before super.onDestroy, so it stops working on mGetCodeTv
        // once the screen is destroyed.
        if (mAuthCodeDown != null) {
            mAuthCodeDown.cancel();
            mAuthCodeDown = null;
        }
        super.onDestroy();
    }
}
