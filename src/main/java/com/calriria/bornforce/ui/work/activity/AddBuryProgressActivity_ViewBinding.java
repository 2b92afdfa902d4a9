/*
 * Finds AddBuryProgressActivity's views under a root view, stores them in its fields and routes
 * clicks on four of them to its onClick; unbind reverses all of this. The one-argument constructor
 * uses the activity window's decor view as the root. Each lookup throws when the id is absent or
 * the view has the wrong type, so the layout and the fields must stay in step. Clicked views are
 * kept in fields so their listeners can be removed later.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;

public class AddBuryProgressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private AddBuryProgressActivity target;

  /**
   * Holds the tv_sure view only so unbind can detach its listener. The three fields below do the
   * same for btn_record, layout_record and iv_delete_audio.
   */
  private View view2131297110;

  private View view2131296406;

  private View view2131296654;

  private View view2131296608;

  @UiThread
  public AddBuryProgressActivity_ViewBinding(AddBuryProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBuryProgressActivity_ViewBinding(final AddBuryProgressActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_record, "field 'mRecordLayout' and method 'onClick'");
    target.mRecordLayout = Utils.castView(view, R.id.layout_record, "field 'mRecordLayout'", RelativeLayout.class);
    view2131296654 = view;
    // The debouncing listener ignores repeated clicks in quick succession. Each accepted click
    // goes to onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mEdIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'mEdIntroduce'", EditText.class);
    // btn_record has no field; it is looked up only to attach the click handler.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBuryProgressActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordLayout = null;
    target.mRecordVoiceView = null;
    target.mRecordPlayerView = null;
    target.mTvSure = null;
    target.mRvImgAdd = null;
    target.mEdIntroduce = null;

    // Removing the listeners drops their references to the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
  }
}
