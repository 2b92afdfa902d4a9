/*
 * Finds AddTendingRecordActivity's views under a root view, fills its five view fields and sends
 * clicks on five views to its onClick; unbind clears the fields and listeners again. The
 * one-argument constructor takes the window's decor view as the root. A missing id or a view of
 * the wrong type makes the lookup throw, naming the field or method from the description string.
 * sv_relative_salesman, btn_record and iv_delete_audio get listeners but no activity field.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;

public class AddTendingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already unbound.
   */
  private AddTendingRecordActivity target;

  /**
   * This field and the next four keep the clicked views so unbind can remove their listeners.
   */
  private View view2131297110;

  private View view2131296406;

  private View view2131296874;

  private View view2131296654;

  private View view2131296608;

  @UiThread
  public AddTendingRecordActivity_ViewBinding(AddTendingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTendingRecordActivity_ViewBinding(final AddTendingRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_record, "field 'mRecordLayout' and method 'onClick'");
    target.mRecordLayout = Utils.castView(view, R.id.layout_record, "field 'mRecordLayout'", RelativeLayout.class);
    view2131296654 = view;
    // Each listener forwards to the single onClick, which switches on the view id. Debouncing
    // ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.mRecordVoiceView = Utils.findRequiredViewAsType(source, R.id.bt_record_voice, "field 'mRecordVoiceView'", RecordVoiceView.class);
    target.mRecordPlayerView = Utils.findRequiredViewAsType(source, R.id.pv_audio, "field 'mRecordPlayerView'", RecordPlayerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvImgAdd = Utils.findRequiredViewAsType(source, R.id.rv_img_add, "field 'mRvImgAdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_record, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_audio, "method 'onClick'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; no field stores it in the activity.
    view = Utils.findRequiredView(source, R.id.sv_relative_salesman, "method 'onClick'");
    view2131296874 = view;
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
    AddTendingRecordActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners releases the activity's references to the views and the
    // views' references back to it.
    target.mRecordLayout = null;
    target.mRecordVoiceView = null;
    target.mRecordPlayerView = null;
    target.mTvSure = null;
    target.mRvImgAdd = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
