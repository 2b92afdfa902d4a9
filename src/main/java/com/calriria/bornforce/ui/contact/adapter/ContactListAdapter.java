/*
 * Binds a mixed RecyclerView list of department and employee rows. Each ContactSummaryMultiBean
 * carries an item type and a payload object. The type picks the layout registered in the
 * constructor, and convert uses it to decide how to cast and fill that payload.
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

public class ContactListAdapter extends BaseMultiItemQuickAdapter<ContactSummaryMultiBean, BaseViewHolder> {

    public ContactListAdapter(List<ContactSummaryMultiBean> data) {
        super(data);
        // Type 1 maps to group rows and type 2 to person rows; convert switches on the same two
        // numbers, so a new type has to be added in both places.
        addItemType(1, R.layout.item_contact_group);
        addItemType(2, R.layout.item_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSummaryMultiBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                DeptBean deptBean = (DeptBean) item.getObject();
                helper.setText(R.id.tv_group_name, deptBean.getDeptName());
                // A zero member count hides the count label rather than showing "0人"; a count of
                // 12 makes it visible and reads "12人".
                if (deptBean.getNumbers() == 0) {
                    helper.getView(R.id.tv_count).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_count, deptBean.getNumbers() + "人");
                }
                break;
            case 2:
                EmployeeBean employeeBean = (EmployeeBean) item.getObject();
                ImageLoader.getInstance().showWithHeadDefault(mContext, employeeBean.getHeadImage(), helper.<ImageView>getView(R.id.iv_head));
                helper.setText(R.id.tv_name, employeeBean.getEmployeeName());
                // Below, the divider is hidden only on the row whose layout position equals the
                // last data index, e.g. position 4 in a 5-item list; every other row sets it back
                // to VISIBLE, since a recycled row keeps its old visibility.
                helper.setText(R.id.tv_phone, employeeBean.getMobile());
                //判断是否为最后一条
                if (helper.getLayoutPosition() == mData.size() - 1)
                    helper.getView(R.id.tv_line).setVisibility(View.GONE);
                else
                    helper.getView(R.id.tv_line).setVisibility(View.VISIBLE);
                break;
        }
    }
}
