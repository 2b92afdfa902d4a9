/*
 * Finds the top_bar TopBar in a CusFollowRecordActivity layout and stores it in mTopBar, on top of
 * the base list bindings. unbind clears the field.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;
import com.calriria.bornforce.view.TopBar;

public class CusFollowRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CusFollowRecordActivity target;

  @UiThread
  public CusFollowRecordActivity_ViewBinding(CusFollowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusFollowRecordActivity_ViewBinding(CusFollowRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if top_bar is missing or is not a TopBar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so this.target can be cleared before the field is released; a second
    // unbind throws.
    CusFollowRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Releases the view reference before the base class releases its own bindings.
    target.mTopBar = null;

    super.unbind();
  }
}
