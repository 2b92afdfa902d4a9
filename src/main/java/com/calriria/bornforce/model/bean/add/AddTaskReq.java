/*
 * Carries the inputs for creating a task: name, content, image and audio file addresses, an alert
 * state, an end time, and grave, customer and approver ids. Each is stored and returned as given.
 */
package com.calriria.bornforce.model.bean.add;

import java.util.List;

public class AddTaskReq {
    /**
     * Every field here, the ids included, is a String or a list, so an unset value reads as null;
     * AddFollowOrderReq instead holds graveId and customerId as ints that default to 0.
     */
    private String taskName;
    private String taskContent;
    private List<String> imageAddr;
    private String alertState;
    /**
     * The end time is free text, and no format is parsed or checked in this class.
     */
    private String endTime ;
    private String graveId;
    private String customerId;
    private String approverId;
    private String audioFileAddr;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    /**
     * The list reference is stored and returned as is, with no copy made.
     */
    public List<String> getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(List<String> imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getAlertState() {
        return alertState;
    }

    public void setAlertState(String alertState) {
        this.alertState = alertState;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGraveId() {
        return graveId;
    }

    public void setGraveId(String graveId) {
        this.graveId = graveId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getAudioFileAddr() {
        return audioFileAddr;
    }

    public void setAudioFileAddr(String audioFileAddr) {
        this.audioFileAddr = audioFileAddr;
    }
}
