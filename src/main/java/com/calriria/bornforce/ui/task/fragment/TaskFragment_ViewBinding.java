/*
 * Binds TaskFragment's views by id. The constructor looks up the tab layout, the pager and the
 * three urgency icons, then stores them in the fragment's fields. It also attaches debounced click
 * listeners to the icons and the filter box, all forwarding to TaskFragment.onClick. The clicked
 * views are kept so unbind can detach their listeners. unbind clears target first, so a second
 * call throws; it then nulls the fields, removes the listeners and finishes with the base class
 * unbind.
 */
package com.calriria.bornforce.ui.task.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.base.NavigationFragment_ViewBinding;
import com.star.tool.widget.SlidingTabLayout;
import com.star.tool.widget.SwitchIconView;

public class TaskFragment_ViewBinding extends NavigationFragment_ViewBinding {
  private TaskFragment target;

  private View imgUrgent1View;

  private View imgUrgent2View;

  private View imgUrgent3View;

  private View boxFilterView;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    // The base binding runs first, so its views are bound before this fragment's own.
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or has the wrong type, and
    // the quoted text names the field in that error.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_urgent1, "field 'mImgUrgent1' and method 'onClick'");
    target.mImgUrgent1 = Utils.castView(view, R.id.img_urgent1, "field 'mImgUrgent1'", SwitchIconView.class);
    imgUrgent1View = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not flip an
    // urgency icon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_urgent2, "field 'mImgUrgent2' and method 'onClick'");
    target.mImgUrgent2 = Utils.castView(view, R.id.img_urgent2, "field 'mImgUrgent2'", SwitchIconView.class);
    imgUrgent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_urgent3, "field 'mImgUrgent3' and method 'onClick'");
    target.mImgUrgent3 = Utils.castView(view, R.id.img_urgent3, "field 'mImgUrgent3'", SwitchIconView.class);
    imgUrgent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter box has a click handler but no field, so its view is kept only for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.box_filter, "method 'onClick'");
    boxFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // Clearing target before the other steps makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mImgUrgent1 = null;
    target.mImgUrgent2 = null;
    target.mImgUrgent3 = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    imgUrgent1View.setOnClickListener(null);
    imgUrgent1View = null;
    imgUrgent2View.setOnClickListener(null);
    imgUrgent2View = null;
    imgUrgent3View.setOnClickListener(null);
    imgUrgent3View = null;
    boxFilterView.setOnClickListener(null);
    boxFilterView = null;

    super.unbind();
  }
}
