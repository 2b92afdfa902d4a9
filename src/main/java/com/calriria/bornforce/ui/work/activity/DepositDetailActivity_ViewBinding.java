/*
 * Binds DepositDetailActivity's eleven detail text views and the click on its customer box by view
 * id, and undoes both on unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup throws if the view is missing or has the wrong type, naming the field or
 * method in the message. The customer box view is kept so that unbind can detach its listener.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  private DepositDetailActivity target;

  /**
   * Kept after construction; unbind clears its listener first and then this reference.
   */
  private View boxCustomerView;

  @UiThread
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositDetailActivity_ViewBinding(final DepositDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_depositNo = Utils.findRequiredViewAsType(source, R.id.tv_depositNo, "field 'tv_depositNo'", TextView.class);
    target.tv_roomName = Utils.findRequiredViewAsType(source, R.id.tv_roomName, "field 'tv_roomName'", TextView.class);
    target.tv_ashesRackNo = Utils.findRequiredViewAsType(source, R.id.tv_ashesRackNo, "field 'tv_ashesRackNo'", TextView.class);
    target.tv_ashesRackPositio = Utils.findRequiredViewAsType(source, R.id.tv_ashesRackPositio, "field 'tv_ashesRackPositio'", TextView.class);
    target.tv_layer_column = Utils.findRequiredViewAsType(source, R.id.tv_layer_column, "field 'tv_layer_column'", TextView.class);
    target.tv_tombOwnersName = Utils.findRequiredViewAsType(source, R.id.tv_tombOwnersName, "field 'tv_tombOwnersName'", TextView.class);
    target.tv_depositStartTime = Utils.findRequiredViewAsType(source, R.id.tv_depositStartTime, "field 'tv_depositStartTime'", TextView.class);
    target.tv_renewDuration = Utils.findRequiredViewAsType(source, R.id.tv_renewDuration, "field 'tv_renewDuration'", TextView.class);
    target.tv_depositEndTime = Utils.findRequiredViewAsType(source, R.id.tv_depositEndTime, "field 'tv_depositEndTime'", TextView.class);
    target.tv_customerNmae = Utils.findRequiredViewAsType(source, R.id.tv_customerNmae, "field 'tv_customerNmae'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    // The text "method 'onClick'" appears in the error thrown if box_customer is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.box_customer, "method 'onClick'");
    boxCustomerView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once. Each accepted click is forwarded to
    // target.onClick with the clicked view.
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
    DepositDetailActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_depositNo = null;
    target.tv_roomName = null;
    target.tv_ashesRackNo = null;
    target.tv_ashesRackPositio = null;
    target.tv_layer_column = null;
    target.tv_tombOwnersName = null;
    target.tv_depositStartTime = null;
    target.tv_renewDuration = null;
    target.tv_depositEndTime = null;
    target.tv_customerNmae = null;
    target.tv_orderNo = null;

    // Removing the listener drops its reference to the captured activity before the view reference
    // itself is cleared.
    boxCustomerView.setOnClickListener(null);
    boxCustomerView = null;
  }
}
