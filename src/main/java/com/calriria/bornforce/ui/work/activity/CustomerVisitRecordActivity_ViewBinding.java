/*
 * Connects CustomerVisitRecordActivity's eight view fields to views under the given root. Clicks
 * on the grave text view, the scan icon and the submit button all go to the activity's single
 * onClick, which tells them apart by id. Each required lookup fails if its view is missing or of
 * the wrong type. The three clicked views are kept in fields so that unbind can detach their
 * listeners after nulling every view field; a second unbind throws.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.DateTimePicker;

public class CustomerVisitRecordActivity_ViewBinding implements Unbinder {
  private CustomerVisitRecordActivity target;

  /**
   * Each of these three fields holds one clicked view: view2131297088 is the grave text view,
   * view2131296627 the scan icon and view2131296408 the submit button.
   */
  private View view2131297088;

  private View view2131296627;

  private View view2131296408;

  @UiThread
  public CustomerVisitRecordActivity_ViewBinding(CustomerVisitRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerVisitRecordActivity_ViewBinding(final CustomerVisitRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.picker_time = Utils.findRequiredViewAsType(source, R.id.picker_time, "field 'picker_time'", DateTimePicker.class);
    // The grave text view is both a bound field and a click source, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_relative_grave, "field 'mRelativeGraveTv' and method 'onClick'");
    target.mRelativeGraveTv = Utils.castView(view, R.id.tv_relative_grave, "field 'mRelativeGraveTv'", TextView.class);
    view2131297088 = view;
    // Clicks go through a DebouncingOnClickListener before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_budget = Utils.findRequiredViewAsType(source, R.id.ed_budget, "field 'ed_budget'", EditText.class);
    target.ed_intention = Utils.findRequiredViewAsType(source, R.id.ed_intention, "field 'ed_intention'", EditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.mRvImgAdd = Utils.findRequiredViewAsType(source, R.id.rv_img_add, "field 'mRvImgAdd'", RecyclerView.class);
    // The scan icon and the submit button have no field in the activity; only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view2131296627 = view;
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
    CustomerVisitRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_tel = null;
    target.picker_time = null;
    target.mRelativeGraveTv = null;
    target.ed_budget = null;
    target.ed_intention = null;
    target.ed_remark = null;
    target.mRvImgAdd = null;

    // Listeners are removed from the kept views so that they no longer call into the activity.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
