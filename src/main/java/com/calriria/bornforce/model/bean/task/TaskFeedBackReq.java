/*
 * Carries a feedback submission for a task: the task and flow-approval ids as strings, the
 * feedback text, and image addresses as a list rather than one comma-joined string. Each setter
 * stores its value, including the list reference, unchanged.
 */
package com.calriria.bornforce.model.bean.task;

import java.util.List;

/**
 * 任务反馈
 */
public class TaskFeedBackReq {
    private String taskId;
    private String flowApprovalId;
    private String feedBack;
    private List<String> feedBackImage;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public List<String> getFeedBackImage() {
        return feedBackImage;
    }

    public void setFeedBackImage(List<String> feedBackImage) {
        this.feedBackImage = feedBackImage;
    }
}
