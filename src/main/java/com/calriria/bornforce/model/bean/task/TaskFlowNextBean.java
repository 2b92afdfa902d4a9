/*
 * Holds the next approval step: its id plus the approver's name and department name, each a plain
 * field with a getter and setter.
 */
package com.calriria.bornforce.model.bean.task;

/**
 * 下级审批信息
 */

public class TaskFlowNextBean {
    /**
     * An int, so it reads 0 when never set, and 0 cannot be told apart from a missing id.
     */
    private int nextFlowApprovalId;
    private String approverName;
    private String approverDeptName;

    public String getApproverDeptName() {
        return approverDeptName;
    }

    public void setApproverDeptName(String approverDeptName) {
        this.approverDeptName = approverDeptName;
    }

    public int getNextFlowApprovalId() {
        return nextFlowApprovalId;
    }

    public void setNextFlowApprovalId(int nextFlowApprovalId) {
        this.nextFlowApprovalId = nextFlowApprovalId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }
}
