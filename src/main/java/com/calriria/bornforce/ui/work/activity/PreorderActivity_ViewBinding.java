/*
 * Connects PreorderActivity's annotated fields to views in its layout and sends clicks on the
 * prev, title and next views to its onClick. unbind later clears those fields and listeners, and
 * it may run only once.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;
import com.calriria.bornforce.view.calendarView.CustomCalendarView;

public class PreorderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private PreorderActivity target;

  /**
   * The click views are kept here so unbind can still remove their listeners after the activity's
   * fields are cleared.
   */
  private View boxPreView;

  private View tvCurrentView;

  private View boxNextView;

  @UiThread
  public PreorderActivity_ViewBinding(PreorderActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreorderActivity_ViewBinding(final PreorderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description when the id is missing or the view
    // has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CustomCalendarView.class);
    target.mBoxDate = Utils.findRequiredViewAsType(source, R.id.box_date, "field 'mBoxDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.box_pre, "field 'mBoxPre' and method 'onClick'");
    target.mBoxPre = Utils.castView(view, R.id.box_pre, "field 'mBoxPre'", LinearLayout.class);
    boxPreView = view;
    // The debouncing listener drops quick repeat clicks, so onClick does not run twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent' and method 'onClick'");
    target.mTvCurrent = Utils.castView(view, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    tvCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_next, "field 'mBoxNext' and method 'onClick'");
    target.mBoxNext = Utils.castView(view, R.id.box_next, "field 'mBoxNext'", LinearLayout.class);
    boxNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreorderActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.mBoxDate = null;
    target.mBoxPre = null;
    target.mTvCurrent = null;
    target.mBoxNext = null;
    target.mRv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    boxPreView.setOnClickListener(null);
    boxPreView = null;
    tvCurrentView.setOnClickListener(null);
    tvCurrentView = null;
    boxNextView.setOnClickListener(null);
    boxNextView = null;
  }
}
