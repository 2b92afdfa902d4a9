/*
 * Binds headstone inscription records: park, acupoint, address, construction number and customer.
 * It also sets a state icon chosen from the inscription state code.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;

public class GraveStoneListAdapter extends BaseQuickAdapter<GraveStoneBean, BaseViewHolder> {
    public GraveStoneListAdapter() {
        super(R.layout.item_grave_stone);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraveStoneBean item) {
        helper.setText(R.id.tv_parkName, item.getParkName());//公墓
        helper.setText(R.id.tv_acupointNumber, item.getAcupointNumber());//穴位
        helper.setText(R.id.tv_address, item.getAddress());//地址
        helper.setText(R.id.tv_constructionNo, item.getConstructionNo());//施工号
        helper.setText(R.id.tv_customerName, item.getCustomerName());//客户
        //设置状态
        ImageView imageView = helper.getView(R.id.img_state);
        // Codes 1, 2 and 3 map to the unconfirmed, confirmed and inscribed icons. Any other value
        // sets nothing, so the view keeps whatever image the layout or a recycled row left.
        switch (item.getInscriptionState()) {
            case 1://未反馈
                imageView.setImageResource(R.mipmap.ic_grave_stone_no_sure);
                break;
            case 2://已确认
                imageView.setImageResource(R.mipmap.ic_grave_stone_sure);
                break;
            case 3://已落字
                imageView.setImageResource(R.mipmap.ic_grave_stone_has_distribute);
                break;
        }
    }
}
