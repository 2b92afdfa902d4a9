/*
 * Connects WorkFragment's own views on top of what NavigationFragment_ViewBinding binds. The
 * constructor lets the parent bind first, then looks up two count TextViews, the module
 * RecyclerView, and three clickable views whose debounced listeners forward to
 * WorkFragment.onClick. unbind clears this level's fields and listeners before handing off to the
 * parent.
 */
package com.calriria.bornforce.ui.work.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment_ViewBinding;

public class WorkFragment_ViewBinding extends NavigationFragment_ViewBinding {
  /**
   * Kept apart from the parent's reference and nulled by unbind so that a repeat call can be
   * detected.
   */
  private WorkFragment target;

  private View view2131296632;

  private View view2131296621;

  private View view2131296320;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    // The parent's bindings are in place before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.mWaitApproveCountTv = Utils.findRequiredViewAsType(source, R.id.tv_wait_approve_count, "field 'mWaitApproveCountTv'", TextView.class);
    target.mMineApproveCountTv = Utils.findRequiredViewAsType(source, R.id.tv_mine_approve_count, "field 'mMineApproveCountTv'", TextView.class);
    target.mWorkModuleRv = Utils.findRequiredViewAsType(source, R.id.rv_work_module, "field 'mWorkModuleRv'", RecyclerView.class);
    // As with the fields above, each clickable id must exist in the layout or the lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_wait_approve, "method 'onClick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_approve, "method 'onClick'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_aaa, "method 'onClick'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws here, before reaching the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaitApproveCountTv = null;
    target.mMineApproveCountTv = null;
    target.mWorkModuleRv = null;

    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;

    // Called last, so the parent's clean-up runs only after this level has released its views.
    super.unbind();
  }
}
