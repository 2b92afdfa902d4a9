/*
 * Looks up the visit form's views and assigns them to GraveVisitActivity's fields, and sends
 * clicks on the type selector and the submit button to its onClick. unbind clears the fields and
 * detaches both listeners.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.SelectView;

public class GraveVisitActivity_ViewBinding implements Unbinder {
  private GraveVisitActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners; the submit button has no
   * field on the activity.
   */
  private View mFollowTypeSvView;

  private View mSubmitView;

  @UiThread
  public GraveVisitActivity_ViewBinding(GraveVisitActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraveVisitActivity_ViewBinding(final GraveVisitActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_grave = Utils.findRequiredViewAsType(source, R.id.tv_grave, "field 'tv_grave'", TextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.mRvImgAdd = Utils.findRequiredViewAsType(source, R.id.rv_img_add, "field 'mRvImgAdd'", RecyclerView.class);
    // One view serves as both the mFollowTypeSv field and a click source, so it is found once and
    // then cast to SelectView.
    view = Utils.findRequiredView(source, R.id.sv_type, "field 'mFollowTypeSv' and method 'onClick'");
    target.mFollowTypeSv = Utils.castView(view, R.id.sv_type, "field 'mFollowTypeSv'", SelectView.class);
    mFollowTypeSvView = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only its click is bound; the activity tells it apart from the selector by its id in onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    mSubmitView = view;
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
    GraveVisitActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_pos = null;
    target.tv_grave = null;
    target.ed_remark = null;
    target.mRvImgAdd = null;
    target.mFollowTypeSv = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    mFollowTypeSvView.setOnClickListener(null);
    mFollowTypeSvView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
