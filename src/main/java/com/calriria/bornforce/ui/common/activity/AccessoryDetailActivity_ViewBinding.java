/*
 * Connects AccessoryDetailActivity's view fields to its layout and sends clicks on tv_button to
 * its onClick method; unbind clears all of this. The one-argument constructor uses the window's
 * decor view as the root. A required lookup fails if the id is missing or the view has the wrong
 * type. The clicked view is kept in a field so that unbind can remove its listener.
 */
package com.calriria.bornforce.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;

public class AccessoryDetailActivity_ViewBinding implements Unbinder {
  private AccessoryDetailActivity target;

  /**
   * Holds the tv_button view only so unbind can later remove its click listener.
   */
  private View view2131296946;

  @UiThread
  public AccessoryDetailActivity_ViewBinding(AccessoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessoryDetailActivity_ViewBinding(final AccessoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tv_button' and method 'onClick'");
    target.tv_button = Utils.castView(view, R.id.tv_button, "field 'tv_button'", TextView.class);
    view2131296946 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before passing a click on
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoryDetailActivity target = this.target;
    // Clearing target first means a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_name = null;
    target.tv_button = null;
    target.progressBar = null;

    // Removing the listener stops later clicks from reaching the activity after unbinding.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
  }
}
