/*
 * Lists the vehicle entries of a use-car approval, showing vehicle type and number in each row.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

/**
 * Description:用车明细
 */
public class ApproveDetailUseCarAdapter extends BaseQuickAdapter<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean, BaseViewHolder> {

    public ApproveDetailUseCarAdapter() {
        super(R.layout.item_approve_detail_use_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveDetailBean.VehicleMapBean.VehicleTypeListBean item) {
        // Follows the same rules as the reimbursement detail list: a row index only when there are
        // several rows, and no divider under the last row.
        if (getItemCount() > 1) {
            helper.setText(R.id.tv_index, "车辆明细" + (helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.vehicleType, item.getVehicleType());
        helper.setText(R.id.vehicleNumber, item.getVehicleNumber());
        helper.setGone(R.id.line, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
