/*
 * Shows each attachment's file name in an item_approve_appendix row and styles that row's look
 * button.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

/**
 * Description:审核详情中的附件
 */
public class ApproveAppendixAdapter extends BaseQuickAdapter<ApproveAppendixBean, BaseViewHolder> {

    public ApproveAppendixAdapter() {
        super(R.layout.item_approve_appendix);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveAppendixBean item) {
        helper.setText(R.id.tv_name, item.getFileName());

        View tvLook = helper.getView(R.id.tv_look);
        // Styles the look button in code through ShapeUtils, with fill colour text_FDFDFD and
        // stroke colour text_B5BBC6. The 4dp and 1dp sizes are converted to pixels for the screen
        // density.
        ShapeUtils.setSolidStroke(tvLook, ConvertUtils.dp2px(4.0F), ContextCompat.getColor(mContext, R.color.text_FDFDFD), ConvertUtils.dp2px(1.0F), ContextCompat.getColor(mContext, R.color.text_B5BBC6));
    }
}
