/*
 * Binds appointment records as timeline rows showing the date, customer name and phone number. The
 * row's position in the list sets the time marker's top margin and the content's bottom margin,
 * through the two margin helpers.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.PreOrderBean;
import com.star.tool.util.ConvertUtils;

public class PreorderRecordAdapter extends BaseQuickAdapter<PreOrderBean.AppointmentListBean, BaseViewHolder> {
    public PreorderRecordAdapter() {
        super(R.layout.item_preorder_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderBean.AppointmentListBean item) {
        helper.setText(R.id.tv_data, item.getMakeTime());
        helper.setText(R.id.tv_customerName, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getTel());

        View viewTime = helper.getView(R.id.view_time);
        View boxContent = helper.getView(R.id.box_content);
        //根据位置来设置间距
        if (helper.getLayoutPosition() == 0) {//第一条
            setMarginTop(viewTime, ConvertUtils.dp2px(10));
            setMarginBottom(boxContent, ConvertUtils.dp2px(33));
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {//最后一条
            setMarginTop(viewTime, 0);
            setMarginBottom(boxContent, ConvertUtils.dp2px(139));
        } else {//中间
            setMarginTop(viewTime, 0);
            setMarginBottom(boxContent, ConvertUtils.dp2px(33));
        }
    }

    /**
     * Change a view's MarginTop in PX.
     *
     * @param v      The View,MUST have a parent View.
     * @param margin int.MarginTop in pixel.
     */
    private static void setMarginTop(final View v, final int margin) {
        // Margins exist only on MarginLayoutParams; any other params type is left untouched.
        // requestLayout is needed because changing the params in place does not by itself trigger
        // a new layout.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.setMargins(mlp.leftMargin, margin, mlp.rightMargin, mlp.bottomMargin);
            v.requestLayout();
        }
    }

    /**
     * Change a view's MarginBottom in PX.
     *
     * @param v      The View,MUST have a parent View.
     * @param margin int.MarginBottom in pixel.
     */
    private static void setMarginBottom(final View v, final int margin) {
        // Same as setMarginTop, but it keeps left, top and right and replaces only the bottom
        // margin.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, margin);
            v.requestLayout();
        }
    }
}
