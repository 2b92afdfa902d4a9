/*
 * Binds AddTaskActivity's layout into its annotated fields and routes eight clickable views to its
 * single onClick, which tells them apart by view id. The constructor looks up every view as
 * required, so a view that is missing or of another type fails at binding time; it must run after
 * the layout is set. unbind undoes the work once: it clears the activity's twelve view fields,
 * detaches each listener and drops the held views, and a second call throws.
 */
package com.calriria.bornforce.ui.add.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriria.bornforce.R;
import com.calriria.bornforce.view.CustomRatingBar;
import com.calriria.bornforce.view.DateTimePicker;
import com.calriria.bornforce.view.RecordPlayerView;
import com.calriria.bornforce.view.RecordVoiceView;
import com.calriria.bornforce.view.SelectView;

public class AddTaskActivity_ViewBinding implements Unbinder {
    private AddTaskActivity target;
    /**
     * One field per clickable view, kept only so unbind can detach its listener; in the order they
     * are assigned below they hold layout_record, tv_relative_grave, sv_handler, btn_submit,
     * sv_relative_customer, btn_record, iv_delete_audio and iv_scan.
     */
    private View view2131296654;
    private View view2131297088;
    private View view2131296868;
    private View view2131296408;
    private View view2131296873;
    private View view2131296406;
    private View view2131296608;
    private View view2131296627;

    @UiThread
    public AddTaskActivity_ViewBinding(AddTaskActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before it is copied into its own field.
        View view;
        target.mTaskTitleEt = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'mTaskTitleEt'", EditText.class);
        target.mTaskContentEt = Utils.findRequiredViewAsType(source, R.id.et_task_content, "field 'mTaskContentEt'", EditText.class);
        // For views that are both fields and clickable, lookup and cast are split so the same
        // object is assigned to the activity and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.layout_record, "field 'mRecordLayout' and method 'onClick'");
        target.mRecordLayout = Utils.castView(view, R.id.layout_record, "field 'mRecordLayout'", RelativeLayout.class);
        view2131296654 = view;
        // Every listener here is debouncing, so rapid repeat taps on any bound view, submit
        // included, are dropped before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecordVoiceView = Utils.findRequiredViewAsType(source, R.id.bt_record_voice, "field 'mRecordVoiceView'", RecordVoiceView.class);
        target.mRecordPlayerView = Utils.findRequiredViewAsType(source, R.id.pv_audio, "field 'mRecordPlayerView'", RecordPlayerView.class);
        target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPhotoRv'", RecyclerView.class);
        target.mUrgentStateCrb = Utils.findRequiredViewAsType(source, R.id.crb_urgent_state, "field 'mUrgentStateCrb'", CustomRatingBar.class);
        target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.dtp_limit_date, "field 'mTimePicker'", DateTimePicker.class);
        view = Utils.findRequiredView(source, R.id.tv_relative_grave, "field 'mRelativeGraveTv' and method 'onClick'");
        target.mRelativeGraveTv = Utils.castView(view, R.id.tv_relative_grave, "field 'mRelativeGraveTv'", TextView.class);
        view2131297088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_handler, "field 'mHandlerSv' and method 'onClick'");
        target.mHandlerSv = Utils.castView(view, R.id.sv_handler, "field 'mHandlerSv'", SelectView.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_relative_customer, "field 'mSelectCustomer' and method 'onClick'");
        target.mSelectCustomer = Utils.castView(view, R.id.sv_relative_customer, "field 'mSelectCustomer'", SelectView.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views have no field in the activity; they are looked up only to attach the
        // click listener, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_record, "method 'onClick'");
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_audio, "method 'onClick'");
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        view2131296627 = view;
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
        AddTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        // Clearing the activity's fields lets the views be released; the activity must not use
        // them after this point.
        target.mTaskTitleEt = null;
        target.mTaskContentEt = null;
        target.mRecordLayout = null;
        target.mRecordVoiceView = null;
        target.mRecordPlayerView = null;
        target.mPhotoRv = null;
        target.mUrgentStateCrb = null;
        target.mTimePicker = null;
        target.mRelativeGraveTv = null;
        target.mHandlerSv = null;
        target.mSubmitBtn = null;
        target.mSelectCustomer = null;

        // Each listener holds the activity, so detaching it before the view is dropped removes
        // that reference.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131297088.setOnClickListener(null);
        view2131297088 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
    }
}
