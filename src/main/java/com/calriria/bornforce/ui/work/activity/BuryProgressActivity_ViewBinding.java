/*
 * Wires the tv_add view in a BuryProgressActivity layout to the activity's onClick, on top of the
 * base list bindings. unbind removes that listener.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseListActivity_ViewBinding;

public class BuryProgressActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BuryProgressActivity target;

  private View tvAddView;

  @UiThread
  public BuryProgressActivity_ViewBinding(BuryProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuryProgressActivity_ViewBinding(final BuryProgressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no tv_add view.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    // The debouncing listener ignores clicks that follow another click too quickly, so a double
    // tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Otherwise the target is cleared, the listener removed, and the base
    // bindings released by super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    tvAddView.setOnClickListener(null);
    tvAddView = null;

    super.unbind();
  }
}
