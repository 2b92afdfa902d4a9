package com.calriria.bornforce.ui.work.adapter.multi;

import com.chad.library.adapter.base.entity.IExpandable;
import com.calriria.bornforce.ui.work.adapter.FollowRecordFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the filter list: an option such as 查看全部, or a department whose people are its
 * sub items and are shown when it is expanded.
 */
public class FollowRecordFilterLevel0Item extends FollowRecordFilterItem implements IExpandable<FollowRecordFilterLevel1Item> {

    private String title;
    private boolean expanded;
    /**
     * Null until the first sub item is added.
     */
    private List<FollowRecordFilterLevel1Item> subItems;

    public FollowRecordFilterLevel0Item(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void addSubItem(FollowRecordFilterLevel1Item subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<FollowRecordFilterLevel1Item> getSubItems() {
        return subItems;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return FollowRecordFilterAdapter.TYPE_LEVEL_0;
    }
}
