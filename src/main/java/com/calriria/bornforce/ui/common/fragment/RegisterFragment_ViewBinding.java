/*
 * Connects RegisterFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's field, and attaches listeners that forward focus changes to
 * onFocusChange and clicks to onClick. Every view that gets a listener is also kept in a field of
 * this class, so unbind can detach it. unbind clears the fragment's fields and those listeners,
 * and it can run only once.
 */
package com.calriria.bornforce.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.SelectLeftHintView;
import com.star.tool.widget.SwitchIconView;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and that null is how a second unbind is detected.
   */
  private RegisterFragment target;

  /**
   * Each of these fields keeps a view that has a listener, so unbind can remove the listener.
   * Three of them, for cv_submit, tv_privacy_policy and tv_user_protocol, have no matching field
   * in the fragment.
   */
  private View view2131296421;

  private View view2131296492;

  private View view2131296504;

  private View view2131296422;

  private View view2131296419;

  private View view2131296420;

  private View view2131296402;

  private View view2131296611;

  private View view2131296877;

  private View view2131296440;

  private View view2131297074;

  private View view2131297132;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mPhoneCet' and method 'onFocusChange'");
    target.mPhoneCet = Utils.castView(view, R.id.cet_phone, "field 'mPhoneCet'", ClearEditText.class);
    view2131296421 = view;
    // The five text inputs all share the fragment's onFocusChange, which tells them apart by the
    // view's id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_captcha, "field 'mCaptchaEt' and method 'onFocusChange'");
    target.mCaptchaEt = Utils.castView(view, R.id.et_captcha, "field 'mCaptchaEt'", EditText.class);
    view2131296492 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mPasswordEt' and method 'onFocusChange'");
    target.mPasswordEt = Utils.castView(view, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    view2131296504 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_real_name, "field 'mRealNameCet' and method 'onFocusChange'");
    target.mRealNameCet = Utils.castView(view, R.id.cet_real_name, "field 'mRealNameCet'", ClearEditText.class);
    view2131296422 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_company_code, "field 'mCompanyCodeCet' and method 'onFocusChange'");
    target.mCompanyCodeCet = Utils.castView(view, R.id.cet_company_code, "field 'mCompanyCodeCet'", ClearEditText.class);
    view2131296419 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_company_name, "field 'mCompanyNameCet' and method 'onClick'");
    target.mCompanyNameCet = Utils.castView(view, R.id.cet_company_name, "field 'mCompanyNameCet'", SelectLeftHintView.class);
    view2131296420 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underline views only get a colour from the fragment, so they are bound without listeners and
    // are not kept here.
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mLineCaptcha = Utils.findRequiredView(source, R.id.line_captcha, "field 'mLineCaptcha'");
    target.mLinePwd = Utils.findRequiredView(source, R.id.line_password, "field 'mLinePwd'");
    target.mLineUserName = Utils.findRequiredView(source, R.id.line_username, "field 'mLineUserName'");
    target.mLineCompanyName = Utils.findRequiredView(source, R.id.line_company_name, "field 'mLineCompanyName'");
    target.mLineCompany = Utils.findRequiredView(source, R.id.line_company, "field 'mLineCompany'");
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.mLlCompany = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'mLlCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mGetCodeTv' and method 'onClick'");
    target.mGetCodeTv = Utils.castView(view, R.id.btn_get_code, "field 'mGetCodeTv'", TextView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEyeIv' and method 'onClick'");
    target.mEyeIv = Utils.castView(view, R.id.iv_eye, "field 'mEyeIv'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_policy, "field 'mSwitchPolicy' and method 'onClick'");
    target.mSwitchPolicy = Utils.castView(view, R.id.switch_policy, "field 'mSwitchPolicy'", SwitchIconView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the fragment has no field for the submit view.
    view = Utils.findRequiredView(source, R.id.cv_submit, "method 'onClick'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second call throws IllegalStateException instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields would find null.
    target.mPhoneCet = null;
    target.mCaptchaEt = null;
    target.mPasswordEt = null;
    target.mRealNameCet = null;
    target.mCompanyCodeCet = null;
    target.mCompanyNameCet = null;
    target.mLinePhone = null;
    target.mLineCaptcha = null;
    target.mLinePwd = null;
    target.mLineUserName = null;
    target.mLineCompanyName = null;
    target.mLineCompany = null;
    target.mLlCompany = null;
    target.mGetCodeTv = null;
    target.mEyeIv = null;
    target.mSwitchPolicy = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment after unbind.
    view2131296421.setOnFocusChangeListener(null);
    view2131296421 = null;
    view2131296492.setOnFocusChangeListener(null);
    view2131296492 = null;
    view2131296504.setOnFocusChangeListener(null);
    view2131296504 = null;
    view2131296422.setOnFocusChangeListener(null);
    view2131296422 = null;
    view2131296419.setOnFocusChangeListener(null);
    view2131296419 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
  }
}
