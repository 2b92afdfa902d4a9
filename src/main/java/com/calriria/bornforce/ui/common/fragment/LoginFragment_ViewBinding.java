package com.calriria.bornforce.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.ClearEditText;
import com.star.tool.widget.SwitchIconView;

/**
 * Connects LoginFragment's annotated fields and handlers to the views under source. Each required
 * view is found, cast and stored on the fragment, and its focus or click events are routed to the
 * fragment's onFocusChange or onClick. Views that carry listeners are also kept here, so unbind
 * can detach those listeners before clearing every reference. unbind may run only once: a second
 * call throws.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Views that got a listener; they are kept only so unbind can remove it.
   */
  private View cetPhoneView;
  private View etPasswordView;
  private View tvUserProtocolView;
  private View ivEyeView;
  private View tvForgetPwdView;
  private View cvSubmitView;
  private View tvPrivacyPolicyView;
  private View switchPolicyView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mPhoneCet' and method 'onFocusChange'");
    target.mPhoneCet = Utils.castView(view, R.id.cet_phone, "field 'mPhoneCet'", ClearEditText.class);
    cetPhoneView = view;
    // The phone field and password field share one focus handler, which tells them apart by view
    // id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mPwdEt' and method 'onFocusChange'");
    target.mPwdEt = Utils.castView(view, R.id.et_password, "field 'mPwdEt'", EditText.class);
    etPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mEyeIv' and method 'onClick'");
    target.mEyeIv = Utils.castView(view, R.id.iv_eye, "field 'mEyeIv'", ImageView.class);
    ivEyeView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two underline views are assigned without listeners, so no reference is kept for unbind.
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mLinePassword = Utils.findRequiredView(source, R.id.line_password, "field 'mLinePassword'");
    view = Utils.findRequiredView(source, R.id.switch_policy, "field 'mSwitchIconView' and method 'onClick'");
    target.mSwitchIconView = Utils.castView(view, R.id.switch_policy, "field 'mSwitchIconView'", SwitchIconView.class);
    switchPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forgotten-password link, submit button and both policy links have no field on the
    // fragment; they are looked up only to attach click listeners.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_submit, "method 'onClick'");
    cvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    tvUserProtocolView = view;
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
    LoginFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used for the remaining steps.
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds the views after they
    // are released.
    target.mPhoneCet = null;
    target.mPwdEt = null;
    target.mEyeIv = null;
    target.mLinePhone = null;
    target.mLinePassword = null;
    target.mSwitchIconView = null;

    // Each listener captures target, so removing it means the views no longer reference the
    // fragment.
    cetPhoneView.setOnFocusChangeListener(null);
    cetPhoneView = null;
    etPasswordView.setOnFocusChangeListener(null);
    etPasswordView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    switchPolicyView.setOnClickListener(null);
    switchPolicyView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    cvSubmitView.setOnClickListener(null);
    cvSubmitView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
  }
}
