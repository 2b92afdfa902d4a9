/*
 * Connects AddPreOrderActivity's annotated fields to the views in its layout, and routes clicks on
 * the salesman selector and the submit button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the search root. Each lookup is required, so a
 * missing id throws at bind time. unbind must be called at most once: it clears the fields and
 * detaches both listeners.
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
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;

public class AddPreOrderActivity_ViewBinding implements Unbinder {
  private AddPreOrderActivity target;

  /**
   * The two click targets are kept so that unbind can remove their listeners later.
   */
  private View salesmanView;
  private View submitView;

  @UiThread
  public AddPreOrderActivity_ViewBinding(AddPreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreOrderActivity_ViewBinding(final AddPreOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mDateDtp = Utils.findRequiredViewAsType(source, R.id.dtp_date, "field 'mDateDtp'", DateTimePicker.class);
    target.mTimeDtp = Utils.findRequiredViewAsType(source, R.id.dtp_time, "field 'mTimeDtp'", DateTimePicker.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileEt'", EditText.class);
    // The salesman view is looked up once and then cast, because it serves both as a field and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.sv_pre_order_salesman, "field 'mSalesmanSv' and method 'onClick'");
    target.mSalesmanSv = Utils.castView(view, R.id.sv_pre_order_salesman, "field 'mSalesmanSv'", SelectView.class);
    salesmanView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not submit twice
    // or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDemandEt = Utils.findRequiredViewAsType(source, R.id.et_demand, "field 'mDemandEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPreOrderActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateDtp = null;
    target.mTimeDtp = null;
    target.mNameEt = null;
    target.mMobileEt = null;
    target.mSalesmanSv = null;
    target.mDemandEt = null;

    // The anonymous listeners hold the activity, so clearing them releases it.
    salesmanView.setOnClickListener(null);
    salesmanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
