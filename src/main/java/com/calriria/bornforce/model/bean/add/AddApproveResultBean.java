/*
 * Holds the int permission id returned for a new request; it is 0 until set.
 */
package com.calriria.bornforce.model.bean.add;

/**
 * 新增申请的返回结果
 */
public class AddApproveResultBean {
    private int permissionId;

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }
}
