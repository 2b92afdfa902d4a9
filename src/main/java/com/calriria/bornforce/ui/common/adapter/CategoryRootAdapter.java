/*
 * Binds category items into item_root_category rows with an icon, a title and an optional dot. It
 * is the same binding as the add adapter, but it has no animation and leaves view recycling at its
 * default.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.UiCategoryBean;

import java.util.List;

public class CategoryRootAdapter extends BaseQuickAdapter<UiCategoryBean, BaseViewHolder> {

    public CategoryRootAdapter() {
        super(R.layout.item_root_category);
    }

    public CategoryRootAdapter(@Nullable List<UiCategoryBean> data) {
        super(R.layout.item_root_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UiCategoryBean item) {
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(item.getImageResouce());
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getCategoryName());
        // The dot is set in both branches because recycled rows keep their last visibility, and a
        // stale dot would otherwise show on items without one.
        if (item.isHasDot()) {
            helper.getView(R.id.tv_dot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_dot).setVisibility(View.GONE);
        }
    }
}
