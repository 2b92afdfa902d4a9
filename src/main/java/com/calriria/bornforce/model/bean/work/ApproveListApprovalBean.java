/*
 * Wraps a list of ApproveListBean rows together with an int count. The count is stored separately,
 * and nothing here keeps it equal to the list's size, so callers should not assume the two match.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 待我审批/审批历史
 */
public class ApproveListApprovalBean {
    private int count;
    private List<ApproveListBean> approvalPermissionList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ApproveListBean> getApprovalPermissionList() {
        return approvalPermissionList;
    }

    public void setApprovalPermissionList(List<ApproveListBean> approvalPermissionList) {
        this.approvalPermissionList = approvalPermissionList;
    }
}
