/*
 * Shows a two-level filter list. Level-0 headers carry a title, a check icon and an expand
 * indicator; level-1 children carry a name and a check icon. The constructor registers one layout
 * per view type. convert switches on the holder's view type and casts the item to the matching
 * concrete class. Expansion is tracked on the level-0 item, and convert only reflects it through
 * switchState.
 */
package com.calriria.bornforce.ui.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterItem;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterLevel0Item;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterLevel1Item;

import java.util.List;

public class FollowRecordFilterAdapter extends BaseMultiItemQuickAdapter<FollowRecordFilterItem, BaseViewHolder> {
    /**
     * These codes key both the layout registration in the constructor and the switch in convert,
     * so each item's type must use one of them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public FollowRecordFilterAdapter(List<FollowRecordFilterItem> data) {
        super(data);
        /* 关于项的布局设置 */
        addItemType(TYPE_LEVEL_0, R.layout.item_follow_filter_level0);
        addItemType(TYPE_LEVEL_1, R.layout.item_follow_filter_level1);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowRecordFilterItem item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FollowRecordFilterLevel0Item level0 = (FollowRecordFilterLevel0Item) item;
                helper.setText(R.id.tv_title, level0.getTitle());//title
                // The first two positions of the list have no children, so their expand indicator
                // is hidden. This relies on those two headers staying at positions 0 and 1.
                int position = helper.getAdapterPosition();
                helper.setImageResource(R.id.img_check, level0.isCheck() ? R.mipmap.ic_follow_filter_check : R.mipmap.ic_follow_filter_uncheck);
                //前两项没有下级，不显示展开状态
                if (position == 0 || position == 1) {
                    helper.setGone(R.id.box_state, false);
                } else {
                    helper.setGone(R.id.box_state, true);
                }
                switchState(helper, level0.isExpanded());
                break;
            case TYPE_LEVEL_1:
                // The check icon reflects the child's own flag, independent of its parent's flag.
                FollowRecordFilterLevel1Item level1 = (FollowRecordFilterLevel1Item) item;
                helper.setText(R.id.tv_name, level1.getName());
                helper.setImageResource(R.id.img_check, level1.isCheck() ? R.mipmap.ic_follow_filter_check : R.mipmap.ic_follow_filter_uncheck);
                break;
        }
    }

    private void switchState(BaseViewHolder holder, boolean isOpen) {
        // The divider under a header is visible only while it is collapsed, so an expanded header
        // runs straight into its children.
        holder.setVisible(R.id.line, !isOpen);
        holder.setText(R.id.tv_state, isOpen ? "收起" : "展开");
        holder.setImageResource(R.id.img_state, isOpen ? R.mipmap.ic_follow_close : R.mipmap.ic_follow_open);
    }
}
