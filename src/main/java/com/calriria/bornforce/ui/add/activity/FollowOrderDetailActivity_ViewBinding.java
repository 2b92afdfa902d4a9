/*
 * Connects FollowOrderDetailActivity to its layout: the constructor looks up nine views by id and
 * stores each in a field of the activity, and unbind sets those fields back to null. The target
 * field links the two steps, so unbind can succeed only once per binding.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.calriria.bornforce.R;

public class FollowOrderDetailActivity_ViewBinding implements Unbinder {
  private FollowOrderDetailActivity target;

  @UiThread
  public FollowOrderDetailActivity_ViewBinding(FollowOrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowOrderDetailActivity_ViewBinding(FollowOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTvTitle'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'mPicLayout'", LinearLayout.class);
    target.mPicNineGv = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'mPicNineGv'", NineGridView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_follow_order_type, "field 'mTypeTv'", TextView.class);
    target.mRelativeCustomer = Utils.findRequiredViewAsType(source, R.id.tv_relation_customer, "field 'mRelativeCustomer'", TextView.class);
    target.mOrderDateTv = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mOrderDateTv'", TextView.class);
    target.mGraveCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_gave_code, "field 'mGraveCodeTv'", TextView.class);
    target.mSalesmanTv = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'mSalesmanTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderDetailActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mPicLayout = null;
    target.mPicNineGv = null;
    target.mTypeTv = null;
    target.mRelativeCustomer = null;
    target.mOrderDateTv = null;
    target.mGraveCodeTv = null;
    target.mSalesmanTv = null;
    target.mRemarkTv = null;
  }
}
