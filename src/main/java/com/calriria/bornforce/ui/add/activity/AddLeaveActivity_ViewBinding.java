/*
 * Binds AddLeaveActivity's annotated fields to views in its layout, and sends clicks on the leave
 * type select view and the submit button to target.onClick. All binding happens in the
 * constructor. unbind reverses it by nulling every bound field and detaching both listeners, and
 * it may run only once.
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

public class AddLeaveActivity_ViewBinding implements Unbinder {
  private AddLeaveActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View leaveTypeView;

  private View submitView;

  @UiThread
  public AddLeaveActivity_ViewBinding(AddLeaveActivity target) {
    // Given only the activity, the window's decor view becomes the root that is searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaveActivity_ViewBinding(final AddLeaveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing or the view
    // has the wrong type, rather than leaving the field null.
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.dtp_date_start, "field 'mDateStart'", DateTimePicker.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.dtp_date_end, "field 'mDateEnd'", DateTimePicker.class);
    view = Utils.findRequiredView(source, R.id.sv_leave_type, "field 'mLeaveTypeSelectView' and method 'onClick'");
    target.mLeaveTypeSelectView = Utils.castView(view, R.id.sv_leave_type, "field 'mLeaveTypeSelectView'", SelectView.class);
    leaveTypeView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdLeaveDays = Utils.findRequiredViewAsType(source, R.id.ed_leaveDays, "field 'mEdLeaveDays'", EditText.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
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
    AddLeaveActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mDateStart = null;
    target.mDateEnd = null;
    target.mLeaveTypeSelectView = null;
    target.mRvCopy = null;
    target.mEdLeaveDays = null;
    target.mEdReason = null;

    // Detaching the listeners drops their references to the activity.
    leaveTypeView.setOnClickListener(null);
    leaveTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
