package com.calriria.bornforce.ui.work.adapter.multi;

import com.calriria.bornforce.ui.work.adapter.FollowRecordFilterAdapter;

/**
 * Second level of the filter list: one person of a department.
 */
public class FollowRecordFilterLevel1Item extends FollowRecordFilterItem {

    private String name;

    public FollowRecordFilterLevel1Item(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return FollowRecordFilterAdapter.TYPE_LEVEL_1;
    }
}
