/*
 * Wires AddCustomerActivity to its layout by looking up each annotated view by id and assigning it
 * to the activity's fields. Clicks on the source row, the salesman row and the submit button are
 * routed into the activity's single onClick. The one-argument constructor binds against the
 * window's decor view, and unbind reverses every assignment and may run only once.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.SelectView;

public class AddCustomerActivity_ViewBinding implements Unbinder {
    private AddCustomerActivity target;

    /**
     * The submit button has no field on the activity, so these references are the only handle
     * unbind has for removing the click listeners.
     */
    private View viewCustomerSource;
    private View viewSalesman;
    private View viewSubmit;

    @UiThread
    public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type, so a layout change surfaces at bind time rather than as a
        // later null.
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mNameEt'", EditText.class);
        target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.et_customer_mobile, "field 'mMobileEt'", EditText.class);
        target.mIntentionEt = Utils.findRequiredViewAsType(source, R.id.et_customer_intention, "field 'mIntentionEt'", EditText.class);
        target.mBudgetEt = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'mBudgetEt'", EditText.class);
        viewCustomerSource = Utils.findRequiredView(source, R.id.sv_customer_source, "field 'mSourceSv' and method 'onClick'");
        target.mSourceSv = Utils.castView(viewCustomerSource, R.id.sv_customer_source, "field 'mSourceSv'", SelectView.class);
        // The debouncing listener drops a click that arrives before the previous one has been
        // processed, which damps rapid double taps on these rows and on submit.
        viewCustomerSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSalesman = Utils.findRequiredView(source, R.id.sv_relative_salesman, "field 'mSalesmanSv' and method 'onClick'");
        target.mSalesmanSv = Utils.castView(viewSalesman, R.id.sv_relative_salesman, "field 'mSalesmanSv'", SelectView.class);
        viewSalesman.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCustomerActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEt = null;
        target.mMobileEt = null;
        target.mIntentionEt = null;
        target.mBudgetEt = null;
        target.mSourceSv = null;
        target.mSalesmanSv = null;

        viewCustomerSource.setOnClickListener(null);
        viewCustomerSource = null;
        viewSalesman.setOnClickListener(null);
        viewSalesman = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
