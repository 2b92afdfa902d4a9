/*
 * Connects GraveAreaFragment's four count TextViews to views in the layout, after the parent
 * binding has bound its own fields. The constructor fails if an id is missing or has the wrong
 * view type. unbind nulls the four fields and then lets the parent clear its fields.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment_ViewBinding;

public class GraveAreaFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private GraveAreaFragment target;

  @UiThread
  public GraveAreaFragment_ViewBinding(GraveAreaFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvGraveNum = Utils.findRequiredViewAsType(source, R.id.tv_grave_num, "field 'mTvGraveNum'", TextView.class);
    target.mTvSalableNum = Utils.findRequiredViewAsType(source, R.id.tv_salable_num, "field 'mTvSalableNum'", TextView.class);
    target.mTvExpireNum = Utils.findRequiredViewAsType(source, R.id.tv_expire_num, "field 'mTvExpireNum'", TextView.class);
    target.mTvLockNum = Utils.findRequiredViewAsType(source, R.id.tv_lock_num, "field 'mTvLockNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GraveAreaFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call reach the check above.
    this.target = null;

    target.mTvGraveNum = null;
    target.mTvSalableNum = null;
    target.mTvExpireNum = null;
    target.mTvLockNum = null;

    super.unbind();
  }
}
