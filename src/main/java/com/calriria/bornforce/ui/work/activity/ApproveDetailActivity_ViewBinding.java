/*
 * Binds an ApproveDetailActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity. It also gives the revoke button
 * and the agree and refuse images debounced click listeners, and all three forward to the
 * activity's onClick. Those three views are also kept here so that unbind can remove their
 * listeners later. Binding runs on the UI thread once the layout is in place, and unbind reverses
 * it exactly once, clearing every bound field on the activity and dropping the reference to it.
 */
package com.calriria.bornforce.ui.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.calriria.bornforce.R;
import com.calriria.bornforce.view.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared by unbind, and that null is
   * what makes a second unbind call fail.
   */
  private ApproveDetailActivity target;

  /**
   * Holds the revoke button only so unbind can detach its click listener. The field name carries
   * no meaning beyond that.
   */
  private View view7f0800c0;

  /**
   * Holds the agree image so unbind can detach its listener. No activity field is bound for this
   * view.
   */
  private View view7f0801e0;

  /**
   * Holds the refuse image so unbind can detach its listener. No activity field is bound for this
   * view.
   */
  private View view7f0802a6;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window
   * content rather than one sub-tree.
   */
  @UiThread
  public ApproveDetailActivity_ViewBinding(ApproveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id, and ButterKnife throws an IllegalStateException naming
   * the quoted field if the view is missing or has another type. A layout lacking any one of these
   * ids therefore fails the whole binding, and fields set before the failing lookup stay assigned.
   */
  @UiThread
  public ApproveDetailActivity_ViewBinding(final ApproveDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three clickable views, each of which needs both the raw View
    // and a listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mBoxImgDescribe = Utils.findRequiredViewAsType(source, R.id.box_img_describe, "field 'mBoxImgDescribe'", LinearLayout.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'mNineGridView'", NineGridView.class);
    target.mRvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", RecyclerView.class);
    target.mRvUseCar = Utils.findRequiredViewAsType(source, R.id.rv_use_car, "field 'mRvUseCar'", RecyclerView.class);
    target.mRvReimbursement = Utils.findRequiredViewAsType(source, R.id.rv_reimbursement, "field 'mRvReimbursement'", RecyclerView.class);
    target.mRvAppendix = Utils.findRequiredViewAsType(source, R.id.rv_appendix, "field 'mRvAppendix'", RecyclerView.class);
    target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
    target.mBoxReimbursement = Utils.findRequiredViewAsType(source, R.id.box_reimbursement, "field 'mBoxReimbursement'", LinearLayout.class);
    target.mBoxPayment = Utils.findRequiredViewAsType(source, R.id.box_payment, "field 'mBoxPayment'", LinearLayout.class);
    target.mBoxContract = Utils.findRequiredViewAsType(source, R.id.box_contract, "field 'mBoxContract'", LinearLayout.class);
    target.mBoxGoOut = Utils.findRequiredViewAsType(source, R.id.box_go_out, "field 'mBoxGoOut'", LinearLayout.class);
    target.mBoxBusinessTravel = Utils.findRequiredViewAsType(source, R.id.box_business_travel, "field 'mBoxBusinessTravel'", LinearLayout.class);
    target.mBoxLeave = Utils.findRequiredViewAsType(source, R.id.box_leave, "field 'mBoxLeave'", LinearLayout.class);
    target.mBoxUseCar = Utils.findRequiredViewAsType(source, R.id.box_use_car, "field 'mBoxUseCar'", LinearLayout.class);
    target.mBoxCommonApprove = Utils.findRequiredViewAsType(source, R.id.box_common_approve, "field 'mBoxCommonApprove'", LinearLayout.class);
    target.mTvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
    target.mTvAppendix = Utils.findRequiredViewAsType(source, R.id.tv_appendix, "field 'mTvAppendix'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_headImage, "field 'mImgHead'", CircleImageView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mTvRealName'", TextView.class);
    target.mImgApproveIng = Utils.findRequiredViewAsType(source, R.id.img_approve_ing, "field 'mImgApproveIng'", ImageView.class);
    target.mImgApproveResult = Utils.findRequiredViewAsType(source, R.id.img_approve_result, "field 'mImgApproveResult'", ImageView.class);
    target.mBoxAppendix = Utils.findRequiredViewAsType(source, R.id.box_appendix, "field 'mBoxAppendix'", LinearLayout.class);
    target.mBoxCopyList = Utils.findRequiredViewAsType(source, R.id.box_copy_list, "field 'mBoxCopyList'", LinearLayout.class);
    target.mBoxApproveBtn = Utils.findRequiredViewAsType(source, R.id.box_approve_btn, "field 'mBoxApproveBtn'", LinearLayout.class);
    // The revoke button is both a field and a click target, so it is found as a plain View first
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'mBtnRevoke' and method 'onClick'");
    target.mBtnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'mBtnRevoke'", Button.class);
    // Kept so unbind can remove the listener, because the anonymous listener captures target and
    // would otherwise outlive the binding.
    view7f0800c0 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so the activity must tell them apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // These fields are looked up like the earlier ones, and each one also ends up null after
    // unbind.
    target.expenseTotalAmount = Utils.findRequiredViewAsType(source, R.id.expenseTotalAmount, "field 'expenseTotalAmount'", TextView.class);
    target.payment_reason = Utils.findRequiredViewAsType(source, R.id.payment_reason, "field 'payment_reason'", TextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.paymentAmount, "field 'paymentAmount'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.payDate = Utils.findRequiredViewAsType(source, R.id.payDate, "field 'payDate'", TextView.class);
    target.payObject = Utils.findRequiredViewAsType(source, R.id.payObject, "field 'payObject'", TextView.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.openBank, "field 'openBank'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bankAccount, "field 'bankAccount'", TextView.class);
    target.contractNo = Utils.findRequiredViewAsType(source, R.id.contractNo, "field 'contractNo'", TextView.class);
    target.signDate = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'signDate'", TextView.class);
    target.ourUnit = Utils.findRequiredViewAsType(source, R.id.ourUnit, "field 'ourUnit'", TextView.class);
    target.oppisteUnit = Utils.findRequiredViewAsType(source, R.id.oppisteUnit, "field 'oppisteUnit'", TextView.class);
    target.contactContent = Utils.findRequiredViewAsType(source, R.id.contactContent, "field 'contactContent'", TextView.class);
    target.goOutStartTime = Utils.findRequiredViewAsType(source, R.id.goOutStartTime, "field 'goOutStartTime'", TextView.class);
    target.goOutEndTime = Utils.findRequiredViewAsType(source, R.id.goOutEndTime, "field 'goOutEndTime'", TextView.class);
    target.goOutLong = Utils.findRequiredViewAsType(source, R.id.goOutLong, "field 'goOutLong'", TextView.class);
    target.goOutReason = Utils.findRequiredViewAsType(source, R.id.goOutReason, "field 'goOutReason'", TextView.class);
    target.travelAddress = Utils.findRequiredViewAsType(source, R.id.travelAddress, "field 'travelAddress'", TextView.class);
    target.travelStartTime = Utils.findRequiredViewAsType(source, R.id.travelStartTime, "field 'travelStartTime'", TextView.class);
    target.travelEndTime = Utils.findRequiredViewAsType(source, R.id.travelEndTime, "field 'travelEndTime'", TextView.class);
    target.travelDays = Utils.findRequiredViewAsType(source, R.id.travelDays, "field 'travelDays'", TextView.class);
    target.travelReason = Utils.findRequiredViewAsType(source, R.id.travelReason, "field 'travelReason'", TextView.class);
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", TextView.class);
    target.leaveStartTime = Utils.findRequiredViewAsType(source, R.id.leaveStartTime, "field 'leaveStartTime'", TextView.class);
    target.leaveEndTime = Utils.findRequiredViewAsType(source, R.id.leaveEndTime, "field 'leaveEndTime'", TextView.class);
    target.leaveDays = Utils.findRequiredViewAsType(source, R.id.leaveDays, "field 'leaveDays'", TextView.class);
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leaveReason, "field 'leaveReason'", TextView.class);
    target.userCarReason = Utils.findRequiredViewAsType(source, R.id.userCarReason, "field 'userCarReason'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TextView.class);
    target.returnAddress = Utils.findRequiredViewAsType(source, R.id.returnAddress, "field 'returnAddress'", TextView.class);
    target.useCarStartTime = Utils.findRequiredViewAsType(source, R.id.useCarStartTime, "field 'useCarStartTime'", TextView.class);
    target.useCarEndTime = Utils.findRequiredViewAsType(source, R.id.useCarEndTime, "field 'useCarEndTime'", TextView.class);
    target.permissionTitle = Utils.findRequiredViewAsType(source, R.id.permissionTitle, "field 'permissionTitle'", TextView.class);
    target.permissionContent = Utils.findRequiredViewAsType(source, R.id.permissionContent, "field 'permissionContent'", TextView.class);
    // The agree image has no field on the activity. Only its click is bound, hence the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.img_agree, "method 'onClick'");
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refuse image is bound the same way as the agree image, through the same onClick handler.
    view = Utils.findRequiredView(source, R.id.img_refuse, "method 'onClick'");
    view7f0802a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this method, or fields and
   * listeners here stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApproveDetailActivity target = this.target;
    // A second call, or a call after the target was already released, ends here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, a repeat unbind
    // still sees the bindings as cleared.
    this.target = null;

    // Nulling every view field lets the activity drop its view references once it is unbound.
    target.mTopBar = null;
    target.mBoxImgDescribe = null;
    target.mNineGridView = null;
    target.mRvProgress = null;
    target.mRvUseCar = null;
    target.mRvReimbursement = null;
    target.mRvAppendix = null;
    target.mRvCopy = null;
    target.mBoxReimbursement = null;
    target.mBoxPayment = null;
    target.mBoxContract = null;
    target.mBoxGoOut = null;
    target.mBoxBusinessTravel = null;
    target.mBoxLeave = null;
    target.mBoxUseCar = null;
    target.mBoxCommonApprove = null;
    target.mTvImg = null;
    target.mTvAppendix = null;
    target.mImgHead = null;
    target.mTvRealName = null;
    target.mImgApproveIng = null;
    target.mImgApproveResult = null;
    target.mBoxAppendix = null;
    target.mBoxCopyList = null;
    target.mBoxApproveBtn = null;
    target.mBtnRevoke = null;
    target.expenseTotalAmount = null;
    target.payment_reason = null;
    target.paymentAmount = null;
    target.payType = null;
    target.payDate = null;
    target.payObject = null;
    target.openBank = null;
    target.bankAccount = null;
    target.contractNo = null;
    target.signDate = null;
    target.ourUnit = null;
    target.oppisteUnit = null;
    target.contactContent = null;
    target.goOutStartTime = null;
    target.goOutEndTime = null;
    target.goOutLong = null;
    target.goOutReason = null;
    target.travelAddress = null;
    target.travelStartTime = null;
    target.travelEndTime = null;
    target.travelDays = null;
    target.travelReason = null;
    target.leaveType = null;
    target.leaveStartTime = null;
    target.leaveEndTime = null;
    target.leaveDays = null;
    target.leaveReason = null;
    target.userCarReason = null;
    target.startAddress = null;
    target.returnAddress = null;
    target.useCarStartTime = null;
    target.useCarEndTime = null;
    target.permissionTitle = null;
    target.permissionContent = null;

    // Each listener is detached before its view field is dropped, so the views no longer reach the
    // activity through the captured target.
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
  }
}
