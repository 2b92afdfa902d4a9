/*
 * Binds the approver section of an add form, where type 1 rows show one chosen person with avatar,
 * name and a delete button, and a type 2 row shows an add button. The person comes from either an
 * employee bean or an admin bean, chosen by the item's name string. Tapping add opens the person
 * picker route for a result with request code 4, so the hosting Activity must turn the returned
 * people into new items. Tapping delete removes that item from the adapter's own data list and
 * redraws the list.
 */
package com.calriria.bornforce.ui.add.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;
import com.calriria.bornforce.util.ImageLoader;

import java.util.List;

public class AddApproverAdapter extends BaseMultiItemQuickAdapter<LastAddMultipleItem, BaseViewHolder> {

    public AddApproverAdapter(List<LastAddMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_approver_normal);
        addItemType(2, R.layout.item_task_detail_participant_add);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LastAddMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The name string decides which bean holds the person; a name matching neither
                // value leaves this row's views unset by this call.
                if(item.getName().equals("employeeBean")) {
                    EmployeeBean bean = item.getEmployeeBean();
                    ImageLoader.getInstance().showWithHeadDefault(mContext,bean.getHeadImage(),(ImageView)helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, bean.getEmployeeName());
                    helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the click happens, not when the row is
                            // bound, so it still points at the right item after earlier rows were
                            // removed; notifyDataSetChanged then rebinds every row so the
                            // remaining positions line up again.
                            getData().remove(helper.getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });
                }else if(item.getName().equals("adminInfo")){
                    AdminInfo bean = item.getAdminInfo();
                    ImageLoader.getInstance().showWithHeadDefault(mContext,bean.getHeadImage(),(ImageView)helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, bean.getEmployeeName());
                    helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData().remove(helper.getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 2:

                // Request code 4 is what the host matches in onActivityResult to tell approver
                // picks apart from other picker results.
                helper.getView(R.id.img_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter
                                .getInstance()
                                .build("/common/select/person")
                                .withString("title", "选择审批人")
                                .navigation((Activity) mContext,4);
                    }
                });
                break;
        }
    }
}
