/*
 * Fills each grave row with a picture, falling back to the grave default image, and the grave's
 * acupoint number as its code.
 */
package com.calriria.bornforce.ui.add.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.add.GraveSimpleBean;
import com.calriria.bornforce.util.ImageLoader;

public class CustomerVisitGraveAdapter extends BaseQuickAdapter<GraveSimpleBean, BaseViewHolder> {

    public CustomerVisitGraveAdapter() {
        super(R.layout.item_customer_visit_grave);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraveSimpleBean item) {
        // showWithGraveDefault is given the row's image view so a missing or failing image address
        // still shows a grave placeholder.
        ImageLoader.getInstance().showWithGraveDefault(
                mContext,item.getImageAddr(),(ImageView) helper.getView(R.id.iv_grave_pic)
        );

        ((TextView)helper.getView(R.id.tv_grave_code)).setText(item.getAcupointNumber());

    }
}
