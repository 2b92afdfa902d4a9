/*
 * Binds the activity's RecyclerView field to the view with id rv_approve and clears the field
 * again on unbind.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class AddApproveActivity_ViewBinding implements Unbinder {
  private AddApproveActivity target;

  @UiThread
  public AddApproveActivity_ViewBinding(AddApproveActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddApproveActivity_ViewBinding(AddApproveActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView.
    target.mRvApprove = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddApproveActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvApprove = null;
  }
}
