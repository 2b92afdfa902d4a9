/*
 * Lists departments to choose from, one row per DeptBean, with the department name and its member
 * count.
 */
package com.calriria.bornforce.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.DeptBean;

/**
 * @描述 选择部门
 */
public class SelectGroupAdapter extends BaseQuickAdapter<DeptBean, BaseViewHolder> {

    public SelectGroupAdapter() {
        super(R.layout.item_contact_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptBean item) {
        helper.setText(R.id.tv_group_name, item.getDeptName());
        // The count gets the 人 suffix, so 5 members shows as "5人"; unlike SelectPersonAdapter, a
        // zero count is still shown.
        helper.setText(R.id.tv_count, item.getNumbers() + "人");
    }
}
