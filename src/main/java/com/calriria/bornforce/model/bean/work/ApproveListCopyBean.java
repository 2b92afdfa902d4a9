/*
 * Pairs a count with a list of ApproveListBean records kept in the field permissionCCList.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 审批记录
 */

public class ApproveListCopyBean {


    /**
     * count : 11
     */

    private int count;

    private List<ApproveListBean> permissionCCList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The accessors say PermissionCCResultList but the field is permissionCCList; field-based
     * mapping uses the field name.
     */
    public List<ApproveListBean> getPermissionCCResultList() {
        return permissionCCList;
    }

    public void setPermissionCCResultList(List<ApproveListBean> permissionCCResultList) {
        this.permissionCCList = permissionCCResultList;
    }
}
