/*
 * Connects a GraveGraphicalFragment to the views inside its layout and later disconnects them. The
 * constructor looks up thirteen views by id and stores them in the fragment's fields. It then
 * looks up eleven clickable box views, gives each a DebouncingOnClickListener that forwards to the
 * fragment's single onClick, and keeps each box in its own field. unbind reverses both steps and
 * may run only once, because the cleared target field is how a repeat call is detected.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.GraveMapView;

public class GraveGraphicalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what makes a second unbind
   * fail.
   */
  private GraveGraphicalFragment target;

  /**
   * Each View field below holds one clickable box only so that unbind can remove its listener;
   * none is read anywhere else.
   */
  private View view2131296331;

  private View view2131296323;

  private View view2131296322;

  private View view2131296329;

  private View view2131296387;

  private View view2131296346;

  private View view2131296363;

  private View view2131296354;

  private View view2131296332;

  private View view2131296347;

  private View view2131296364;

  /**
   * Must run on the main thread. Utils.findRequiredView and findRequiredViewAsType throw if an id
   * is not found under source, so the layout has to contain every id used here, including
   * box_can_sale2, box_expired2 and box_locked2.
   */
  @UiThread
  public GraveGraphicalFragment_ViewBinding(final GraveGraphicalFragment target, View source) {
    this.target = target;

    View view;
    target.view_can_sale = Utils.findRequiredView(source, R.id.view_can_sale, "field 'view_can_sale'");
    target.view_already_reserve = Utils.findRequiredView(source, R.id.view_already_reserve, "field 'view_already_reserve'");
    target.view_already_order = Utils.findRequiredView(source, R.id.view_already_order, "field 'view_already_order'");
    target.view_burying = Utils.findRequiredView(source, R.id.view_burying, "field 'view_burying'");
    target.view_tending = Utils.findRequiredView(source, R.id.view_tending, "field 'view_tending'");
    target.view_expired = Utils.findRequiredView(source, R.id.view_expired, "field 'view_expired'");
    target.view_locked = Utils.findRequiredView(source, R.id.view_locked, "field 'view_locked'");
    // The typed lookups also check the found view's class, so a layout with another widget type at
    // seatView or at the tv_ ids fails here rather than at first use.
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatTableView'", GraveMapView.class);
    target.holdView = Utils.findRequiredView(source, R.id.view_hold, "field 'holdView'");
    target.mTvGraveNum = Utils.findRequiredViewAsType(source, R.id.tv_grave_num, "field 'mTvGraveNum'", TextView.class);
    target.mTvSalableNum = Utils.findRequiredViewAsType(source, R.id.tv_salable_num, "field 'mTvSalableNum'", TextView.class);
    target.mTvExpireNum = Utils.findRequiredViewAsType(source, R.id.tv_expire_num, "field 'mTvExpireNum'", TextView.class);
    target.mTvLockNum = Utils.findRequiredViewAsType(source, R.id.tv_lock_num, "field 'mTvLockNum'", TextView.class);
    // The local view is reused for each box; its value is stored in a dedicated field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.box_can_sale, "method 'onClick'");
    view2131296331 = view;
    // Every box shares the fragment's one onClick, which receives the clicked view and must tell
    // the boxes apart by id. The debouncing wrapper drops extra clicks that arrive before the
    // previous one has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_already_reserve, "method 'onClick'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_already_order, "method 'onClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_burying, "method 'onClick'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_tending, "method 'onClick'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_expired, "method 'onClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_locked, "method 'onClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_grave, "method 'onClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // box_can_sale2, box_expired2 and box_locked2 are separate views from box_can_sale,
    // box_expired and box_locked; both boxes of a pair reach the same onClick, each passing its
    // own view.
    view = Utils.findRequiredView(source, R.id.box_can_sale2, "method 'onClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_expired2, "method 'onClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_locked2, "method 'onClick'");
    view2131296364 = view;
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
    GraveGraphicalFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment instance lives
    // on.
    target.view_can_sale = null;
    target.view_already_reserve = null;
    target.view_already_order = null;
    target.view_burying = null;
    target.view_tending = null;
    target.view_expired = null;
    target.view_locked = null;
    target.seatTableView = null;
    target.holdView = null;
    target.mTvGraveNum = null;
    target.mTvSalableNum = null;
    target.mTvExpireNum = null;
    target.mTvLockNum = null;

    // Each listener captures target, so removing it stops the views from holding the fragment
    // after unbinding.
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
