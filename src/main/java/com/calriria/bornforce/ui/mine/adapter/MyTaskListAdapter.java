/*
 * Fills each item_my_task row from a TaskBean: the operator's avatar, name and department, the
 * task content, the remaining time, an urgency icon chosen by alert state and a status badge
 * chosen by task state. BaseQuickAdapter calls convert for every row it binds, and rows are
 * reused, so each varying view is set again on every call. An alert state outside 0–3 leaves the
 * urgency icon untouched. A task state outside 1–5 leaves both the badge and the overlay box
 * untouched.
 */
package com.calriria.bornforce.ui.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.util.ImageLoader;

/**
 * 我的任务适配器
 */

public class MyTaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * The only constructor just supplies the row layout; the list data is given later through the
     * base adapter.
     */
    public MyTaskListAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {

        // The avatar URL goes into iv_head through the app's ImageLoader, with mContext supplied
        // by the base adapter.
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) (helper.getView(R.id.iv_head)));
        helper.setText(R.id.tv_name, item.getOperatorName());
        helper.setText(R.id.tv_group, item.getDeptName());
        // Each alert state 0–3 maps to its own urgency image; there is no default branch.
        switch (item.getAlertState()) {
            case 0:
                helper.setImageResource(R.id.iv_urgent, R.mipmap.ic_task_list_urgent0);
                break;
            case 1:
                helper.setImageResource(R.id.iv_urgent, R.mipmap.ic_task_list_urgent1);
                break;
            case 2:
                helper.setImageResource(R.id.iv_urgent, R.mipmap.ic_task_list_urgent2);
                break;
            case 3:
                helper.setImageResource(R.id.iv_urgent, R.mipmap.ic_task_list_urgent3);
                break;
        }
        helper.setText(R.id.tv_content, item.getTaskContent());
        // The remaining-time value is appended as it is after the "剩余" prefix, so its format comes
        // from the bean.
        helper.setText(R.id.tv_time, "剩余" + item.getRemainingTime());


        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        View boxView = helper.getView(R.id.box_transparent);


        // States 1 and 2 hide both the badge and the overlay, states 3 and 4 show a badge with no
        // overlay, and state 5 shows both.
        switch (item.getState()) {
            case 1:
            case 2: {
                tvState.setVisibility(View.GONE);
                boxView.setVisibility(View.GONE);
                break;
            }
            //完结
            case 3: {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("完结");
                tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_finish));
                boxView.setVisibility(View.GONE);
                break;
            }
            //延期
            case 4: {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("延期");
                tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_dalay));
                boxView.setVisibility(View.GONE);
                break;
            }
            //取消
            case 5: {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("取消");
                tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_task_state_cancel));
                // Cancelled is the only state that makes box_transparent visible over the row.
                boxView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
