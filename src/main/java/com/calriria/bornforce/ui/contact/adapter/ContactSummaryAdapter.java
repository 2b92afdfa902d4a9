/*
 * Binds the contact summary list of department and employee rows, like the list adapter but with
 * the summary person layout. On every bind it reads the employee payload of the last data item.
 * Whether that employee's id is zero decides if group dividers and person boxes are shown, so the
 * list's last element sets the look of every row.
 */
package com.calriria.bornforce.ui.contact.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.util.ImageLoader;

import java.util.List;

public class ContactSummaryAdapter extends BaseMultiItemQuickAdapter<ContactSummaryMultiBean, BaseViewHolder> {

    public ContactSummaryAdapter(List<ContactSummaryMultiBean> data) {
        super(data);
        addItemType(1, R.layout.item_contact_group);
        addItemType(2, R.layout.item_contact_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSummaryMultiBean item) {
        // The last element is read on each convert call and cast to EmployeeBean, so the data is
        // expected to end with an employee item.
        List<ContactSummaryMultiBean> originalData = getData();
        EmployeeBean originalEmployeeBean = (EmployeeBean) originalData.get(originalData.size() - 1).getObject();

        switch (helper.getItemViewType()) {
            case 1:
                DeptBean deptBean = (DeptBean) item.getObject();
                helper.setText(R.id.tv_group_name, deptBean.getDeptName());
                if (deptBean.getNumbers() == 0) {
                    helper.getView(R.id.tv_count).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_count, deptBean.getNumbers() + "人");
                }
                // setGone shows the divider when the flag is true and removes it (GONE) when
                // false: a last employee id of 0 hides view_line on every group row, while an id
                // such as 7 shows it.
                helper.setGone(R.id.view_line, originalEmployeeBean.getEmployeeId() != 0);
                break;
            case 2:
                EmployeeBean employeeBean = (EmployeeBean) item.getObject();
                ImageLoader.getInstance().showWithHeadDefault(mContext, employeeBean.getHeadImage(), helper.<ImageView>getView(R.id.iv_head));
                helper.setText(R.id.tv_name, employeeBean.getEmployeeName());
                // The tag is always made visible; setVisible switches between VISIBLE and
                // INVISIBLE, not GONE.
                helper.setVisible(R.id.tv_tag, true);
                // Same rule as the group divider: with a zero id at the end of the list, every
                // person box is removed from the layout.
                helper.setGone(R.id.box_person, originalEmployeeBean.getEmployeeId() != 0);
                break;
        }
    }
}
