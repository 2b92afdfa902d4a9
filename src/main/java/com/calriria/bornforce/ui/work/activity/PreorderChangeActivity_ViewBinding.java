/*
 * Connects PreorderChangeActivity's two pickers and its explanation field to views in its layout
 * and sends submit-button clicks to its onClick. unbind clears them once and throws if it is
 * called again.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.DateTimePicker;

public class PreorderChangeActivity_ViewBinding implements Unbinder {
  private PreorderChangeActivity target;

  /**
   * The submit button has no field on the activity, so this reference is the only handle for
   * removing its listener.
   */
  private View btnSubmitView;

  @UiThread
  public PreorderChangeActivity_ViewBinding(PreorderChangeActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreorderChangeActivity_ViewBinding(final PreorderChangeActivity target, View source) {
    this.target = target;

    View view;
    target.picker_date = Utils.findRequiredViewAsType(source, R.id.picker_date, "field 'picker_date'", DateTimePicker.class);
    target.picker_time = Utils.findRequiredViewAsType(source, R.id.picker_time, "field 'picker_time'", DateTimePicker.class);
    target.ed_explain = Utils.findRequiredViewAsType(source, R.id.ed_explain, "field 'ed_explain'", EditText.class);
    // The button is looked up only to attach the debounced click listener that forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    PreorderChangeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker_date = null;
    target.picker_time = null;
    target.ed_explain = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
