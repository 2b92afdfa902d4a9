/*
 * Lists companies to choose from, each with a check icon taken from the item's check flag. The
 * row's position alone decides its look: row 0 is drawn as the main company with a styled tag, and
 * later rows as sub-companies. The divider line is hidden only on the last row.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.star.tool.util.ConvertUtils;
import com.star.tool.util.ShapeUtils;

/**
 * 选择公司适配器
 */

public class ChooseCompanyAdapter extends BaseQuickAdapter<RegisterResp.CompanyBean, BaseViewHolder> {

    public ChooseCompanyAdapter() {
        super(R.layout.item_choose_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterResp.CompanyBean item) {
        // BaseViewHolder.setGone takes "visible" as its flag, so true shows the view and false
        // makes it GONE. Row 0 therefore shows both tag and line, and middle rows show only the
        // line.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.img_company, R.mipmap.ic_company);
            helper.setGone(R.id.tv_main, true);
            helper.setGone(R.id.view_line, true);
            // Only the main tag is styled, through ShapeUtils with a 3 dp size converted to px and
            // the text_EF4A5E colour.
            ShapeUtils.setSolid(helper.getView(R.id.tv_main), ConvertUtils.dp2px(3), ContextCompat.getColor(mContext, R.color.text_EF4A5E));
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setImageResource(R.id.img_company, R.mipmap.ic_sub_company);
            helper.setGone(R.id.tv_main, false);
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setImageResource(R.id.img_company, R.mipmap.ic_sub_company);
            helper.setGone(R.id.tv_main, false);
            helper.setGone(R.id.view_line, true);
        }
        helper.setText(R.id.tv_company, item.getCompanyName());
        // The icon follows item.isCheck() on every bind, so toggling the flag in the data and
        // refreshing is enough to update it.
        helper.setImageResource(R.id.img_check, item.isCheck() ? R.mipmap.ic_follow_filter_check : R.mipmap.ic_follow_filter_uncheck);
    }
}
