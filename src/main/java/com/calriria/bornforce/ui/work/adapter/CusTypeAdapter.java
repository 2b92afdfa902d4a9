/*
 * Lists customers in the same row layout that the indexable customer list uses for content rows,
 * showing name and mobile number with a styled follow button.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

public class CusTypeAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {

    public CusTypeAdapter() {
        super(R.layout.item_cus_mamage_type2_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getMobile());
        ShapeUtils.setSolidStroke(helper.getView(R.id.tv_follow), ConvertUtils.dp2px(4),
                ContextCompat.getColor(mContext, R.color.color_white),
                ConvertUtils.dp2px(0.5f),
                ContextCompat.getColor(mContext, R.color.text_F85637));
        // Routes follow-button taps to the adapter's item-child click listener, which receives the
        // view and the position, rather than to a callback in this class.
        helper.addOnClickListener(R.id.tv_follow);
    }
}
