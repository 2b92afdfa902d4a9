/*
 * Binds park rows. The park's plan image is loaded through ImageLoader with the area placeholder,
 * and the park name is set on a label whose tinted background is rebuilt on every bind.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.util.ImageLoader;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

public class GraveAreaAdapter extends BaseQuickAdapter<ParkWrapperBean.ParkListBean, BaseViewHolder> {
    public GraveAreaAdapter() {
        super(R.layout.item_grave_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkWrapperBean.ParkListBean item) {
        //园区平面图
        ImageLoader.getInstance().showWithAreaDefault(mContext, item.getParkImage(), (ImageView) helper.getView(R.id.img));
        TextView tvArea = helper.getView(R.id.tv_area);
        tvArea.setText(item.getParkName());
        // Of the eight radii, the first four are 0 and the last four are 6dp. Only the corners
        // given by the last two pairs are rounded. The fill is the text_99000000 color.
        ShapeUtils.setSolid(tvArea, new float[]{0, 0, 0, 0, ConvertUtils.dp2px(6), ConvertUtils.dp2px(6), ConvertUtils.dp2px(6), ConvertUtils.dp2px(6)}, ContextCompat.getColor(mContext, R.color.text_99000000));
    }
}
