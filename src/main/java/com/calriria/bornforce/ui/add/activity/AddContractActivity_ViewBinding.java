/*
 * Binds the activity's annotated views and its submit button by id when the screen is created, and
 * clears all of them on unbind. Each required lookup fails if its id is missing from the layout or
 * the view has a different type. The submit button goes through a debouncing listener, so only the
 * first of several very quick taps reaches onClick.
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

public class AddContractActivity_ViewBinding implements Unbinder {
  private AddContractActivity target;

  private View btnSubmitView;

  @UiThread
  public AddContractActivity_ViewBinding(AddContractActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
    this.target = target;

    View view;
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mDateDtp = Utils.findRequiredViewAsType(source, R.id.dtp_date, "field 'mDateDtp'", DateTimePicker.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdContractNo = Utils.findRequiredViewAsType(source, R.id.ed_contractNo, "field 'mEdContractNo'", EditText.class);
    target.mEdOurUnit = Utils.findRequiredViewAsType(source, R.id.ed_ourUnit, "field 'mEdOurUnit'", EditText.class);
    target.mEdOppsiteUnit = Utils.findRequiredViewAsType(source, R.id.ed_oppsiteUnit, "field 'mEdOppsiteUnit'", EditText.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEdContent'", EditText.class);
    // The button itself gets no field on the activity; it is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    AddContractActivity target = this.target;
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mDateDtp = null;
    target.mRvCopy = null;
    target.mEdContractNo = null;
    target.mEdOurUnit = null;
    target.mEdOppsiteUnit = null;
    target.mEdContent = null;

    // Removes the listener so the button no longer refers back to the activity after unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
