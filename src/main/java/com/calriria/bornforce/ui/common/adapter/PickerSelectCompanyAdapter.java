/*
 * Binds company choices into a picker list, one row per RegisterResp.CompanyBean, showing the
 * company name, marking a checked company with an accent text color and a visible icon, and hiding
 * the divider under the last row.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.RegisterResp;

/**
 * @描述 选择公司 adapter
 */
public class PickerSelectCompanyAdapter extends BaseQuickAdapter<RegisterResp.CompanyBean, BaseViewHolder> {

    public PickerSelectCompanyAdapter() {
        super(R.layout.item_picker);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterResp.CompanyBean item) {
        TextView tvContent = helper.getView(R.id.tv_item_name);
        ImageView imageView = helper.getView(R.id.iv_picker);
        tvContent.setText(item.getCompanyName());
        // The check flag is read from the bean on every bind, so a selection change shows only
        // after the caller updates the flag and the row is bound again.
        if (item.isCheck()) {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_F5A623));
            imageView.setVisibility(View.VISIBLE);
        } else {
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_new_item));
            imageView.setVisibility(View.GONE);
        }

        // Both branches set visibility because row views are reused; with three companies, only
        // position 2 hides the divider.
        if(helper.getAdapterPosition() == mData.size()-1){
            helper.getView(R.id.view_split).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view_split).setVisibility(View.VISIBLE);
        }

    }
}
