/*
 * Connects GraveActivity's annotated fields to views found by id under a root view, and sends
 * clicks from the change, back, search and choose-park boxes to the activity's single onClick,
 * which tells them apart by view id. The one-argument constructor uses the window's decor view as
 * that root. Each click source is kept in its own field, so unbind can detach its listener after
 * clearing the activity's fields.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.star.tool.widget.SlidingTabLayout;

public class GraveActivity_ViewBinding implements Unbinder {
  private GraveActivity target;

  private View boxChangeView;

  private View boxBackView;

  private View boxSearchView;

  private View boxChooseParkView;

  @UiThread
  public GraveActivity_ViewBinding(GraveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraveActivity_ViewBinding(final GraveActivity target, View source) {
    this.target = target;

    View view;
    // The change box is both a field and a click source, so the same View fills mBoxChange and
    // boxChangeView; the activity later toggles its clickability.
    view = Utils.findRequiredView(source, R.id.box_change, "field 'mBoxChange' and method 'onClick'");
    target.mBoxChange = view;
    boxChangeView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap on the change box flips the mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'mImgChange'", ImageView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'mRvState'", RecyclerView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'mTvCompanyName'", TextView.class);
    // Back, search and choose-park have no field in the activity, so only the views are kept here,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.box_back, "method 'onClick'");
    boxBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_search, "method 'onClick'");
    boxSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_choose_park, "method 'onClick'");
    boxChooseParkView = view;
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
    GraveActivity target = this.target;
    // Running unbind twice throws, since target is cleared on the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxChange = null;
    target.mImgChange = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mRvState = null;
    target.mTvCompanyName = null;

    boxChangeView.setOnClickListener(null);
    boxChangeView = null;
    boxBackView.setOnClickListener(null);
    boxBackView = null;
    boxSearchView.setOnClickListener(null);
    boxSearchView = null;
    boxChooseParkView.setOnClickListener(null);
    boxChooseParkView = null;
  }
}
