/*
 * Connects ApproveManageActivity to its layout. The constructor looks up the grid and the three
 * count labels inside the root view and stores them on the activity. It then hangs a click
 * listener on each of the three boxes that forwards to the activity's onClick, and unbind undoes
 * all of it.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

/**
 * 审核
 */
public class ApproveManageActivity_ViewBinding implements Unbinder {
  private ApproveManageActivity target;

  private View view2131296367;

  private View view2131296366;

  private View view2131296365;

  @UiThread
  public ApproveManageActivity_ViewBinding(ApproveManageActivity target) {
    // With no root view given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveManageActivity_ViewBinding(final ApproveManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mRvApprove = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
    target.mTvMySend = Utils.findRequiredViewAsType(source, R.id.tv_my_send, "field 'mTvMySend'", TextView.class);
    target.mTvMyHandle = Utils.findRequiredViewAsType(source, R.id.tv_my_handle, "field 'mTvMyHandle'", TextView.class);
    target.mTvMyCopy = Utils.findRequiredViewAsType(source, R.id.tv_my_copy, "field 'mTvMyCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box_my_send, "method 'onClick'");
    view2131296367 = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a rapid double tap forwards a single click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_my_handle, "method 'onClick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_my_copy, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveManageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvApprove = null;
    target.mTvMySend = null;
    target.mTvMyHandle = null;
    target.mTvMyCopy = null;

    // Removing the listeners drops the anonymous classes that hold target, so the box views no
    // longer reach the activity.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
