/*
 * Lists deposit search results, one row per DepositBean.DepositListBean, showing the tomb owner's
 * name and the ashes rack position.
 */
package com.calriria.bornforce.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.DepositBean;

/**
 * @描述 搜索寄存 adapter
 */
public class SearchDepositAdapter extends BaseQuickAdapter<DepositBean.DepositListBean, BaseViewHolder> {

    public SearchDepositAdapter() {
        // Shares item_search_deposit with SearchDeceasedAdapter, so both searches render rows with
        // the same two text views.
        super(R.layout.item_search_deposit);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBean.DepositListBean item) {
        helper.setText(R.id.tv_tombOwnersName, item.getTombOwnersName());
        helper.setText(R.id.tv_ashesRackPositio, item.getAshesRackPositio());
    }
}
