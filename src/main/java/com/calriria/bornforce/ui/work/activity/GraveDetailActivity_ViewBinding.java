/*
 * Binds GraveDetailActivity's layout views into its fields and sends taps on nine views to the
 * activity's single onClick(View), which tells them apart by view id. The constructor looks up
 * every view from a root view, fails if a required id is missing or has the wrong type, and keeps
 * its own references to the clickable views. unbind() later nulls the activity's fields and
 * detaches those listeners, so it must run at most once, after the constructor. The nine kept View
 * fields are shared by the two methods: the constructor sets them and unbind() clears them.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class GraveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private GraveDetailActivity target;

  /**
   * Each of these View fields holds a view that was given a click listener, so unbind() can remove
   * it later; the activity's own fields are nulled first and cannot be used for this.
   */
  private View boxUnlockView;

  private View boxRemindUserView;

  private View boxUserInfoView;

  private View boxTendingRecordView;

  private View boxStoneDetailView;

  private View boxBuryProgressView;

  private View imgBackView;

  private View tvAddLookView;

  private View tvLockView;

  @UiThread
  public GraveDetailActivity_ViewBinding(GraveDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content view, and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraveDetailActivity_ViewBinding(final GraveDetailActivity target, View source) {
    this.target = target;

    // One local reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts it to the given class; the
    // quoted text only names the field in the failure message.
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
    target.mBox = Utils.findRequiredViewAsType(source, R.id.box, "field 'mBox'", LinearLayout.class);
    target.mBoxLock = Utils.findRequiredViewAsType(source, R.id.box_lock, "field 'mBoxLock'", LinearLayout.class);
    // For views that are both stored and clickable, the lookup and the cast are split so the same
    // View can also be kept for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.box_unlock, "field 'mBoxUnlock' and method 'onClick'");
    target.mBoxUnlock = Utils.castView(view, R.id.box_unlock, "field 'mBoxUnlock'", TextView.class);
    boxUnlockView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches target.onClick
    // once; every listener in this constructor forwards the tapped view, and the activity switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBoxTakeLook = Utils.findRequiredViewAsType(source, R.id.box_take_look, "field 'mBoxTakeLook'", LinearLayout.class);
    target.mBoxPrice = Utils.findRequiredViewAsType(source, R.id.box_price, "field 'mBoxPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.box_remind_user, "field 'mBoxRemind_user' and method 'onClick'");
    target.mBoxRemind_user = Utils.castView(view, R.id.box_remind_user, "field 'mBoxRemind_user'", LinearLayout.class);
    boxRemindUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_user_info, "field 'mBoxUserInfo' and method 'onClick'");
    target.mBoxUserInfo = Utils.castView(view, R.id.box_user_info, "field 'mBoxUserInfo'", LinearLayout.class);
    boxUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_tending_record, "field 'mBoxTendingRecord' and method 'onClick'");
    target.mBoxTendingRecord = Utils.castView(view, R.id.box_tending_record, "field 'mBoxTendingRecord'", LinearLayout.class);
    boxTendingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_stone_detail, "field 'mBoxStoneDetail' and method 'onClick'");
    target.mBoxStoneDetail = Utils.castView(view, R.id.box_stone_detail, "field 'mBoxStoneDetail'", LinearLayout.class);
    boxStoneDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_bury_progress, "field 'mBoxBuryProgress' and method 'onClick'");
    target.mBoxBuryProgress = Utils.castView(view, R.id.box_bury_progress, "field 'mBoxBuryProgress'", LinearLayout.class);
    boxBuryProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBoxBuryCondition = Utils.findRequiredViewAsType(source, R.id.box_bury_condition, "field 'mBoxBuryCondition'", LinearLayout.class);
    target.mTvGraveTitle = Utils.findRequiredViewAsType(source, R.id.tv_graveTitle, "field 'mTvGraveTitle'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_parkName, "field 'mTvParkName'", TextView.class);
    target.mTvTotalAmout = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'mTvTotalAmout'", TextView.class);
    target.mTvAreaSize = Utils.findRequiredViewAsType(source, R.id.tv_areaSize, "field 'mTvAreaSize'", TextView.class);
    target.mTvSubParkName = Utils.findRequiredViewAsType(source, R.id.tv_subParkName, "field 'mTvSubParkName'", TextView.class);
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    target.mTvGraveStyle = Utils.findRequiredViewAsType(source, R.id.tv_graveStyle, "field 'mTvGraveStyle'", TextView.class);
    // The field name and the layout id differ here (mTvGreenSize comes from tv_offorestedArea);
    // renaming either means changing this line too.
    target.mTvGreenSize = Utils.findRequiredViewAsType(source, R.id.tv_offorestedArea, "field 'mTvGreenSize'", TextView.class);
    target.mTvGraveType = Utils.findRequiredViewAsType(source, R.id.tv_graveType, "field 'mTvGraveType'", TextView.class);
    target.mTvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'mTvOrientation'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvGraveNo = Utils.findRequiredViewAsType(source, R.id.tv_graveNo, "field 'mTvGraveNo'", TextView.class);
    target.mTvGraveQrCode = Utils.findRequiredViewAsType(source, R.id.tv_graveQrCode, "field 'mTvGraveQrCode'", TextView.class);
    target.mTvRecently = Utils.findRequiredViewAsType(source, R.id.tv_recently, "field 'mTvRecently'", TextView.class);
    target.mTvLatent = Utils.findRequiredViewAsType(source, R.id.tv_latent, "field 'mTvLatent'", TextView.class);
    target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
    target.mRvBuryCondition = Utils.findRequiredViewAsType(source, R.id.rv_bury_condition, "field 'mRvBuryCondition'", RecyclerView.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mBoxGraveQrCode = Utils.findRequiredViewAsType(source, R.id.box_graveQrCode, "field 'mBoxGraveQrCode'", LinearLayout.class);
    target.mBoxSubParkName = Utils.findRequiredViewAsType(source, R.id.box_subParkName, "field 'mBoxSubParkName'", LinearLayout.class);
    target.mBoxGreenArea = Utils.findRequiredViewAsType(source, R.id.box_offorestedArea, "field 'mBoxGreenArea'", LinearLayout.class);
    // img_back, tv_add_look and tv_lock have no activity field; they only get a listener, so the
    // kept View is the only reference to them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_look, "method 'onClick'");
    tvAddLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock, "method 'onClick'");
    tvLockView = view;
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
    GraveDetailActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing, because target was cleared
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above trips even if a later
    // step throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer points at views of a layout
    // that is being torn down.
    target.mImgState = null;
    target.mBox = null;
    target.mBoxLock = null;
    target.mBoxUnlock = null;
    target.mBoxTakeLook = null;
    target.mBoxPrice = null;
    target.mBoxRemind_user = null;
    target.mBoxUserInfo = null;
    target.mBoxTendingRecord = null;
    target.mBoxStoneDetail = null;
    target.mBoxBuryProgress = null;
    target.mBoxBuryCondition = null;
    target.mTvGraveTitle = null;
    target.mTvParkName = null;
    target.mTvTotalAmout = null;
    target.mTvAreaSize = null;
    target.mTvSubParkName = null;
    target.mTvMaterial = null;
    target.mTvGraveStyle = null;
    target.mTvGreenSize = null;
    target.mTvGraveType = null;
    target.mTvOrientation = null;
    target.mTvAddress = null;
    target.mTvGraveNo = null;
    target.mTvGraveQrCode = null;
    target.mTvRecently = null;
    target.mTvLatent = null;
    target.mTvRecent = null;
    target.mRvBuryCondition = null;
    target.mImgBg = null;
    target.mBoxGraveQrCode = null;
    target.mBoxSubParkName = null;
    target.mBoxGreenArea = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener; each kept reference is then dropped.
    boxUnlockView.setOnClickListener(null);
    boxUnlockView = null;
    boxRemindUserView.setOnClickListener(null);
    boxRemindUserView = null;
    boxUserInfoView.setOnClickListener(null);
    boxUserInfoView = null;
    boxTendingRecordView.setOnClickListener(null);
    boxTendingRecordView = null;
    boxStoneDetailView.setOnClickListener(null);
    boxStoneDetailView = null;
    boxBuryProgressView.setOnClickListener(null);
    boxBuryProgressView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAddLookView.setOnClickListener(null);
    tvAddLookView = null;
    tvLockView.setOnClickListener(null);
    tvLockView = null;
  }
}
