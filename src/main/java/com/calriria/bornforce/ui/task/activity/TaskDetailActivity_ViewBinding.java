/*
 * Finds each view of the task detail screen under a root view and stores it, type-checked, in the
 * matching field of TaskDetailActivity. It also routes clicks on five of those views to the
 * activity's single onClick method. The constructor must run after the activity's layout is set,
 * because every lookup is required and throws if the id is absent or the view has another type.
 * unbind reverses all of this: it nulls the injected fields, removes the five listeners and drops
 * the target, so it can run only once per binding.
 */
package com.calriria.bornforce.ui.task.activity;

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

import com.lzy.ninegrid.NineGridView;
import com.calriria.bornforce.R;
import com.calriria.bornforce.view.RecordPlayerView;

/**
 * Keeps the target and every view that got a listener, so unbind can undo exactly what the
 * constructor did.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
     */
    private TaskDetailActivity target;
    /**
     * Each of these five fields holds one clicked view, kept only so unbind can clear its
     * listener; the assignments below pair them, for example this one holds the add-urgent box.
     */
    private View view2131296321;
    private View view2131296333;
    private View view2131296995;
    private View view2131297060;
    private View view2131296557;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity window;
     * the content view must already be set.
     */
    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
        this.target = target;

        // Reused temporary for views that need both a field and a listener, since the plain View
        // reference is stored for unbind before or after the cast.
        View view;
        // Looks up and casts in one step; the quoted description goes into the exception message
        // when the id is missing or the class does not match.
        target.mRecordPlayerView = Utils.findRequiredViewAsType(source, R.id.pv_audio, "field 'mRecordPlayerView'", RecordPlayerView.class);
        // Plain lookup first, then castView, because the uncast view is needed both for the
        // listener and for later cleanup.
        view = Utils.findRequiredView(source, R.id.box_add_urgent, "field 'mBoxAddUrgent' and method 'onClick'");
        target.mBoxAddUrgent = Utils.castView(view, R.id.box_add_urgent, "field 'mBoxAddUrgent'", LinearLayout.class);
        view2131296321 = view;
        // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
        // main thread after the previous one, so a fast double tap reaches onClick once; the
        // clicked view is passed so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_cancel, "field 'mBoxCancel' and method 'onClick'");
        target.mBoxCancel = Utils.castView(view, R.id.box_cancel, "field 'mBoxCancel'", LinearLayout.class);
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are only stored, and need no cleanup beyond nulling the
        // field.
        target.mBoxTaskFlow = Utils.findRequiredViewAsType(source, R.id.box_task_flow, "field 'mBoxTaskFlow'", LinearLayout.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view2131297060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onClick'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        view2131296995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgUrgent = Utils.findRequiredViewAsType(source, R.id.img_urgent, "field 'mImgUrgent'", ImageView.class);
        target.mRvParticipant = Utils.findRequiredViewAsType(source, R.id.rv_participant, "field 'mRvParticipant'", RecyclerView.class);
        target.mRvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'mRvFlow'", RecyclerView.class);
        target.mTvApproverName = Utils.findRequiredViewAsType(source, R.id.tv_approverName, "field 'mTvApproverName'", TextView.class);
        target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_taskName, "field 'mTvTaskName'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mImgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'mImgSex'", ImageView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
        target.mTvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_taskContent, "field 'mTvTaskContent'", TextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'mTvCustomerName'", TextView.class);
        target.mTvCustomerContactTel = Utils.findRequiredViewAsType(source, R.id.tv_customerContactTel, "field 'mTvCustomerContactTel'", TextView.class);
        target.mTvGraveAddress = Utils.findRequiredViewAsType(source, R.id.tv_graveAddress, "field 'mTvGraveAddress'", TextView.class);
        target.mTvAcupointNumber = Utils.findRequiredViewAsType(source, R.id.tv_acupointNumber, "field 'mTvAcupointNumber'", TextView.class);
        target.mTvGraveType = Utils.findRequiredViewAsType(source, R.id.tv_graveType, "field 'mTvGraveType'", TextView.class);
        target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'mNineGridView'", NineGridView.class);
        target.mBoxImgDescribe = Utils.findRequiredViewAsType(source, R.id.box_img_describe, "field 'mBoxImgDescribe'", LinearLayout.class);
        target.mBoxAppendix = Utils.findRequiredViewAsType(source, R.id.box_appendix, "field 'mBoxAppendix'", LinearLayout.class);
        target.mRvAppendix = Utils.findRequiredViewAsType(source, R.id.rv_appendix, "field 'mRvAppendix'", RecyclerView.class);
        // The back image has no field on the activity, so this binding's own reference is the only
        // one kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view2131296557 = view;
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
        // Copies the target into a local and clears the member before the field work, so any later
        // call sees null and throws.
        TaskDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to views in the layout.
        target.mRecordPlayerView = null;
        target.mBoxAddUrgent = null;
        target.mBoxCancel = null;
        target.mBoxTaskFlow = null;
        target.mTvState = null;
        target.mTvNext = null;
        target.mTvFinish = null;
        target.mImgUrgent = null;
        target.mRvParticipant = null;
        target.mRvFlow = null;
        target.mTvApproverName = null;
        target.mTvTaskName = null;
        target.mImgHead = null;
        target.mImgSex = null;
        target.mTvCreateTime = null;
        target.mTvEndTime = null;
        target.mTvTaskContent = null;
        target.mTvCustomerName = null;
        target.mTvCustomerContactTel = null;
        target.mTvGraveAddress = null;
        target.mTvAcupointNumber = null;
        target.mTvGraveType = null;
        target.mNineGridView = null;
        target.mBoxImgDescribe = null;
        target.mBoxAppendix = null;
        target.mRvAppendix = null;

        // Removing the listeners matters because each anonymous listener holds the activity, so
        // the views stop calling back into it.
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131296995.setOnClickListener(null);
        view2131296995 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
    }
}
