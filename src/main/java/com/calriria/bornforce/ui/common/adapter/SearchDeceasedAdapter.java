/*
 * Lists deceased search results, one row per DeceasedBean, showing the occupant's name and
 * address.
 */
package com.calriria.bornforce.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.DeceasedBean;

/**
 * @描述 搜索逝者 adapter
 */
public class SearchDeceasedAdapter extends BaseQuickAdapter<DeceasedBean, BaseViewHolder> {

    public SearchDeceasedAdapter() {
        // Reuses the deposit search row layout, so the occupant name goes into tv_tombOwnersName
        // and the address into tv_ashesRackPositio.
        super(R.layout.item_search_deposit);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeceasedBean item) {
        helper.setText(R.id.tv_tombOwnersName, item.getTombOccupantName());
        helper.setText(R.id.tv_ashesRackPositio, item.getAddress());
    }
}
