/*
 * Binds the relative-grave choice list, showing each grave's acupoint number with a tinted
 * background and a right-side mark when the item is selected. The divider under the last row is
 * hidden.
 */
package com.calriria.bornforce.ui.add.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;

public class RelativeGraveAdapter extends BaseQuickAdapter<RelativeGraveBean, BaseViewHolder> {

    public RelativeGraveAdapter() {
        super(R.layout.item_relative_grave);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeGraveBean item) {

        if (item.isSelect()) {
            // The literal is an ARGB colour with alpha 0x0F, a very faint tint; the else branch
            // resets to white since recycled rows keep their previous background.
            helper.getView(R.id.rl_content).setBackgroundColor(0x0FF5A623);
            helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_content).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.iv_right).setVisibility(View.GONE);
        }

        ((TextView)helper.getView(R.id.tv_grave_code)).setText(item.getAcupointNumber());


        // Layout position equal to the data size minus one marks the final row, so its divider
        // goes; every other row shows one.
        if (helper.getLayoutPosition() == mData.size()-1){
            helper.getView(R.id.view_split).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view_split).setVisibility(View.VISIBLE);
        }
    }


}
