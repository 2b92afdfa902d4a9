/*
 * Binds AddGoOutActivity's views to their fields by layout id and sends clicks on the submit
 * button to onClick. unbind later clears those fields and the listener. The constructor must run
 * after the activity's content view is set, and unbind may run only once.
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

public class AddGoOutActivity_ViewBinding implements Unbinder {
  private AddGoOutActivity target;

  private View submitView;

  @UiThread
  public AddGoOutActivity_ViewBinding(AddGoOutActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoOutActivity_ViewBinding(final AddGoOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has another
    // type. A wrong layout is therefore caught here rather than at first use.
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.dtp_date_start, "field 'mDateStart'", DateTimePicker.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.dtp_date_end, "field 'mDateEnd'", DateTimePicker.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdDuration = Utils.findRequiredViewAsType(source, R.id.ed_duration, "field 'mEdDuration'", EditText.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    // The button is kept in submitView so that unbind can remove its listener.
    // DebouncingOnClickListener drops clicks that come in quick succession, which limits repeated
    // submits.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    AddGoOutActivity target = this.target;
    // A second unbind throws an exception, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mDateStart = null;
    target.mDateEnd = null;
    target.mRvCopy = null;
    target.mEdDuration = null;
    target.mEdReason = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
