/*
 * Binds TaskBean items to the feedback image display layout; convert sets no view, so each row
 * shows only what the inflated layout itself contains.
 */
package com.calriria.bornforce.ui.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.task.TaskBean;

public class FeedBackImgShowAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public FeedBackImgShowAdapter() {
        super(R.layout.item_taskdetail_feedback_imgshow);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {

    }
}
