/*
 * Holds the detail of one task as a mutable bean: task text and status codes, the current
 * approver, customer and grave fields, media addresses, and three lists for attachments, handling
 * records and participants. Every field is private and is read or written only through its own
 * getter and setter, which store and return values as given with no checks or conversion. Two
 * nested static classes model the record and participant entries. Attachments reuse
 * ApproveAppendixBean from the work package, so a change to that class also changes what
 * ApproveDetailBean carries.
 */
package com.calriria.bornforce.model.bean.task;

import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;

import java.util.List;

/**
 * 任务详情
 */
public class TaskDetailBean {
    private String taskName;
    private String taskContent;
    private int taskTemplateType;
    /**
     * state, processState and alertState are raw int codes with no constants or range checks here;
     * a bean whose setters were never called holds 0 for each.
     */
    private int state;
    private int processState;
    /**
     * Read as a flag; an unset bean holds 0 rather than 1.
     */
    private int nextApproval;//1：有下一步审批
    private int alertState;
    /**
     * Holds a single address string, unlike imageAddr below, which packs several addresses into
     * one string.
     */
    private String taskVoice;//语音地址
    /**
     * approverId and the three approver fields after it describe one person but are set
     * independently, so nothing here keeps them consistent with each other.
     */
    private int approverId;
    private String approverName;
    private String approverHeadImage;
    private int approverGender;
    /**
     * Both times are kept as text with no parsing or order check, so an endTime earlier than
     * createTime is stored as given.
     */
    private String createTime;
    private String endTime;
    private String customerName;
    private String customerContactTel;
    private String graveAddress;
    private String acupointNumber;
    private int graveType;
    /**
     * Readers split on commas to get separate images; for example, two addresses joined by one
     * comma split into two entries. TaskFeedBackReq instead takes its images as a list.
     */
    private String imageAddr;//图片地址，逗号分隔
    /**
     * The list reference is stored and returned as is, so edits made through the getter change
     * this bean's list; it stays null until set.
     */
    private List<ApproveAppendixBean> accessoryAddr;//附件
    /**
     * Entries are kept in the order they were set; nothing here sorts them by createTime.
     */
    private List<ApprovalRecordListBean> approvalRecordList;
    private List<TaskParticipantsListBean> taskParticipantsList;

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

    public int getTaskTemplateType() {
        return taskTemplateType;
    }

    public void setTaskTemplateType(int taskTemplateType) {
        this.taskTemplateType = taskTemplateType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProcessState() {
        return processState;
    }

    public void setProcessState(int processState) {
        this.processState = processState;
    }

    public int getNextApproval() {
        return nextApproval;
    }

    public void setNextApproval(int nextApproval) {
        this.nextApproval = nextApproval;
    }

    public int getAlertState() {
        return alertState;
    }

    public void setAlertState(int alertState) {
        this.alertState = alertState;
    }

    public String getTaskVoice() {
        return taskVoice;
    }

    public void setTaskVoice(String taskVoice) {
        this.taskVoice = taskVoice;
    }

    public int getApproverId() {
        return approverId;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApproverHeadImage() {
        return approverHeadImage;
    }

    public void setApproverHeadImage(String approverHeadImage) {
        this.approverHeadImage = approverHeadImage;
    }

    public int getApproverGender() {
        return approverGender;
    }

    public void setApproverGender(int approverGender) {
        this.approverGender = approverGender;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerContactTel() {
        return customerContactTel;
    }

    public void setCustomerContactTel(String customerContactTel) {
        this.customerContactTel = customerContactTel;
    }

    public String getGraveAddress() {
        return graveAddress;
    }

    public void setGraveAddress(String graveAddress) {
        this.graveAddress = graveAddress;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public int getGraveType() {
        return graveType;
    }

    public void setGraveType(int graveType) {
        this.graveType = graveType;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public List<ApproveAppendixBean> getAccessoryAddr() {
        return accessoryAddr;
    }

    public void setAccessoryAddr(List<ApproveAppendixBean> accessoryAddr) {
        this.accessoryAddr = accessoryAddr;
    }

    public List<ApprovalRecordListBean> getApprovalRecordList() {
        return approvalRecordList;
    }

    public void setApprovalRecordList(List<ApprovalRecordListBean> approvalRecordList) {
        this.approvalRecordList = approvalRecordList;
    }

    public List<TaskParticipantsListBean> getTaskParticipantsList() {
        return taskParticipantsList;
    }

    public void setTaskParticipantsList(List<TaskParticipantsListBean> taskParticipantsList) {
        this.taskParticipantsList = taskParticipantsList;
    }

    /**
     * 处理记录
     */
    public static class ApprovalRecordListBean {
        /**
         * Each record carries its own time, author name and comment text as strings, with no field
         * linking it back to the task or to the approver fields of the outer bean.
         */
        private String createTime;
        private String creatorName;
        private String recordComment;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getRecordComment() {
            return recordComment;
        }

        public void setRecordComment(String recordComment) {
            this.recordComment = recordComment;
        }
    }

    /**
     * 参与人
     */
    public static class TaskParticipantsListBean {
        /**
         * This participant name is a separate value from the outer bean's approverName, even
         * though the two fields share the name.
         */
        private String approverName;
        /**
         * Pairs with approverName in this entry only; the outer bean keeps its approver image in
         * approverHeadImage.
         */
        private String headImage;
        private String remark;

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
