/*
 * Binds selectable code/value options. Each row shows the option's value text and marks selected
 * items with the text_F5A623 colour and a visible picker icon. The split line is removed on the
 * last row.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.SelectBean;

public class PickerAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    public PickerAdapter() {
        super(R.layout.item_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {

        TextView tvItemName = helper.getView(R.id.tv_item_name);
        ImageView ivPicker = helper.getView(R.id.iv_picker);
        tvItemName.setText(item.getCodeValuePair().getDataValue());
        // Colour and icon are set in both branches, so a recycled row never keeps another item's
        // selected look.
        if (item.isSelect()) {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_F5A623));
            ivPicker.setVisibility(View.VISIBLE);
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_new_item));
            ivPicker.setVisibility(View.GONE);
        }
        // The adapter position is compared with the data size, and the last row's split is GONE,
        // so it takes no space.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.view_split).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_split).setVisibility(View.VISIBLE);
        }
    }
}
