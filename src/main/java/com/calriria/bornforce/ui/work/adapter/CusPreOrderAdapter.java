/*
 * Binds each pre-order customer to a row showing the customer name and mobile number, reusing the
 * row layout of the recent follow-up list.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;

public class CusPreOrderAdapter extends BaseQuickAdapter<CusPreOrderBean, BaseViewHolder> {

    public CusPreOrderAdapter() {
        super(R.layout.item_cus_recent_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, CusPreOrderBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getMobile());
    }

}
