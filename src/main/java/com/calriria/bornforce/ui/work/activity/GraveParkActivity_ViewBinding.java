/*
 * Binds the top bar, the tab strip and the ViewPager of GraveParkActivity to its fields. It looks
 * them up under a root view (the window's decor view by default), and unbind() clears them once.
 * None of these views gets a listener here; the activity sets the top bar's listener itself.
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

public class GraveParkActivity_ViewBinding implements Unbinder {
  private GraveParkActivity target;

  @UiThread
  public GraveParkActivity_ViewBinding(GraveParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraveParkActivity_ViewBinding(GraveParkActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraveParkActivity target = this.target;
    // A repeated unbind() throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
  }
}
