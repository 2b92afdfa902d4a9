/*
 * Binds this-month entries of the recent follow-up data to rows with the customer's name and
 * mobile number; the item type limits the adapter to that nested this-month list.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;

/**
 * 近期跟进客户列表适配器
 */
public class CusRecentFollowAdapter extends BaseQuickAdapter<CusRecentFollowBean.ThisMonthBean, BaseViewHolder> {

    public CusRecentFollowAdapter() {
        super(R.layout.item_cus_recent_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, CusRecentFollowBean.ThisMonthBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName());
        helper.setText(R.id.tv_tel, item.getMobile());
    }
}
