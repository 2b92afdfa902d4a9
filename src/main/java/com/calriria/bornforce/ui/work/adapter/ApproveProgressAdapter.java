/*
 * Draws the approval flow as a vertical list of steps. Each step shows the person's avatar, name
 * and time, a state label in a state colour, and a state icon. The flow line of the first row is
 * pushed down 10dp, while every other row resets it to 0.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ConvertUtils;

/**
 * Description:审批状况
 */
public class ApproveProgressAdapter extends BaseQuickAdapter<ApproveDetailBean.PermissionFlowMapListBean, BaseViewHolder> {

    public ApproveProgressAdapter() {
        super(R.layout.item_approve_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveDetailBean.PermissionFlowMapListBean item) {
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_time, item.getPermissionTime());

        View viewLine = helper.getView(R.id.view_flow);
        // Layout position 0 is the top of the flow. The else branch is needed because a recycled
        // row would otherwise keep the 10dp offset.
        if (helper.getLayoutPosition() == 0) {
            setMarginTop(viewLine, ConvertUtils.dp2px(10.0F));
        } else {
            setMarginTop(viewLine, ConvertUtils.dp2px(0.0F));
        }

        // The state is a number from 0 to 5. State 0 labels the starting request, 1 shows an empty
        // label and 5 marks a revoked step; these three set the icon INVISIBLE, so it still takes
        // up space. States 2 to 4 show a coloured label with a matching icon.
        switch (item.getPermissionState()) {
            case 0:
                helper.setText(R.id.tv_progress, "发起申请");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_8A94A6));

                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_ing);
                helper.setVisible(R.id.img_progress, false);
                break;
            case 1:
                helper.setText(R.id.tv_progress, "");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_8A94A6));

                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_ing);
                helper.setVisible(R.id.img_progress, false);
                break;
            case 2:
                helper.setText(R.id.tv_progress, "审批中");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_F5A623));

                // setGone with true makes the icon VISIBLE again on a row that was recycled with
                // it hidden.
                helper.setGone(R.id.img_progress, true);
                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_ing);
                break;
            case 3:
                helper.setText(R.id.tv_progress, "审核成功");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_1A86EC));

                helper.setGone(R.id.img_progress, true);
                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_success);
                break;
            case 4:
                helper.setText(R.id.tv_progress, "审核失败");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_F04A5F));

                helper.setGone(R.id.img_progress, true);
                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_fail);
                break;
            case 5:
                helper.setText(R.id.tv_progress, "已撤销");
                helper.setTextColor(R.id.tv_progress, ContextCompat.getColor(mContext, R.color.text_8A94A6));

                helper.setImageResource(R.id.img_progress, R.mipmap.ic_approve_progress_ing);
                helper.setVisible(R.id.img_progress, false);
                break;
        }
    }

    /**
     * Changes only the top margin and keeps the other three. It does nothing when the view's
     * layout params carry no margins. requestLayout makes the new margin take effect.
     */
    private static void setMarginTop(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, margin, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }
}
