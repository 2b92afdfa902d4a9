/*
 * Binds CustomerFamilyActivity's view fields to views found under a source view and sends clicks
 * on the relation select view to the activity's onClick. unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the search root. The required-view
 * helpers fail at bind time when a view is missing or has the wrong type, rather than leaving a
 * null field.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.SelectView;
import com.calriria.bornforce.view.TopBar;

public class CustomerFamilyActivity_ViewBinding implements Unbinder {
  private CustomerFamilyActivity target;

  private View mRelativeView;

  @UiThread
  public CustomerFamilyActivity_ViewBinding(CustomerFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFamilyActivity_ViewBinding(final CustomerFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mIdNumEt = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'mIdNumEt'", EditText.class);
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileEt'", EditText.class);
    // This one view serves as both the mRelativeSv field and the click source. It is looked up
    // once and cast, then kept in mRelativeView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.sv_customer_relative, "field 'mRelativeSv' and method 'onClick'");
    target.mRelativeSv = Utils.castView(view, R.id.sv_customer_relative, "field 'mRelativeSv'", SelectView.class);
    mRelativeView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not reach onClick
    // twice and open the picker twice.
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
    CustomerFamilyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNameEt = null;
    target.mIdNumEt = null;
    target.mMobileEt = null;
    target.mRelativeSv = null;

    mRelativeView.setOnClickListener(null);
    mRelativeView = null;
  }
}
