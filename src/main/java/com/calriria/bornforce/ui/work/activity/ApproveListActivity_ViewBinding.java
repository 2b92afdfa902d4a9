/*
 * Extends the base list binding with the activity's top bar. The base constructor binds its views
 * first, and unbind clears mTopBar before the base unbinds the rest.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;
import com.calriria.bornforce.view.TopBar;

public class ApproveListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ApproveListActivity target;

  @UiThread
  public ApproveListActivity_ViewBinding(ApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveListActivity_ViewBinding(ApproveListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    ApproveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // This runs after this class has dropped its target, so a second unbind fails on the null
    // check above and never reaches the base.
    super.unbind();
  }
}
