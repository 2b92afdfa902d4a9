/*
 * Connects a PersonDetailActivity to its layout. It finds ten views by id and stores them in the
 * activity's fields, and gives four views a debouncing click listener that forwards to the
 * activity's single onClick. Two of the clickable views, the role layout and the forbid-login
 * icon, are also stored as activity fields. The delete and reset-password icons are held only
 * here, so their listeners can be removed later. unbind reverses all of this and may run only
 * once.
 */
package com.calriria.bornforce.ui.contact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  /**
   * Clickable views are kept in this class, separate from the activity fields, so unbind can
   * detach their listeners.
   */
  private View layoutRoleView;

  private View ivForbidLoginView;

  private View ivDeleteUserView;

  private View ivResetPasswordView;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mGroupName'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mMailTv = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mMailTv'", TextView.class);
    target.mItemGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_item_gender, "field 'mItemGenderTv'", TextView.class);
    // Found once as a plain View so the same reference can be cast for the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_role, "field 'mRoleLayout' and method 'onClick'");
    target.mRoleLayout = Utils.castView(view, R.id.layout_role, "field 'mRoleLayout'", LinearLayout.class);
    layoutRoleView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mButtonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_forbid_login, "field 'mForbidLoginIv' and method 'onClick'");
    target.mForbidLoginIv = Utils.castView(view, R.id.iv_forbid_login, "field 'mForbidLoginIv'", ImageView.class);
    ivForbidLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a listener is needed here; the activity has no field for this icon.
    view = Utils.findRequiredView(source, R.id.iv_delete_user, "method 'onClick'");
    ivDeleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset_password, "method 'onClick'");
    ivResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailActivity target = this.target;
    // Guards against a second call, since every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mGenderTv = null;
    target.mGroupName = null;
    target.mPhoneTv = null;
    target.mMailTv = null;
    target.mItemGenderTv = null;
    target.mRoleLayout = null;
    target.mButtonLayout = null;
    target.mForbidLoginIv = null;

    // Removing each listener drops its captured reference to the activity before the view
    // reference itself is cleared.
    layoutRoleView.setOnClickListener(null);
    layoutRoleView = null;
    ivForbidLoginView.setOnClickListener(null);
    ivForbidLoginView = null;
    ivDeleteUserView.setOnClickListener(null);
    ivDeleteUserView = null;
    ivResetPasswordView.setOnClickListener(null);
    ivResetPasswordView = null;
  }
}
