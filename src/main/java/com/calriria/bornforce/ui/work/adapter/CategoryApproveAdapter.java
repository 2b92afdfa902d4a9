/*
 * Shows approval categories from a list passed in at construction, each row showing the item's
 * drawable resource as its icon and its category name as its title.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;

import java.util.List;

public class CategoryApproveAdapter extends BaseQuickAdapter<UiCategoryBean, BaseViewHolder> {

    public CategoryApproveAdapter(@Nullable List<UiCategoryBean> list) {
        super(R.layout.item_category_approve, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UiCategoryBean item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // getImageResouce must return a drawable resource id, because it is set straight on the
        // ImageView.
        iv_icon.setImageResource(item.getImageResouce());  // 图标

        TextView tv_title = helper.getView(R.id.tv_title); // 文本
        tv_title.setText(item.getCategoryName());
    }
}
