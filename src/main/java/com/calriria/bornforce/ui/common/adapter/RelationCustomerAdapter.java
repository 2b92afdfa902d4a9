/*
 * Shows customers that can be linked, one row per CustomerInfoBean, with the name, the mobile
 * number and a type badge whose text, color and background depend on the customer's state.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

/**
 * @描述 选择关联客户 adapter
 */
public class RelationCustomerAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {

    /**
     * The base adapter inflates item_relation_cus for every row and calls convert to fill it.
     */
    public RelationCustomerAdapter() {
        super(R.layout.item_relation_cus);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getMobile());
        TextView textView = helper.getView(R.id.tv_type);
        // State 1 gets the latent label in grey tones and state 2 gets the deal label in blue
        // tones; any other state leaves the badge untouched.
        switch (item.getState()) {
            case 1:
                textView.setText(mContext.getString(R.string.customer_type_latent));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_B5BBC6));
                // ShapeUtils styles the badge with a fill color and an edge color, and the 4 dp
                // and 1 dp sizes are converted to pixels by dp2px.
                ShapeUtils.setSolidStroke(textView, ConvertUtils.dp2px(4),
                        ContextCompat.getColor(mContext, R.color.text_F7F9FC), ConvertUtils.dp2px(1),
                        ContextCompat.getColor(mContext, R.color.split_line));
                break;
            case 2:
                textView.setText(mContext.getString(R.string.customer_type_deal));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_1B88EE));
                ShapeUtils.setSolidStroke(textView, ConvertUtils.dp2px(4),
                        ContextCompat.getColor(mContext, R.color.text_0F1B88EE), ConvertUtils.dp2px(1),
                        ContextCompat.getColor(mContext, R.color.text_87C5FF));
                break;
        }
    }
}
