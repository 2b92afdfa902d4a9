/*
 * Binds AddPaymentActivity's view fields to views found by id under a root view, and sends clicks
 * on the payment selector and the submit button to the activity's onClick. The constructor finds
 * each required view, casts it to its field's type, and keeps the two clickable views so unbind
 * can remove their listeners. unbind clears all ten bound fields and the kept views. It may run
 * once, because a second call throws.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;

public class AddPaymentActivity_ViewBinding implements Unbinder {
  private AddPaymentActivity target;

  private View svPaymentView;

  private View btnSubmitView;

  @UiThread
  public AddPaymentActivity_ViewBinding(AddPaymentActivity target) {
    // For an activity, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentActivity_ViewBinding(final AddPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    // The payment selector is both a field and a click target. It is found once as a plain View,
    // then cast for the field, and the listener is set on that same view.
    view = Utils.findRequiredView(source, R.id.sv_payment, "field 'mPaymentSelectView' and method 'onClick'");
    target.mPaymentSelectView = Utils.castView(view, R.id.sv_payment, "field 'mPaymentSelectView'", SelectView.class);
    svPaymentView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before they reach onClick, which
    // helps keep submit from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDateDtp = Utils.findRequiredViewAsType(source, R.id.dtp_date, "field 'mDateDtp'", DateTimePicker.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdExplain = Utils.findRequiredViewAsType(source, R.id.ed_explain, "field 'mEdExplain'", EditText.class);
    target.mEdAmount = Utils.findRequiredViewAsType(source, R.id.ed_amount, "field 'mEdAmount'", EditText.class);
    target.mEdPayObject = Utils.findRequiredViewAsType(source, R.id.ed_payObject, "field 'mEdPayObject'", EditText.class);
    target.mEdopenBank = Utils.findRequiredViewAsType(source, R.id.ed_openBank, "field 'mEdopenBank'", EditText.class);
    target.mEdbankAccount = Utils.findRequiredViewAsType(source, R.id.ed_bankAccount, "field 'mEdbankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    AddPaymentActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mPaymentSelectView = null;
    target.mDateDtp = null;
    target.mRvCopy = null;
    target.mEdExplain = null;
    target.mEdAmount = null;
    target.mEdPayObject = null;
    target.mEdopenBank = null;
    target.mEdbankAccount = null;

    // Removing the listeners stops these views from calling onClick on an activity whose fields
    // are now null.
    svPaymentView.setOnClickListener(null);
    svPaymentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
