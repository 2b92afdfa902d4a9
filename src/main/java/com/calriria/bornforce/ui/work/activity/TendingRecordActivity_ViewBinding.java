/*
 * Binds the activity's top bar to the TopBar found under the given root view, on top of the base
 * list-screen bindings. The one-argument constructor uses the window's decor view as that root.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;
import com.calriria.bornforce.view.TopBar;

public class TendingRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TendingRecordActivity target;

  @UiThread
  public TendingRecordActivity_ViewBinding(TendingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TendingRecordActivity_ViewBinding(TendingRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    TendingRecordActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target. This class clears its own
    // field before the base class clears its bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    super.unbind();
  }
}
