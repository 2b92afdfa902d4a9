/*
 * Binds CustomerManagerType1Fragment's suspension bar and its time TextView to views found in the
 * fragment's layout, after BaseListFragment_ViewBinding has bound the shared list views. unbind
 * releases both fields and then the base bindings, and a second call throws.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListFragment_ViewBinding;

public class CustomerManagerType1Fragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CustomerManagerType1Fragment target;

  @UiThread
  public CustomerManagerType1Fragment_ViewBinding(CustomerManagerType1Fragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when either view is missing from the layout or has the wrong
    // type.
    target.mSuspensionBar = Utils.findRequiredViewAsType(source, R.id.suspension_bar, "field 'mSuspensionBar'", RelativeLayout.class);
    target.mSuspensionTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mSuspensionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerManagerType1Fragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuspensionBar = null;
    target.mSuspensionTv = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
