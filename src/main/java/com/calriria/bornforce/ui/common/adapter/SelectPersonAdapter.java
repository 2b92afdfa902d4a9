/*
 * Shows a mixed contact list in which each ContactSummaryMultiBean wraps a department, an employee
 * or an admin, and the multi-type base adapter picks a row layout from the item's type code.
 * convert then casts the wrapped object to the matching bean and binds it: departments get a name
 * and member count, while employees and admins share one person layout with head image, name and
 * mobile number, and the divider is hidden on the final row.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.util.ImageLoader;

import java.util.List;

/**
 * @描述 选择人员(部门/员工/管理员)
 */
public class SelectPersonAdapter extends BaseMultiItemQuickAdapter<ContactSummaryMultiBean, BaseViewHolder> {

    /**
     * Each type code needs a layout registered here; types 2 and 3 share item_select_person, so
     * they bind the same view ids.
     */
    public SelectPersonAdapter(List<ContactSummaryMultiBean> data) {
        super(data);
        // 1: 部门, 2: 员工, 3: 管理员
        addItemType(1, R.layout.item_contact_group);
        addItemType(2, R.layout.item_select_person);
        addItemType(3, R.layout.item_select_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactSummaryMultiBean item) {
        // The view type comes from the item's type code, so getObject must hold the bean for that
        // code or the casts below fail with ClassCastException.
        switch (helper.getItemViewType()) {
            case 1:
                DeptBean deptBean = (DeptBean) item.getObject();
                helper.setText(R.id.tv_group_name, deptBean.getDeptName());
                // A department with 0 members hides the count, and any other count shows it, for
                // example 12 as "12人"; both branches set visibility because rows are reused.
                if(deptBean.getNumbers() ==0){
                    helper.getView(R.id.tv_count).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_count, deptBean.getNumbers() + "人");
                }
                break;
            case 2:
                EmployeeBean employee = (EmployeeBean) item.getObject();
                ImageLoader.getInstance().showWithContentDefault(mContext, employee.getHeadImage(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, employee.getEmployeeName());
                helper.setText(R.id.tv_mobile, employee.getMobile());

                // getLayoutPosition equals mData.size() - 1 only on the last data row, so the
                // divider disappears there.
                if (helper.getLayoutPosition() == mData.size() - 1) {
                    helper.getView(R.id.tv_split).setVisibility(View.GONE);
                }  else {
                    helper.getView(R.id.tv_split).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                AdminInfo admin = (AdminInfo) item.getObject();
                ImageLoader.getInstance().showWithContentDefault(mContext, admin.getHeadImage(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, admin.getEmployeeName());
                helper.setText(R.id.tv_mobile, admin.getMobile());

                if (helper.getLayoutPosition() == mData.size() - 1) {
                    helper.getView(R.id.tv_split).setVisibility(View.GONE);
                }  else {
                    helper.getView(R.id.tv_split).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
