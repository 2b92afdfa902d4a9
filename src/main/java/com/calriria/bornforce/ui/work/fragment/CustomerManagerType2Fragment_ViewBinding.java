/*
 * Binds CustomerManagerType2Fragment's mIndexableLayout to the R.id.index_layout view on
 * construction and clears it on unbind. unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CustomerManagerType2Fragment_ViewBinding implements Unbinder {
  private CustomerManagerType2Fragment target;

  @UiThread
  public CustomerManagerType2Fragment_ViewBinding(CustomerManagerType2Fragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not an IndexableLayout, and names the field in the
    // message.
    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'mIndexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagerType2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexableLayout = null;
  }
}
