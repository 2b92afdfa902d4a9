/*
 * Binds each TaskBean to a task list row: head image, operator and department names, content,
 * remaining time, an urgency icon chosen by alert state and a status label chosen by task state.
 * The task state also decides whether the box_transparent overlay covers the row.
 */
package com.calriria.bornforce.ui.task.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.util.ImageLoader;

public class TaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.img_head));

        helper.setText(R.id.tv_approverName, item.getOperatorName());
        helper.setText(R.id.tv_depart_name, item.getDeptName());
        helper.setText(R.id.tv_task_content, item.getTaskContent());
        // The remaining time is prefixed with the word for "remaining", so a value of 3 shows as
        // 剩余3.
        helper.setText(R.id.tv_time, "剩余" + item.getRemainingTime());
        helper.setText(R.id.tv_operatorName, item.getOperatorName());
        // Alert states 0 to 3 each map to their own icon; any other value sets no image and leaves
        // img_urgent unchanged.
        switch (item.getAlertState()) {
            case 0:
                helper.setImageResource(R.id.img_urgent, R.mipmap.ic_task_list_urgent0);
                break;
            case 1:
                helper.setImageResource(R.id.img_urgent, R.mipmap.ic_task_list_urgent1);
                break;
            case 2:
                helper.setImageResource(R.id.img_urgent, R.mipmap.ic_task_list_urgent2);
                break;
            case 3:
                helper.setImageResource(R.id.img_urgent, R.mipmap.ic_task_list_urgent3);
                break;
        }
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        View box_transparent = helper.getView(R.id.box_transparent);
        // State 2 (in progress) hides both the label and the overlay. States 3 (finished) and 4
        // (delayed) show the label with their own background, and state 5 (cancelled) also shows
        // the overlay. Other states change neither view.
        switch (item.getState()) {
            case 2://进行中
                tv_state.setVisibility(View.GONE);
                box_transparent.setVisibility(View.GONE);
                break;
            case 3://完结
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("完结");
                tv_state.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_finish));
                box_transparent.setVisibility(View.GONE);
                break;
            case 4://延期
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("延期");
                tv_state.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_dalay));
                box_transparent.setVisibility(View.GONE);
                break;
            case 5://取消
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("取消");
                tv_state.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_cancel));
                box_transparent.setVisibility(View.VISIBLE);
                break;
        }
    }
}
