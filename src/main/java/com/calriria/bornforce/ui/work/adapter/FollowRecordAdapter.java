/*
 * Binds follow-up records to rows of a list. Each row shows the type, time, salesperson, acupoint
 * number, customer and remark. The time icon is chosen from the timeRange given at construction.
 * The expand/collapse flag is stored on each bean: a tap on box_state flips it and rebinds the
 * list, and convert then applies the flag through switchState. Taps on the time text are passed to
 * the adapter's child click listener.
 */
package com.calriria.bornforce.ui.work.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;

public class FollowRecordAdapter extends BaseQuickAdapter<FollowRecordBean, BaseViewHolder> {
    /**
     * Only the exact value "today" selects the clock icon; the no-argument constructor leaves this
     * null, so those rows get the date icon.
     */
    private String timeRange;

    public FollowRecordAdapter(String timeRange) {
        super(R.layout.item_follow_record_tab);
        this.timeRange = timeRange;
    }

    public FollowRecordAdapter() {
        super(R.layout.item_follow_record_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FollowRecordBean item) {
        holder.setText(R.id.tv_documentaryType, item.getDocumentaryType());//跟进类型
        holder.setText(R.id.tv_documentaryTime, item.getDocumentaryTime());//跟进时间
        holder.setText(R.id.tv_salesName, item.getSalesName());//跟进人
        holder.setText(R.id.tv_acupointNumber, item.getAcupointNumber());//穴位号
        holder.setText(R.id.tv_customerName, item.getCustomerName());//客户名
        holder.setText(R.id.tv_remark, item.getRemark());//跟进内容
        if ("today".equals(timeRange)) {//当天
            holder.setImageResource(R.id.img_time, R.mipmap.ic_follow_record_time);
        } else {
            holder.setImageResource(R.id.img_time, R.mipmap.ic_follow_record_date);
        }
        //展开
        holder.getView(R.id.box_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is kept on the bean and not on the recycled view, so it survives
                // scrolling; notifyDataSetChanged rebinds every row, not only the tapped one.
                item.setOpen(!item.isOpen());
                notifyDataSetChanged();
            }
        });
        //加载状态
        switchState(holder, item.isOpen());

        holder.addOnClickListener(R.id.tv_documentaryTime);
    }

    private void switchState(BaseViewHolder holder, boolean isOpen) {
        // box_extra is shown only while isOpen is true and is gone otherwise; the label and arrow
        // switch together with it.
        holder.setGone(R.id.box_extra, isOpen);
        holder.setText(R.id.tv_state, isOpen ? "收起" : "展开");
        holder.setImageResource(R.id.img_state, isOpen ? R.mipmap.ic_follow_close : R.mipmap.ic_follow_open);

    }
}
