/*
 * Carries the two approval lists this request sends: one of
 * ApproveDetailBean.PermissionMapListBean and one of ApproveDetailBean.PermissionCCMapListBean.
 */
package com.calriria.bornforce.model.bean.common;

import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

import java.util.List;

/**
 * 审批
 */
public class BaseAddApproveReq {
    /**
     * Both lists are package-private with no initializer, so they are null until set. The setters
     * keep the caller's list reference rather than a copy, so later edits to that list show
     * through the getters.
     */
    List<ApproveDetailBean.PermissionMapListBean> permissionMapList;
    List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList;

    public List<ApproveDetailBean.PermissionMapListBean> getPermissionMapList() {
        return permissionMapList;
    }

    public void setPermissionMapList(List<ApproveDetailBean.PermissionMapListBean> permissionMapList) {
        this.permissionMapList = permissionMapList;
    }

    public List<ApproveDetailBean.PermissionCCMapListBean> getPermissionCCMapList() {
        return permissionCCMapList;
    }

    public void setPermissionCCMapList(List<ApproveDetailBean.PermissionCCMapListBean> permissionCCMapList) {
        this.permissionCCMapList = permissionCCMapList;
    }
}
