/*
 * Binds each deposit record to a row with its number, storage spot, ashes-rack number and
 * position, owner name and validity end date.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.DepositBean;

public class DepositListAdapter extends BaseQuickAdapter<DepositBean.DepositListBean, BaseViewHolder> {


    public DepositListAdapter() {
        super(R.layout.item_deposit);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBean.DepositListBean item) {


        helper.setText(R.id.tv_depositNo, item.getDepositNo());                                 // 寄存编号
        // Storage joins layer and column with the Chinese unit words, e.g. layer 3 and column 5
        // display as "3层/5列".
        helper.setText(R.id.tv_storage, item.getStorageLayer() + "层/" + item.getStorageColumn() + "列");// 存放位置
        helper.setText(R.id.tv_ashesRackNo, item.getAshesRackNo()); // 骨灰架编号
        helper.setText(R.id.tv_tombOwnersName, item.getTombOwnersName()); // 主人姓名
        helper.setText(R.id.tv_ashesRackPositio, item.getAshesRackPositio()); // 骨灰架位置
        // The end time is formatted into the deposit_term_of_validity string resource.
        helper.setText(R.id.tv_depositEndTime, String.format(mContext.getString(R.string.deposit_term_of_validity), item.getDepositEndTime()));// 有效期至
    }
}
