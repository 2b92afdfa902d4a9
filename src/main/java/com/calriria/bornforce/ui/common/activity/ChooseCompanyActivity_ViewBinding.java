/*
 * Connects ChooseCompanyActivity's list field to its layout and sends clicks on the tv_ok view to
 * the activity's onClick; unbind clears these again. The one-argument constructor uses the
 * window's decor view as the root. Only mRv is stored on the activity, while the OK view is kept
 * here just so its listener can be removed.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class ChooseCompanyActivity_ViewBinding implements Unbinder {
  private ChooseCompanyActivity target;

  /**
   * Holds the tv_ok view only so unbind can remove its click listener.
   */
  private View view2131297062;

  @UiThread
  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompanyActivity_ViewBinding(final ChooseCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    // tv_ok is looked up only to attach the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131297062 = view;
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
    ChooseCompanyActivity target = this.target;
    // Clearing target first makes a second unbind call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view2131297062.setOnClickListener(null);
    view2131297062 = null;
  }
}
