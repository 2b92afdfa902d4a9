/*
 * Binds each park to a row that shows only its name.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;

public class GraveParkAdapter extends BaseQuickAdapter<ParkWrapperBean.ParkListBean, BaseViewHolder> {
    public GraveParkAdapter()
    {
        super(R.layout.item_grave_all_park);
    }
    @Override
    protected void convert(BaseViewHolder helper, ParkWrapperBean.ParkListBean item) {
        helper.setText(R.id.tv_park_name,item.getParkName());
    }
}
