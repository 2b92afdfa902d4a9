/*
 * Binds each customer follow-up record to a row showing the follow-up type and time, the acupoint
 * number and a remark, each as plain text from the bean.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;

public class CusFollowRecordAdapter extends BaseQuickAdapter<CusFollowRecordBean, BaseViewHolder> {


    /**
     * No data is passed here; the list is supplied later through the adapter's data-setting
     * methods.
     */
    public CusFollowRecordAdapter() {
        super(R.layout.item_follow_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CusFollowRecordBean item) {

        helper.setText(R.id.tv_documentaryType, item.getDocumentaryType());   // 跟进方式
        helper.setText(R.id.tv_documentaryTime, item.getDocumentaryTime());   // 跟进时间
        helper.setText(R.id.tv_acupointNumber, item.getAcupointNumber());     // 穴位号
        helper.setText(R.id.tv_remark, item.getRemark());                     // 备注
    }
}
