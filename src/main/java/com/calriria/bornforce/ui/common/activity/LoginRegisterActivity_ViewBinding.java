/*
 * Binds LoginRegisterActivity's wave view, sliding tab strip and pager from the layout. Clicks on
 * the company-entry view go through a debouncing listener to the activity's onClick, passing the
 * clicked view. unbind nulls all three fields and removes that listener, and it may run only once
 * per binding.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.WaveView;
import com.star.tool.widget.SlidingTabLayout;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  private View layoutCompanyEnterView;

  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // The single-argument form searches from the window's decor view, so the layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'mWaveView'", WaveView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_company_enter, "method 'onClick'");
    layoutCompanyEnterView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the company screen once.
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
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveView = null;
    target.mSlidingTab = null;
    target.mViewPager = null;

    // The listener captures the activity, so it is removed to stop the view holding the activity
    // after unbind.
    layoutCompanyEnterView.setOnClickListener(null);
    layoutCompanyEnterView = null;
  }
}
