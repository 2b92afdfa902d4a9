/*
 * Wires AddFollowOrderActivity to its layout by finding each annotated view by id and assigning it
 * to the activity's fields. Clicks on the type row, customer row, grave text, salesman row, submit
 * button and scan icon are routed into the activity's single onClick. The one-argument constructor
 * binds against the window's decor view. unbind clears every field and listener and may be called
 * only once.
 */
package com.calriria.bornforce.ui.add.activity;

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
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.SelectView;

public class AddFollowOrderActivity_ViewBinding implements Unbinder {
    private AddFollowOrderActivity target;

    /**
     * Six click targets are held here; submit and scan have no activity field, so these references
     * are what unbind uses to remove their listeners.
     */
    private View viewFollowType;
    private View viewSelectCustomer;
    private View viewGrave;
    private View viewSalesman;
    private View viewSubmit;
    private View viewScan;


    @UiThread
    public AddFollowOrderActivity_ViewBinding(AddFollowOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFollowOrderActivity_ViewBinding(final AddFollowOrderActivity target, View source) {
        this.target = target;
        // Views that are both fields and click targets are looked up once with findRequiredView
        // and then checked with castView, which throws, naming the field, if the view has a
        // different type.
        viewFollowType = Utils.findRequiredView(source, R.id.sv_type, "field 'mFollowTypeSv' and method 'onClick'");
        target.mFollowTypeSv = Utils.castView(viewFollowType, R.id.sv_type, "field 'mFollowTypeSv'", SelectView.class);
        viewFollowType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The date and time pickers, the photo grid and the remark box are bound as fields only,
        // with no click handling here.
        target.mFollowDateDtp = Utils.findRequiredViewAsType(source, R.id.dtp_follow_date, "field 'mFollowDateDtp'", DateTimePicker.class);
        target.mFollowTimeDtp = Utils.findRequiredViewAsType(source, R.id.dtp_follow_time, "field 'mFollowTimeDtp'", DateTimePicker.class);
        viewSelectCustomer = Utils.findRequiredView(source, R.id.select_customer, "field 'mSelectCustomer' and method 'onClick'");
        target.mSelectCustomer = Utils.castView(viewSelectCustomer, R.id.select_customer, "field 'mSelectCustomer'", SelectView.class);
        viewSelectCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grave row is a plain TextView that doubles as the grave button; its text is what
        // submit sends as the acupoint number.
        viewGrave = Utils.findRequiredView(source, R.id.tv_relative_grave, "field 'mRelativeGaveTv' and method 'onClick'");
        target.mRelativeGaveTv = Utils.castView(viewGrave, R.id.tv_relative_grave, "field 'mRelativeGaveTv'", TextView.class);
        viewGrave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
        viewSalesman = Utils.findRequiredView(source, R.id.sv_pre_order_salesman, "field 'mRelativeSalesman' and method 'onClick'");
        target.mRelativeSalesman = Utils.castView(viewSalesman, R.id.sv_pre_order_salesman, "field 'mRelativeSalesman'", SelectView.class);
        viewSalesman.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mRemarkEt'", EditText.class);
        // Submit and scan are bound only for clicks; a missing id throws with the method name in
        // the message.
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewScan = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        viewScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFollowOrderActivity target = this.target;
        // Throws on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFollowTypeSv = null;
        target.mFollowDateDtp = null;
        target.mFollowTimeDtp = null;
        target.mSelectCustomer = null;
        target.mRelativeGaveTv = null;
        target.mPhotoRv = null;
        target.mRelativeSalesman = null;
        target.mRemarkEt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listener classes.
        viewFollowType.setOnClickListener(null);
        viewFollowType = null;
        viewSelectCustomer.setOnClickListener(null);
        viewSelectCustomer = null;
        viewGrave.setOnClickListener(null);
        viewGrave = null;
        viewSalesman.setOnClickListener(null);
        viewSalesman = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
    }
}
