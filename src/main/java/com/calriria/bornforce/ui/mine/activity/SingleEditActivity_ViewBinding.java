/*
 * Looks up SingleEditActivity's top bar, label and edit field by id and assigns them to the
 * activity. unbind nulls those fields and throws if called a second time. No click listeners are
 * bound here, so the activity wires the top bar's buttons itself.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.ClearEditText;
import com.calriria.bornforce.view.TopBar;

public class SingleEditActivity_ViewBinding implements Unbinder {
  private SingleEditActivity target;

  @UiThread
  public SingleEditActivity_ViewBinding(SingleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleEditActivity_ViewBinding(SingleEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelTv'", TextView.class);
    target.mEditEt = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEditEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mLabelTv = null;
    target.mEditEt = null;
  }
}
