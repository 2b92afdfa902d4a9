/*
 * Binds AddCommonApproveActivity's views. The one-argument constructor uses the window's decor
 * view as the root. The two-argument one looks up the three RecyclerViews and two EditTexts by id,
 * requiring each to exist, and sends clicks on the submit button to target.onClick through a
 * debouncing listener. unbind clears those fields and the listener; it may run once, and a second
 * call throws IllegalStateException.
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

public class AddCommonApproveActivity_ViewBinding implements Unbinder {
  private AddCommonApproveActivity target;

  /**
   * Keeps the submit button so that unbind can remove its click listener.
   */
  private View view7f090098;

  @UiThread
  public AddCommonApproveActivity_ViewBinding(AddCommonApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonApproveActivity_ViewBinding(final AddCommonApproveActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
    target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'mEdTitle'", EditText.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'mEdContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f090098 = view;
    // The debouncing listener drops clicks that come too quickly after one another, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommonApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a second unbind fail at the check above.
    this.target = null;

    target.mPhotoRv = null;
    target.mRvApprover = null;
    target.mRvCopy = null;
    target.mEdTitle = null;
    target.mEdContent = null;

    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
