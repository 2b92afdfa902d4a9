/*
 * Binds the views of AddReimbursementActivity's layout into its fields, sends submit-button clicks
 * to its onClick, and undoes both in unbind. The constructor must run after the activity's content
 * view is set, because every lookup is required and fails if the view is absent or of another
 * type. unbind may run once only, since a second call throws.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;

public class AddReimbursementActivity_ViewBinding implements Unbinder {
    private AddReimbursementActivity target;
    /**
     * Kept only so unbind can detach the click listener that was set on the submit button.
     */
    private View view2131296408;

    @UiThread
    public AddReimbursementActivity_ViewBinding(AddReimbursementActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's whole view tree is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReimbursementActivity_ViewBinding(final AddReimbursementActivity target, View source) {
        this.target = target;

        View view;
        target.mRvReimbursement = Utils.findRequiredViewAsType(source, R.id.rv_reimbursement, "field 'mRvReimbursement'", RecyclerView.class);
        target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
        target.mRvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'mRvApprover'", RecyclerView.class);
        target.mRvCopy = Utils.findRequiredViewAsType(source, R.id.rv_copy, "field 'mRvCopy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        view2131296408 = view;
        // The debouncing listener drops repeat taps that arrive before the previous one is
        // handled, so a quick double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddReimbursementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above instead of
        // touching released views.
        this.target = null;

        target.mRvReimbursement = null;
        target.mPhotoRv = null;
        target.mRvApprover = null;
        target.mRvCopy = null;
        target.mBtnSubmit = null;
        target.mSv = null;

        // Removing the listener drops the anonymous class's reference to the activity so the
        // activity can be collected.
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
    }
}
