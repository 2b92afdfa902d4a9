/*
 * Binds SettingActivity's views by id. It assigns the cache and version text fields and wires the
 * submit, notification, clear and about views to the activity's single onClick, which switches on
 * the view id. Each view that gets a listener is also kept in a field so unbind can detach it.
 * unbind clears the target first and can succeed only once.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity only until unbind, and its null state is what marks the bindings as
   * cleared.
   */
  private SettingActivity target;

  private View btnSubmitView;

  private View layoutNotificationView;

  private View layoutClearView;

  private View layoutAboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, lookups search its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, if the id is not in the layout or the view is
    // not a TextView.
    target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCacheTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersionTv'", TextView.class);
    // Every clickable view goes to the same onClick(View), so the activity tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled. A fast double tap on submit therefore calls onClick once and starts one logout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notification, "method 'onClick'");
    layoutNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear, "method 'onClick'");
    layoutClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
    layoutAboutView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any later use of mCacheTv or mVersionTv in the activity sees null.
    target.mCacheTv = null;
    target.mVersionTv = null;

    // Each anonymous listener captures the activity. Removing them ends that link from the views
    // back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutNotificationView.setOnClickListener(null);
    layoutNotificationView = null;
    layoutClearView.setOnClickListener(null);
    layoutClearView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
  }
}
