/*
 * Binds PreOrderDetailActivity's views and click actions. The constructor stores thirteen views in
 * the activity's fields and routes clicks on the change, confirm and no-visit layouts to the
 * activity's onClick. Each clickable view is also kept in a field of this class, so unbind can
 * detach its listener after clearing the activity's fields. unbind works once, and a second call
 * throws.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class PreOrderDetailActivity_ViewBinding implements Unbinder {
  private PreOrderDetailActivity target;

  /**
   * These three fields are held only so unbind can remove the listeners; the confirm and no-visit
   * layouts have no field in the activity, so these are the only references to them.
   */
  private View view2131296638;

  private View view2131296641;

  private View view2131296649;

  @UiThread
  public PreOrderDetailActivity_ViewBinding(PreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOrderDetailActivity_ViewBinding(final PreOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before that view is stored and given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTvTitle'", TextView.class);
    target.mTvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'mTvCustomerType'", TextView.class);
    target.tv_customerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_makeDate = Utils.findRequiredViewAsType(source, R.id.tv_makeDate, "field 'tv_makeDate'", TextView.class);
    target.tv_makeTime = Utils.findRequiredViewAsType(source, R.id.tv_makeTime, "field 'tv_makeTime'", TextView.class);
    target.tv_receptionistAccountName = Utils.findRequiredViewAsType(source, R.id.tv_receptionistAccountName, "field 'tv_receptionistAccountName'", TextView.class);
    target.tv_customDemand = Utils.findRequiredViewAsType(source, R.id.tv_customDemand, "field 'tv_customDemand'", TextView.class);
    target.box_change = Utils.findRequiredViewAsType(source, R.id.box_change, "field 'box_change'", LinearLayout.class);
    target.tv_changeDate = Utils.findRequiredViewAsType(source, R.id.tv_changeDate, "field 'tv_changeDate'", TextView.class);
    target.tv_changeTime = Utils.findRequiredViewAsType(source, R.id.tv_changeTime, "field 'tv_changeTime'", TextView.class);
    target.tv_changeExplain = Utils.findRequiredViewAsType(source, R.id.tv_changeExplain, "field 'tv_changeExplain'", TextView.class);
    // layout_change is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.layout_change, "field 'layout_change' and method 'onClick'");
    target.layout_change = Utils.castView(view, R.id.layout_change, "field 'layout_change'", LinearLayout.class);
    view2131296638 = view;
    // Debouncing suppresses a rapid second click, and doClick passes the view on so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type check because only its click is bound.
    view = Utils.findRequiredView(source, R.id.layout_confirm, "method 'onClick'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_no_visit, "method 'onClick'");
    view2131296649 = view;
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
    PreOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCustomerType = null;
    target.tv_customerName = null;
    target.tv_tel = null;
    target.tv_makeDate = null;
    target.tv_makeTime = null;
    target.tv_receptionistAccountName = null;
    target.tv_customDemand = null;
    target.box_change = null;
    target.tv_changeDate = null;
    target.tv_changeTime = null;
    target.tv_changeExplain = null;
    target.layout_change = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
  }
}
