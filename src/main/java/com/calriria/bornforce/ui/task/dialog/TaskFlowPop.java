/*
 * Shows a centered popup with a task's name, the approver's department and the approver's name,
 * plus an EditText for a remark that gets the keyboard automatically. Confirm passes the typed
 * remark to the registered OnSelectListener and then clears the field. Cancel clears the field
 * without notifying.
 */
package com.calriria.bornforce.ui.task.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;

public class TaskFlowPop extends BasePopupWindow implements View.OnClickListener {
    OnSelectListener mOnSelectListener;
    private EditText ed_remark;
    private TextView tv_cancel, tv_sure;
    private String taskName;
    private String deptName;
    private String approverName;
    private TextView tv_taskName;
    private TextView tv_approverDeptName;
    private TextView tv_approverName;

    public TaskFlowPop(Context context, String taskName, String deptName, String approverName) {
        super(context);
        // The three strings must be stored before initView, which copies them into the text views.
        this.taskName = taskName;
        this.deptName = deptName;
        this.approverName = approverName;
        initView();
        setPopupGravity(Gravity.CENTER);
        setAdjustInputMethod(true);
        // This call needs ed_remark, so it comes after initView.
        setAutoShowInputMethod(ed_remark, true);
    }

    private void initView() {
        ed_remark = (EditText) findViewById(R.id.ed_remark);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        tv_taskName = ((TextView) findViewById(R.id.tv_taskName));
        tv_approverDeptName = ((TextView) findViewById(R.id.tv_approverDeptName));
        tv_approverName = ((TextView) findViewById(R.id.tv_approverName));
        tv_taskName.setText(taskName);
        tv_approverDeptName.setText(deptName);
        tv_approverName.setText(approverName);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_task_flow);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                ed_remark.setText("");
                dismiss();
                break;
            case R.id.tv_sure:
                // The text is read before the field is cleared; reversing the two steps would
                // always pass an empty remark. setOnSelectListener must have been called first,
                // because a null listener throws here.
                mOnSelectListener.onSelect(ed_remark.getText().toString());
                dismiss();
                ed_remark.setText("");
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    /**
     * Callback for the confirmed remark; an empty string means confirm was tapped without typing.
     */
    public interface OnSelectListener {
        void onSelect(String remark);
    }
}
