/*
 * Multi-type adapter for the communication list: each item's type picks one of three row layouts,
 * and no item fields are bound into the rows.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.work.adapter.multi.CusManageType1MultipleItem;

import java.util.List;

/**
 * 沟通
 */
public class CusManageType1Adapter extends BaseMultiItemQuickAdapter<CusManageType1MultipleItem, BaseViewHolder> {


    public CusManageType1Adapter(List<CusManageType1MultipleItem> list) {
        super(list);

        // Item types must be 1, 2 or 3, mapping to the week, customer and earlier layouts.
        addItemType(1, R.layout.item_cus_mamage_type1_week);
        addItemType(2, R.layout.item_cus_mamage_type1_customer);
        addItemType(3, R.layout.item_cus_mamage_type1_eariler);
    }

    @Override
    protected void convert(BaseViewHolder helper, CusManageType1MultipleItem item) {
        helper.getItemViewType();
    }
}
