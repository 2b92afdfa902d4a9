/*
 * Lists a grave's burial slots. Each row shows the occupant's name and burial time, or dashes,
 * together with an outlined label saying whether that slot is buried.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

/**
 * 穴位信息-安葬情况
 */
public class GraveBuryConditionAdapter extends BaseQuickAdapter<GraveDetailWrapperBean.BurialListBean, BaseViewHolder> {
    public GraveBuryConditionAdapter() {
        super(R.layout.item_grave_bury_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraveDetailWrapperBean.BurialListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvState = helper.getView(R.id.tv_state);
        // Only state -1 counts as unburied; any other value, including 0, is drawn as buried. Both
        // branches set the stroke, text, color and gravity, because holders are recycled and a
        // setting left from a previous row would otherwise show through.
        if (item.getState() == -1) {//未安葬
            ShapeUtils.setStroke(tvState, ConvertUtils.dp2px(4), ConvertUtils.dp2px(1), ContextCompat.getColor(mContext, R.color.text_B5BBC6));
            tvState.setText("未落葬");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_B5BBC6));
            tvName.setGravity(Gravity.CENTER);
            tvName.setText("--");
            tvTime.setText("--");
        } else {//已安葬
            ShapeUtils.setStroke(tvState, ConvertUtils.dp2px(4), ConvertUtils.dp2px(1), ContextCompat.getColor(mContext, R.color.text_F75637));
            tvState.setText("已落葬");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_F75637));
            // Left alignment for a real name, versus the centered "--" used for an empty slot.
            tvName.setGravity(Gravity.LEFT);
            tvName.setText(item.getTombOccupantName());//姓名
            tvTime.setText(item.getBurialTime());//时间
        }

    }
}
