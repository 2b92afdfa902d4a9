/*
 * Binds a list of vehicle detail rows, each with a numbered heading, vehicle count, vehicle type
 * and delete button, followed by a row whose add button click goes to the host's child-click
 * listener.
 */
package com.calriria.bornforce.ui.add.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.UseCarDetailBean;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;

import java.util.List;

public class AddUseCarAdapter extends BaseMultiItemQuickAdapter<LastAddMultipleItem, BaseViewHolder> {

    public AddUseCarAdapter(List<LastAddMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_use_car_normal);
        addItemType(2, R.layout.item_use_car_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAddMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Position 0 is headed "车辆明细1", the next "车辆明细2".
                helper.setText(R.id.tv_index, "车辆明细" + (helper.getAdapterPosition() + 1));
                UseCarDetailBean bean = item.getUseCarDetailBean();
                helper.setText(R.id.ed_amount, bean.getVehicleNumbers());
                helper.setText(R.id.ed_type, bean.getVehicleType());
                helper.addOnClickListener(R.id.img_del);
                // Two items mean one detail plus the add row, so that detail's delete is hidden;
                // with more, every detail row shows it.
                if (getItemCount() == 2) {
                    helper.setGone(R.id.img_del, helper.getAdapterPosition() != 0);
                } else if (getItemCount() > 2) {
                    helper.setGone(R.id.img_del, helper.getAdapterPosition() != -1);
                }
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_add);
                break;
        }
    }
}
