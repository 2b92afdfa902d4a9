/*
 * Connects FollowRecordActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the filter box to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses every assignment and detaches the click
 * listener, and may run only once per binding.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

public class FollowRecordActivity_ViewBinding implements Unbinder {
  private FollowRecordActivity target;

  private View boxFilterView;

  @UiThread
  public FollowRecordActivity_ViewBinding(FollowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowRecordActivity_ViewBinding(final FollowRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The filter box is both a bound field and a click source, so it is looked up once as a plain
    // View, then cast for the field and also kept in boxFilterView for unbind.
    view = Utils.findRequiredView(source, R.id.box_filter, "field 'mBoxFilter' and method 'onClick'");
    target.mBoxFilter = Utils.castView(view, R.id.box_filter, "field 'mBoxFilter'", LinearLayout.class);
    boxFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mBoxFilter = null;

    boxFilterView.setOnClickListener(null);
    boxFilterView = null;
  }
}
