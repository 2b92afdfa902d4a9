/*
 * Wires GraveAllParkActivity's views from a root view: it fills the activity's mRv field and
 * routes debounced clicks on the back box to target.onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the field and the listener, and it may run only
 * once, since a second call finds the target already nulled and throws.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class GraveAllParkActivity_ViewBinding implements Unbinder {
  private GraveAllParkActivity target;

  /**
   * Holds the back box so unbind can detach its listener.
   */
  private View view2131296326;

  @UiThread
  public GraveAllParkActivity_ViewBinding(GraveAllParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraveAllParkActivity_ViewBinding(final GraveAllParkActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.box_back, "method 'onClick'");
    view2131296326 = view;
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
    GraveAllParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
