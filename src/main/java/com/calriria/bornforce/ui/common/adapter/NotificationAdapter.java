/*
 * Binds notifications into rows: the sender's avatar through ImageLoader with its head default,
 * then the message text and creation time. The divider is hidden on the last row.
 */
package com.calriria.bornforce.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.NotificationBean;
import com.calriria.bornforce.util.ImageLoader;

public class NotificationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public NotificationAdapter() {
        super(R.layout.item_notification);
    }


    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {

        ImageLoader.getInstance().showWithHeadDefault(mContext, item.getSenderHeadImage(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_content, item.getMessageContent());
        helper.setText(R.id.tv_datetime, item.getMessageCreateTime());

        // The last row is found by layout position against mData's size. INVISIBLE keeps the
        // divider's height, so the last row is as tall as the others.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
