/*
 * Fills a single-layout list of employees, each row showing the head image with a default
 * placeholder through the shared ImageLoader, plus the name and mobile number.
 */
package com.calriria.bornforce.ui.contact.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.util.ImageLoader;

public class PersonListAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public PersonListAdapter() {
        super(R.layout.item_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        // Every view is set on each bind because a recycled row still holds the image and text of
        // its previous item.
        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getHeadImage(), helper.<ImageView>getView(R.id.iv_head));
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getEmployeeName());
        ((TextView) helper.getView(R.id.tv_phone)).setText(item.getMobile());
    }
}
