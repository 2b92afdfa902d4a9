/*
 * Looks up ApproveRecordActivity's top bar, tab strip and pager inside the root view, stores them
 * on the activity, and clears them again in unbind.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

/**
 * 工作审批流程记录
 */
public class ApproveRecordActivity_ViewBinding implements Unbinder {
  private ApproveRecordActivity target;

  @UiThread
  public ApproveRecordActivity_ViewBinding(ApproveRecordActivity target) {
    // Without an explicit root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveRecordActivity_ViewBinding(ApproveRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveRecordActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
