/*
 * Binds MineFragment's header views and counters to its fields and attaches click listeners to
 * eight views, each of which forwards to the fragment's single onClick, where the view id decides
 * the action. The class extends the base fragment binding, so the parent binds its own views first
 * in the constructor and releases them last in unbind. Each lookup throws if the view is missing
 * or has the wrong type, and the message names the field or method it was for.
 */
package com.calriria.bornforce.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding extends NavigationFragment_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can clear its own fields and detect a
   * repeated unbind.
   */
  private MineFragment target;

  /**
   * These eight views are held only so their listeners can be removed; head_layout is the only one
   * that is also a fragment field.
   */
  private View headLayoutView;
  private View myTaskLlView;
  private View taskLeftLlView;
  private View taskMiddleLlView;
  private View taskRightLlView;
  private View mineSafeLlView;
  private View mineVersionLlView;
  private View settingLlView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // The parent binding runs first, so its views are already set when this constructor continues.
    super(target, source);

    this.target = target;

    View view;
    target.mTopBgView = Utils.findRequiredView(source, R.id.top_bg_view, "field 'mTopBgView'");
    // head_layout is both mHeadIv and a click target, so it is looked up once as a View and then
    // cast to CircleImageView.
    view = Utils.findRequiredView(source, R.id.head_layout, "field 'mHeadIv' and method 'onClick'");
    target.mHeadIv = Utils.castView(view, R.id.head_layout, "field 'mHeadIv'", CircleImageView.class);
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDeptNameTv = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mDeptNameTv'", TextView.class);
    target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mGenderIv'", ImageView.class);
    target.mDelayCountTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_count, "field 'mDelayCountTv'", TextView.class);
    target.mProcessCountTv = Utils.findRequiredViewAsType(source, R.id.tv_process_count, "field 'mProcessCountTv'", TextView.class);
    target.mUrgentCountTv = Utils.findRequiredViewAsType(source, R.id.tv_urgent_count, "field 'mUrgentCountTv'", TextView.class);
    target.mTvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'mTvVersionNum'", TextView.class);
    // From here on, views are bound only for clicks. Their ids match the fragment's @OnClick list,
    // and onClick's switch ignores any id not in that list.
    view = Utils.findRequiredView(source, R.id.my_task_ll, "method 'onClick'");
    myTaskLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_left_ll, "method 'onClick'");
    taskLeftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_middle_ll, "method 'onClick'");
    taskMiddleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_right_ll, "method 'onClick'");
    taskRightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_safe_ll, "method 'onClick'");
    mineSafeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_version_ll, "method 'onClick'");
    mineVersionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onClick'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBgView = null;
    target.mHeadIv = null;
    target.mDeptNameTv = null;
    target.mGenderIv = null;
    target.mDelayCountTv = null;
    target.mProcessCountTv = null;
    target.mUrgentCountTv = null;
    target.mTvVersionNum = null;

    // Removing each listener means the views no longer keep anonymous listeners that refer to the
    // fragment.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    myTaskLlView.setOnClickListener(null);
    myTaskLlView = null;
    taskLeftLlView.setOnClickListener(null);
    taskLeftLlView = null;
    taskMiddleLlView.setOnClickListener(null);
    taskMiddleLlView = null;
    taskRightLlView.setOnClickListener(null);
    taskRightLlView = null;
    mineSafeLlView.setOnClickListener(null);
    mineSafeLlView = null;
    mineVersionLlView.setOnClickListener(null);
    mineVersionLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;

    // The parent is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
