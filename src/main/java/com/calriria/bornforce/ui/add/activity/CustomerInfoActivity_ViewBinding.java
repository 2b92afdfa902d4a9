/*
 * Binds CustomerInfoActivity's thirteen view fields to views found under a source view. Clicks on
 * the modify-customer row and the add-family button go to the activity's onClick, which tells them
 * apart by view id. Each lookup uses the required-view helpers, which fail when a view is missing
 * or has the wrong type. The two clickable views are kept in fields, so unbind can detach their
 * listeners after nulling every bound field.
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

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  private CustomerInfoActivity target;

  private View modifyCustomerView;
  private View addFamilyView;

  @UiThread
  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomerSourceTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_source, "field 'mCustomerSourceTv'", TextView.class);
    target.mCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mCustomerNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mIdTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'mIdTypeTv'", TextView.class);
    target.mIdNumTv = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'mIdNumTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    target.mRelationTv = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'mRelationTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmailTv'", TextView.class);
    target.mWorkPlaceTv = Utils.findRequiredViewAsType(source, R.id.tv_work_place, "field 'mWorkPlaceTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mFamilyTitleLl = Utils.findRequiredViewAsType(source, R.id.layout_family_title, "field 'mFamilyTitleLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.mSalesmanTv = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'mSalesmanTv'", TextView.class);
    // These two views are looked up only for their click listeners and are never assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.layout_modify_customer, "method 'onClick'");
    modifyCustomerView = view;
    // Both listeners pass on the clicked view, so onClick's switch on its id picks the action.
    // Debouncing drops rapid repeat taps that would otherwise open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_family, "method 'onClick'");
    addFamilyView = view;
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
    CustomerInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerSourceTv = null;
    target.mCustomerNameTv = null;
    target.mPhoneTv = null;
    target.mIdTypeTv = null;
    target.mIdNumTv = null;
    target.mGenderTv = null;
    target.mRelationTv = null;
    target.mEmailTv = null;
    target.mWorkPlaceTv = null;
    target.mAddressTv = null;
    target.mFamilyTitleLl = null;
    target.mRv = null;
    target.mSalesmanTv = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // holding it.
    modifyCustomerView.setOnClickListener(null);
    modifyCustomerView = null;
    addFamilyView.setOnClickListener(null);
    addFamilyView = null;
  }
}
