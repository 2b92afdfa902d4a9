/*
 * Shows feedback image cells in two forms: NORMAL items use one layout and ADD items another. Only
 * NORMAL cells register a child click, on their img_delete view, so a child-click listener set on
 * the adapter receives those taps.
 */
package com.calriria.bornforce.ui.task.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.task.adapter.multipleItem.LastAddMultipleItem;

import java.util.List;

public class FeedBackImgAddAdapter extends BaseMultiItemQuickAdapter<LastAddMultipleItem, BaseViewHolder> {
    /**
     * The two view types are registered here, and LastAddMultipleItem.getItemType returns the
     * value that picks between them.
     */
    public FeedBackImgAddAdapter(List<LastAddMultipleItem> data) {
        super(data);
        addItemType(LastAddMultipleItem.NORMAL, R.layout.item_taskdetail_feedback_imgadd);
        addItemType(LastAddMultipleItem.ADD, R.layout.item_taskdetail_feedback_imgadd2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAddMultipleItem item) {
        if (helper.getItemViewType() == LastAddMultipleItem.NORMAL) {
            helper.addOnClickListener(R.id.img_delete);
        }
    }
}
