/*
 * Connects ForgetPasswordActivity's fields and handlers to the views of its layout, and undoes
 * that in unbind. The two-argument constructor looks up each id under source. Plain fields are
 * assigned directly. The three input fields also get focus listeners that call
 * target.onFocusChange. Five views get debouncing click listeners that call target.onClick, which
 * tells them apart by view id. Each view that receives a listener is also kept in a private view
 * field, so that unbind can remove the listener; after unbind, target and those fields are null.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.WaveView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Each private view field below keeps one view that has a listener, for use by unbind. Three of
   * them hold focus listeners and five hold click listeners.
   */
  private View view2131296421;

  private View view2131296492;

  private View view2131296504;

  private View view2131297001;

  private View view2131296611;

  private View view2131296403;

  private View view2131296602;

  private View view2131296408;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The window's decor view is the root, so every id is searched for in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'mWaveView'", WaveView.class);
    target.mFirstPage = Utils.findRequiredViewAsType(source, R.id.layout_first_page, "field 'mFirstPage'", LinearLayout.class);
    target.mSecondPage = Utils.findRequiredViewAsType(source, R.id.layout_second_page, "field 'mSecondPage'", RelativeLayout.class);
    View view;
    // When a view is both a field and the source of a handler, it is found once with
    // findRequiredView, and castView then checks its type. The field and the listener therefore
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mPhoneCet' and method 'onFocusChange'");
    target.mPhoneCet = Utils.castView(view, R.id.cet_phone, "field 'mPhoneCet'", ClearEditText.class);
    view2131296421 = view;
    // The view and its focus state are passed straight through; the activity picks the underline
    // to recolour by view id.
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
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetCodeTv' and method 'onClick'");
    target.mGetCodeTv = Utils.castView(view, R.id.tv_get_code, "field 'mGetCodeTv'", TextView.class);
    view2131297001 = view;
    // Debouncing listener: a second tap delivered before the main thread resets it after the first
    // is ignored, so one quick double tap on get-code sends one request.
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
    // These four views are bound as fields only. They get no listener, so they need no private
    // view field here.
    target.mCaptchaTipTv = Utils.findRequiredViewAsType(source, R.id.tv_captcha_tip, "field 'mCaptchaTipTv'", TextView.class);
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mLineCaptcha = Utils.findRequiredView(source, R.id.line_captcha, "field 'mLineCaptcha'");
    target.mLinePwd = Utils.findRequiredView(source, R.id.line_set_password, "field 'mLinePwd'");
    // btn_next, iv_back and btn_submit have no field in the activity, so their views are held only
    // by the private fields of this class.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296408 = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields in the activity finds null instead of a view.
    target.mWaveView = null;
    target.mFirstPage = null;
    target.mSecondPage = null;
    target.mPhoneCet = null;
    target.mCaptchaEt = null;
    target.mPasswordEt = null;
    target.mGetCodeTv = null;
    target.mEyeIv = null;
    target.mCaptchaTipTv = null;
    target.mLinePhone = null;
    target.mLineCaptcha = null;
    target.mLinePwd = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point. Three of the click views never had an activity field at all.
    view2131296421.setOnFocusChangeListener(null);
    view2131296421 = null;
    view2131296492.setOnFocusChangeListener(null);
    view2131296492 = null;
    view2131296504.setOnFocusChangeListener(null);
    view2131296504 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
