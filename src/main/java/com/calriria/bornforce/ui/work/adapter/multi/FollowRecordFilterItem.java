package com.calriria.bornforce.ui.work.adapter.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row model of the follow-record filter list: a department or option row
 * (FollowRecordFilterLevel0Item) or a person row (FollowRecordFilterLevel1Item), each with its own
 * checked state.
 */
public abstract class FollowRecordFilterItem implements MultiItemEntity {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
