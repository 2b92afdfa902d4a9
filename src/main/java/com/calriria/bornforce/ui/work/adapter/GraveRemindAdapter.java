/*
 * Binds family contacts for a grave's remembrance reminder, showing each name and mobile number.
 * Taps on the SMS and phone icons go to the adapter's child click listener, which picks the
 * action.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;

/**
 * 穴位信息-追思缅怀提醒
 */
public class GraveRemindAdapter extends BaseQuickAdapter<GraveRemindBean.FamilyListBean, BaseViewHolder> {
    public GraveRemindAdapter() {
        super(R.layout.item_grave_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraveRemindBean.FamilyListBean item) {

        helper.setText(R.id.tv_name, item.getFamilyName());
        helper.setText(R.id.tv_tel, item.getMobile());

        View familyView = helper.getView(R.id.box_family);
        //只有位置为1的时候显示
        if (helper.getLayoutPosition()==1){
            familyView.setVisibility(View.VISIBLE);
        }else {
            familyView.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.img_sms);
        helper.addOnClickListener(R.id.img_tel);
    }
}
