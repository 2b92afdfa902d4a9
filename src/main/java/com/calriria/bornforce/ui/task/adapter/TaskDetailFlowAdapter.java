/*
 * Renders approval records as a vertical flow with one text line per record. The first row's
 * view_flow gets a 13dp top margin and the last row's a 13dp bottom margin. The two private
 * helpers each replace one margin in place and keep the other three.
 */
package com.calriria.bornforce.ui.task.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.star.tool.util.ConvertUtils;

public class TaskDetailFlowAdapter extends BaseQuickAdapter<TaskDetailBean.ApprovalRecordListBean, BaseViewHolder> {
    public TaskDetailFlowAdapter() {
        super(R.layout.item_task_detail_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailBean.ApprovalRecordListBean item) {
        // Time and name are separated by a space, but name and comment are joined with nothing
        // between them.
        helper.setText(R.id.tv, item.getCreateTime()+ " " + item.getCreatorName() + item.getRecordComment());
        View view = helper.getView(R.id.view_flow);
        // Both margins are set in every branch because rows are recycled, so a view bound at row 0
        // would otherwise keep its top margin at another position. A single-item list takes only
        // the first branch, giving top 13dp and bottom 0.
        if (helper.getLayoutPosition() == 0) {
            setMarginTop(view, ConvertUtils.dp2px(13));
            setMarginBottom(view,ConvertUtils.dp2px(0));
        } else if (helper.getLayoutPosition() == getItemCount()-1) {
            setMarginTop(view, ConvertUtils.dp2px(0));
            setMarginBottom(view,ConvertUtils.dp2px(13));
        } else {
            setMarginTop(view, ConvertUtils.dp2px(0));
            setMarginBottom(view,ConvertUtils.dp2px(0));
        }
    }

    private static void setMarginTop(View view, int topInNew) {
        // Views whose params are not MarginLayoutParams are left unchanged; requestLayout is
        // needed because editing the params object in place starts no new layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            lp.setMargins(lp.leftMargin, topInNew, lp.rightMargin, lp.bottomMargin);
            view.requestLayout();
        }
    }

    private static void setMarginBottom(View view, int bottomInNew) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomInNew);
            view.requestLayout();
        }
    }

}
