/*
 * Shows filter option values, styled by each item's check flag. Checked values get the
 * nav_text_check text colour, a visible check image and a 1 dp stroke in that colour. Unchecked
 * values get the default colour, a hidden check image and a thinner 0.5 dp stroke in
 * text_low_light. Both states share a white fill with a 4 dp size.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {


    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    public FilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        TextView value = helper.getView(R.id.tv_value);
        value.setText(item.getValue());
        // Both branches set colour, image and shape, so a recycled view never keeps the previous
        // item's checked style.
        if (item.isCheck()) {
            value.setTextColor(ContextCompat.getColor(mContext, R.color.nav_text_check));
            // BaseViewHolder.setVisible(false) makes the view INVISIBLE rather than GONE, so the
            // check image keeps its space and the text does not shift between states.
            helper.setVisible(R.id.img_check, true);

            ShapeUtils.setSolidStroke(value, ConvertUtils.dp2px(4),
                    ContextCompat.getColor(mContext, R.color.color_white),
                    ConvertUtils.dp2px(1),
                    ContextCompat.getColor(mContext, R.color.nav_text_check));
        } else {
            value.setTextColor(ContextCompat.getColor(mContext, R.color.nav_text_default));
            helper.setVisible(R.id.img_check, false);

            // dp2px takes a float here, so the half-dp stroke is converted to pixels rather than
            // cut to zero.
            ShapeUtils.setSolidStroke(value, ConvertUtils.dp2px(4),
                    ContextCompat.getColor(mContext, R.color.color_white),
                    ConvertUtils.dp2px(0.5f),
                    ContextCompat.getColor(mContext, R.color.text_low_light));
        }
    }
}
