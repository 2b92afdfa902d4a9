/*
 * Connects AddBusinessTravelActivity to its layout. Each bound view is found by id and stored in
 * the matching activity field, and clicks on the submit button are routed to the activity's
 * onClick. unbind reverses this by clearing those fields and the button listener. It works once; a
 * second call throws IllegalStateException.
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

public class AddBusinessTravelActivity_ViewBinding implements Unbinder {
  private AddBusinessTravelActivity target;

  private View view2131296408;

  @UiThread
  public AddBusinessTravelActivity_ViewBinding(AddBusinessTravelActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusinessTravelActivity_ViewBinding(final AddBusinessTravelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.dtp_date_start, "field 'mDateStart'", DateTimePicker.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.dtp_date_end, "field 'mDateEnd'", DateTimePicker.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdAdress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEdAdress'", EditText.class);
    target.mEdDays = Utils.findRequiredViewAsType(source, R.id.ed_days, "field 'mEdDays'", EditText.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // Kept so that unbind can remove the listener from this button.
    view2131296408 = view;
    // The debouncing listener filters rapid repeat clicks before it forwards to onClick.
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
    AddBusinessTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mDateStart = null;
    target.mDateEnd = null;
    target.mRvCopy = null;
    target.mEdAdress = null;
    target.mEdDays = null;
    target.mEdReason = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
