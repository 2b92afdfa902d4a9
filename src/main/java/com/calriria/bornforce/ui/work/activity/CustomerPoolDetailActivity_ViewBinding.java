/*
 * Connects CustomerPoolDetailActivity's five text view fields to views found under the given root,
 * failing through Utils if any required view is missing. The one-argument constructor uses the
 * activity window's decor view as the root. unbind nulls each field and clears target, so calling
 * it twice throws IllegalStateException.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class CustomerPoolDetailActivity_ViewBinding implements Unbinder {
  private CustomerPoolDetailActivity target;

  @UiThread
  public CustomerPoolDetailActivity_ViewBinding(CustomerPoolDetailActivity target) {
    // Delegates with the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerPoolDetailActivity_ViewBinding(CustomerPoolDetailActivity target, View source) {
    this.target = target;

    target.tv_entryMode = Utils.findRequiredViewAsType(source, R.id.tv_entryMode, "field 'tv_entryMode'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_customerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tv_customerName'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_intention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tv_intention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPoolDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_entryMode = null;
    target.tv_createTime = null;
    target.tv_customerName = null;
    target.tv_mobile = null;
    target.tv_intention = null;
  }
}
