/*
 * Wraps one DeptBean, EmployeeBean or AdminInfo for a multi-type list; the constructor overload
 * picked at compile time sets itemType to TYPE_DEPT, TYPE_EMPLOYEE or TYPE_PICK.
 */
package com.calriria.bornforce.model.bean.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactSummaryMultiBean implements MultiItemEntity {
    public static final int TYPE_DEPT = 1;
    public static final int TYPE_EMPLOYEE = 2;
    public static final int TYPE_PICK = 3;

    private int itemType;
    private Object object;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ContactSummaryMultiBean(DeptBean object) {
        this.itemType = TYPE_DEPT;
        this.object=object;
    }

    public ContactSummaryMultiBean(EmployeeBean object) {
        this.itemType = TYPE_EMPLOYEE;
        this.object=object;
    }

    public ContactSummaryMultiBean(AdminInfo object) {
        this.itemType = TYPE_PICK;
        this.object=object;
    }

    /**
     * Returns the wrapped bean as Object; cast it according to getItemType, for example TYPE_PICK
     * to AdminInfo.
     */
    public Object getObject() {
        return object;
    }
}
