/*
 * Lists employee search results, one row per EmployeeBean, with a head image, the name and the
 * mobile number.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.util.ImageLoader;

/**
 * @描述 搜索员工 adapter
 */
public class SearchStaffAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public SearchStaffAdapter() {
        super(R.layout.item_search_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        // The image goes through the app's shared ImageLoader using its head-image default
        // variant, given the adapter's context and the row's ImageView.
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), (ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getEmployeeName());
        helper.setText(R.id.tv_tel, item.getMobile());

    }
}
