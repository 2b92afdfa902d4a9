/*
 * Wires the user-info activity's views to its fields and sends clicks on the head image and the
 * mail row to the activity's single onClick. The constructor looks up each view by id under the
 * given root and throws at once if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears the fields and
 * listeners and may run only once, because a second call throws.
 */
package com.calriria.bornforce.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View ivHeadView;
  private View layoutMailView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity activity) {
    // This form searches from the window's decor view, so the activity's layout must already be
    // set when the binding is built.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // iv_head is both a field and a click target, so it is fetched once as a plain View and then
    // cast to ImageView for mHeadIv.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHeadIv' and method 'onClick'");
    target.mHeadIv = Utils.castView(view, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    ivHeadView = view;
    // A debouncing listener merges rapid repeated taps, so onClick runs once per burst rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mAccountTv'", TextView.class);
    target.mDeptTv = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mDeptTv'", TextView.class);
    target.mMailTv = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mMailTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    // layout_mail only has a click binding and no field, so the reference in layoutMailView is the
    // only way to remove its listener later.
    view = Utils.findRequiredView(source, R.id.layout_mail, "method 'onClick'");
    layoutMailView = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes a second unbind fail at the check above instead
    // of nulling everything again.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAccountTv = null;
    target.mDeptTv = null;
    target.mMailTv = null;
    target.mGenderTv = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    layoutMailView.setOnClickListener(null);
    layoutMailView = null;
  }
}
