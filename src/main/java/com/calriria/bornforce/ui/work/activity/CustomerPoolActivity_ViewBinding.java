/*
 * Connects CustomerPoolActivity's four annotated view fields to the views in its layout and routes
 * clicks on the filter box to the activity's onClick. The one-argument constructor searches the
 * window's decor view; the two-argument one does the lookups and fails if a required view is
 * missing. unbind clears every field and detaches the click listener, and it may run only once.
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

public class CustomerPoolActivity_ViewBinding implements Unbinder {
  private CustomerPoolActivity target;

  /**
   * Keeps the filter box view so unbind can remove the listener set on it.
   */
  private View view2131296350;

  @UiThread
  public CustomerPoolActivity_ViewBinding(CustomerPoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerPoolActivity_ViewBinding(final CustomerPoolActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.box_filter, "field 'mBoxFilter' and method 'onClick'");
    target.mBoxFilter = Utils.castView(view, R.id.box_filter, "field 'mBoxFilter'", LinearLayout.class);
    view2131296350 = view;
    // The listener forwards the clicked view, so the activity's switch on view id sees box_filter.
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
    CustomerPoolActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mBoxFilter = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
