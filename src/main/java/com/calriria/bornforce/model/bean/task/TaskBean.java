/*
 * Holds one row of a task list: task and flow ids, type, operator details, content, remaining
 * time, urgency and state. Remaining time is kept as text exactly as received, and the two int
 * codes carry the meanings noted on their fields.
 */
package com.calriria.bornforce.model.bean.task;

/**
 * 任务列表项
 */
public class TaskBean {
    private int taskId;
    /**
     * NotificationBean documents its contentNodeId as a task's flowApprovalId, the same kind of
     * value held here, separate from taskId.
     */
    private int flowApprovalId;
    private int taskType;
    private String headImage;
    private String operatorName;
    private String deptName;
    private String taskContent;
    private String remainingTime;
    /**
     * An unset field reads as 0, which lies inside the documented range.
     */
    private int alertState;//紧急程度 0-3
    /**
     * No meaning is given for 0 or 1, so an unset field (0) matches none of the listed states.
     */
    private int state;//2：进行中；3：完结；4：延期；5：取消

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(int flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getAlertState() {
        return alertState;
    }

    public void setAlertState(int alertState) {
        this.alertState = alertState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
