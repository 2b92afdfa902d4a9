/*
 * Binds the feedback screen's six views by id into TaskDetailFeedBackActivity fields, and sends
 * clicks on the submit text to the activity's onClick. unbind must be called at most once: it
 * nulls those fields, removes the listener and clears the target.
 */
package com.calriria.bornforce.ui.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.ninegrid.NineGridView;
import com.calriria.bornforce.R;

/**
 * Keeps the target and the one clicked view, so unbind can undo the listener as well as the field
 * assignments.
 */
public class TaskDetailFeedBackActivity_ViewBinding implements Unbinder {
    private TaskDetailFeedBackActivity target;

    private View view2131297108;

    @UiThread
    public TaskDetailFeedBackActivity_ViewBinding(TaskDetailFeedBackActivity target) {
        // Searches the whole window from the decor view, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailFeedBackActivity_ViewBinding(final TaskDetailFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class.
        target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_taskName, "field 'mTvTaskName'", TextView.class);
        target.mTvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_taskContent, "field 'mTvTaskContent'", TextView.class);
        target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
        target.mRvImgAdd = Utils.findRequiredViewAsType(source, R.id.rv_img_add, "field 'mRvImgAdd'", RecyclerView.class);
        target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'mNineGridView'", NineGridView.class);
        target.mBoxImgDescribe = Utils.findRequiredViewAsType(source, R.id.box_img_describe, "field 'mBoxImgDescribe'", LinearLayout.class);
        // The submit text has no field on the activity, so only this binding keeps a reference to
        // it, for detaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131297108 = view;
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
        // Clearing the target first makes a repeated unbind throw instead of touching fields
        // twice.
        TaskDetailFeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTaskName = null;
        target.mTvTaskContent = null;
        target.edFeedback = null;
        target.mRvImgAdd = null;
        target.mNineGridView = null;
        target.mBoxImgDescribe = null;

        // Detaching the listener drops its hold on the activity, so taps can no longer reach it.
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
    }
}
