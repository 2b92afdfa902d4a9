/*
 * Binds a CustomerActivity's TopBar, SlidingTabLayout and ViewPager fields from its layout and
 * wires img_customer_pool clicks to the activity's onClick. Unlike the list-screen bindings, it
 * stands alone with no base binding. unbind nulls the fields and detaches the click listener.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;
import com.star.tool.widget.SlidingTabLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View imgCustomerPoolView;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_customer_pool, "method 'onClick'");
    imgCustomerPoolView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a fast double
    // tap opens the pool screen once.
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
    CustomerActivity target = this.target;
    // Local copy, null check, then clearing this.target means a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mTopBar = null;
    target.mSlidingTab = null;
    target.mViewPager = null;

    // Removing the listener stops the view from holding on to the activity after unbind.
    imgCustomerPoolView.setOnClickListener(null);
    imgCustomerPoolView = null;
  }
}
