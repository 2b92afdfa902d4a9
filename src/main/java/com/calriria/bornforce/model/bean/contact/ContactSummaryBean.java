/*
 * Read-only row for a multi-type contact list. Every value is fixed by the constructor, and
 * getItemType returns the given type, TYPE_GROUP or TYPE_PERSON, so the adapter can choose a
 * layout.
 */
package com.calriria.bornforce.model.bean.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactSummaryBean implements MultiItemEntity {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_PERSON = 2;
    private int itemType;
    private String name;
    private int count;
    private String head;
    private boolean isAdmin;

    /**
     * itemType is stored as given and is not checked against the two constants.
     */
    public ContactSummaryBean(int itemType,String name, int count,String head,boolean isAdmin) {
        this.itemType = itemType;
        this.name = name;
        this.count = count;
        this.head = head;
        this.isAdmin = isAdmin;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getHead() {
        return head;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
