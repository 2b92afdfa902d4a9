/*
 * Binds a list of payment types, each showing its label, an icon fetched by that label, and a
 * selected state. The selected row gets a highlight text colour and a visible picker mark, others
 * the normal colour with the mark gone. The divider is hidden under the last row so the list ends
 * without a trailing line.
 */
package com.calriria.bornforce.ui.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.SelectBean;
import com.calriria.bornforce.util.ImageLoader;

public class PaymentTypePickerAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public PaymentTypePickerAdapter() {
        super(R.layout.item_payment_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {

        TextView tvItemName = helper.getView(R.id.tv_item_name);
        ImageView iv_picker = helper.getView(R.id.iv_picker);

        String dataValue = item.getCodeValuePair().getDataValue();
        tvItemName.setText(dataValue);
        // The icon address is built from the display value itself, so a label with no matching
        // image on the server falls back to the content default image.
        String imagePath = "http://image.sample-host.example/images/payment/" + dataValue + ".png";
        ImageLoader.getInstance().showWithContentDefault(mContext,imagePath,(ImageView) helper.getView(R.id.img));

        // Both branches set colour and visibility because recycled rows keep the state of the item
        // they showed last.
        if (item.isSelect()) {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_F5A623));
            iv_picker.setVisibility(View.VISIBLE);
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_new_item));
            iv_picker.setVisibility(View.GONE);
        }
        // Comparing against the data size minus one picks the final row; with one item, position 0
        // hides its only divider.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.view_split).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_split).setVisibility(View.VISIBLE);
        }
    }
}
