/*
 * Holds an int view-type code that a multi-type list adapter reads through getItemType; the three
 * constants are the codes declared here, though the constructor accepts any int.
 */
package com.calriria.bornforce.ui.work.adapter.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CusManageType1MultipleItem implements MultiItemEntity {

    public static final int ITEM_WEEK = 1;
    public static final int ITEM_CUSTOMER = 2;
    public static final int ITEM_EARLIER = 3;

    private int itemType;

    public CusManageType1MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
