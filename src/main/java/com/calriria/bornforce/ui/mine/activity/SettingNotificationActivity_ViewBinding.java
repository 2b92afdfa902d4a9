/*
 * Binds SettingNotificationActivity's two switches by id and sends clicks on the two row buttons
 * to the activity's onClick, which switches on the view id. The button views are kept in fields so
 * unbind can remove their listeners. unbind clears the target first and throws if called again.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class SettingNotificationActivity_ViewBinding implements Unbinder {
  private SettingNotificationActivity target;

  private View pushNewView;

  private View pushDetailView;

  @UiThread
  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
    // The activity's decor view is the search root, so lookups cover its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNotificationActivity_ViewBinding(final SettingNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not a
    // SwitchCompat.
    target.mPushNewSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push_new, "field 'mPushNewSwitch'", SwitchCompat.class);
    target.mPushDetailSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push_detail, "field 'mPushDetailSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_push_new, "method 'onClick'");
    pushNewView = view;
    // Debounced, so a second click before the first is handled is ignored. One fast double tap
    // cannot flip the push flag and the JPush state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_push_detail, "method 'onClick'");
    pushDetailView = view;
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
    SettingNotificationActivity target = this.target;
    // A repeat call throws here because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPushNewSwitch = null;
    target.mPushDetailSwitch = null;

    // The anonymous listeners capture the activity. Clearing them and the stored views ends those
    // references.
    pushNewView.setOnClickListener(null);
    pushNewView = null;
    pushDetailView.setOnClickListener(null);
    pushDetailView = null;
  }
}
