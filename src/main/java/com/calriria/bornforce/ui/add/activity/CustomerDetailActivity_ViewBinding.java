/*
 * Binds the text views, boxes and grid of CustomerDetailActivity to their layout ids. It also
 * wires four views (the archive box, customer info box, follow-record box and add button) to the
 * activity's single onClick. The archive box is both a field and a click target, so it is looked
 * up once and then cast. Every field stays set until unbind clears them, detaches the four
 * listeners and drops this binding's reference to the activity; a second unbind throws.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  /**
   * Three of these four click views have no field on the activity. Holding all four here lets
   * unbind reach them and remove listeners that capture the activity.
   */
  private View boxDepartInfoView;

  private View boxCustomerInfoView;

  private View boxFollowRecordView;

  private View btnAddView;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mCustomerNameTv'", TextView.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileTv'", TextView.class);
    target.mIntentionTv = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'mIntentionTv'", TextView.class);
    target.mBudgetTv = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mBudgetTv'", TextView.class);
    target.mSalesmanTv = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'mSalesmanTv'", TextView.class);
    target.mVisitRecordRv = Utils.findRequiredViewAsType(source, R.id.rv_visit_record, "field 'mVisitRecordRv'", RecyclerView.class);
    target.mBoxCusLatent = Utils.findRequiredViewAsType(source, R.id.box_cus_latent, "field 'mBoxCusLatent'", LinearLayout.class);
    target.mBoxCusDeal = Utils.findRequiredViewAsType(source, R.id.box_cus_deal, "field 'mBoxCusDeal'", LinearLayout.class);
    // Looked up untyped first so the same view can be cast into the field and also get the click
    // listener. castView fails with the field description if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.box_depart_info, "field 'mBoxDepartInfo' and method 'onClick'");
    target.mBoxDepartInfo = Utils.castView(view, R.id.box_depart_info, "field 'mBoxDepartInfo'", LinearLayout.class);
    boxDepartInfoView = view;
    // The debouncing listener collapses rapid repeated taps into one call, and onClick tells the
    // four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigned as a plain View because the field is declared as View, so there is no class to
    // check.
    target.mBoxTemp = Utils.findRequiredView(source, R.id.box_temp, "field 'mBoxTemp'");
    target.mTvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'mTvCustomerType'", TextView.class);
    target.tv_grave = Utils.findRequiredViewAsType(source, R.id.tv_grave, "field 'tv_grave'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_contractNo = Utils.findRequiredViewAsType(source, R.id.tv_contractNo, "field 'tv_contractNo'", TextView.class);
    target.tv_feeBackOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_feeBackOrderNo, "field 'tv_feeBackOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box_customer_info, "method 'onClick'");
    boxCustomerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_follow_record, "method 'onClick'");
    boxFollowRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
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
    CustomerDetailActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerNameTv = null;
    target.mMobileTv = null;
    target.mIntentionTv = null;
    target.mBudgetTv = null;
    target.mSalesmanTv = null;
    target.mVisitRecordRv = null;
    target.mBoxCusLatent = null;
    target.mBoxCusDeal = null;
    target.mBoxDepartInfo = null;
    target.mBoxTemp = null;
    target.mTvCustomerType = null;
    target.tv_grave = null;
    target.tv_orderNo = null;
    target.tv_contractNo = null;
    target.tv_feeBackOrderNo = null;

    // Each listener holds the target captured in the constructor. Removing them stops the views
    // from keeping the activity reachable after unbind.
    boxDepartInfoView.setOnClickListener(null);
    boxDepartInfoView = null;
    boxCustomerInfoView.setOnClickListener(null);
    boxCustomerInfoView = null;
    boxFollowRecordView.setOnClickListener(null);
    boxFollowRecordView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
