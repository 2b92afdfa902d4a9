/*
 * Binds DetailsOfDataStatisticsActivity's content layout, the parent of its web view, by view id,
 * searching the window's decor view when only the activity is given. findRequiredViewAsType throws
 * if the view is missing or is not a LinearLayout. unbind clears the field and throws if it is
 * called a second time.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class DetailsOfDataStatisticsActivity_ViewBinding implements Unbinder {
  private DetailsOfDataStatisticsActivity target;

  @UiThread
  public DetailsOfDataStatisticsActivity_ViewBinding(DetailsOfDataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfDataStatisticsActivity_ViewBinding(DetailsOfDataStatisticsActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfDataStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
