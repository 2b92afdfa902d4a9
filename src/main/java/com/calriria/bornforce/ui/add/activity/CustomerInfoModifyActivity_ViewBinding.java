/*
 * Binds the customer-modify activity's views by resource id, wires click handling, and later
 * clears those references. The two-argument constructor resolves each required view from a root
 * view, casts it and assigns it to the activity's field. For the four selector views it also keeps
 * the view and attaches a debouncing listener that forwards to the activity's onClick. unbind
 * reverses this by nulling the activity's fields and detaching those listeners, and it may run
 * only once.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.SelectView;
import com.calriria.bornforce.view.TopBar;

public class CustomerInfoModifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private CustomerInfoModifyActivity target;

  /**
   * The four selector views are kept only so that unbind can remove their click listeners.
   */
  private View mCustomerSourceView;

  private View mRelationView;

  private View mCustomerGenderView;

  private View mCustomerIdTypeView;

  @UiThread
  public CustomerInfoModifyActivity_ViewBinding(CustomerInfoModifyActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoModifyActivity_ViewBinding(final CustomerInfoModifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sv_customer_source, "field 'mCustomerSourceSv' and method 'onClick'");
    target.mCustomerSourceSv = Utils.castView(view, R.id.sv_customer_source, "field 'mCustomerSourceSv'", SelectView.class);
    mCustomerSourceView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mIdNumEt = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'mIdNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sv_customer_relative, "field 'mRelationSv' and method 'onClick'");
    target.mRelationSv = Utils.castView(view, R.id.sv_customer_relative, "field 'mRelationSv'", SelectView.class);
    mRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailEt'", EditText.class);
    target.mCompanyEt = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mCompanyEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
    // Bound as a TextView because the activity's mTelEt field is declared as TextView, and the
    // requested type must match that field.
    target.mTelEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mTelEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_customer_gender, "field 'mCustomerGenderSv' and method 'onClick'");
    target.mCustomerGenderSv = Utils.castView(view, R.id.sv_customer_gender, "field 'mCustomerGenderSv'", SelectView.class);
    mCustomerGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_customer_id_type, "field 'mCustomerIdTypeSv' and method 'onClick'");
    target.mCustomerIdTypeSv = Utils.castView(view, R.id.sv_customer_id_type, "field 'mCustomerIdTypeSv'", SelectView.class);
    mCustomerIdTypeView = view;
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
    CustomerInfoModifyActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCustomerSourceSv = null;
    target.mNameEt = null;
    target.mIdNumEt = null;
    target.mRelationSv = null;
    target.mEmailEt = null;
    target.mCompanyEt = null;
    target.mAddressEt = null;
    target.mTelEt = null;
    target.mCustomerGenderSv = null;
    target.mCustomerIdTypeSv = null;

    // The listeners are detached before the views are dropped, because each anonymous listener
    // holds a reference to the activity.
    mCustomerSourceView.setOnClickListener(null);
    mCustomerSourceView = null;
    mRelationView.setOnClickListener(null);
    mRelationView = null;
    mCustomerGenderView.setOnClickListener(null);
    mCustomerGenderView = null;
    mCustomerIdTypeView.setOnClickListener(null);
    mCustomerIdTypeView = null;
  }
}
