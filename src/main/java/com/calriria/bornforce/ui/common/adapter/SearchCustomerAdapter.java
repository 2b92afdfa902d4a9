/*
 * Lists customer search results, binding each CustomerInfoBean's name and mobile number into the
 * item_search_customer row layout through the base adapter's view helper.
 */
package com.calriria.bornforce.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;

/**
 * @描述 搜索关联客户 adapter
 */
public class SearchCustomerAdapter extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {

    public SearchCustomerAdapter() {
        super(R.layout.item_search_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoBean item) {
        // Only these two fields are bound; rows carry no selection state.
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getMobile());

    }
}
