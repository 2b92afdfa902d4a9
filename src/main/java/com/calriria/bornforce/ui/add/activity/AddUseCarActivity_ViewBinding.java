/*
 * Binds the views of the car-use form to the fields of AddUseCarActivity and sends submit-button
 * clicks to the activity's onClick, and unbind undoes both. The one-argument constructor looks
 * views up under the window's decor view, so the activity's content view must already be set when
 * it runs. The two-argument form looks them up under any root it is given. The activity fields
 * stay filled from construction until unbind, which may run only once.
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

public class AddUseCarActivity_ViewBinding implements Unbinder {
  private AddUseCarActivity target;

  /**
   * Kept so unbind can detach the click listener. That listener captures the activity and would
   * otherwise keep it reachable from the button.
   */
  private View btnSubmitView;

  @UiThread
  public AddUseCarActivity_ViewBinding(AddUseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUseCarActivity_ViewBinding(final AddUseCarActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting its description string if the id is missing under
    // source or the view is not of the requested class.
    target.mRvUseCar = Utils.findRequiredViewAsType(source, R.id.rv_use_car, "field 'mRvUseCar'", RecyclerView.class);
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mDateStart = Utils.findRequiredViewAsType(source, R.id.dtp_date_start, "field 'mDateStart'", DateTimePicker.class);
    target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.dtp_date_end, "field 'mDateEnd'", DateTimePicker.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    target.mEdStartAddress = Utils.findRequiredViewAsType(source, R.id.ed_startAddress, "field 'mEdStartAddress'", EditText.class);
    target.mEdReturnAddress = Utils.findRequiredViewAsType(source, R.id.ed_returnAddress, "field 'mEdReturnAddress'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // on submit reaches onClick once.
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
    AddUseCarActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUseCar = null;
    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mDateStart = null;
    target.mDateEnd = null;
    target.mRvCopy = null;
    target.mEdReason = null;
    target.mEdStartAddress = null;
    target.mEdReturnAddress = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
