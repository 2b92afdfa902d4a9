/*
 * Request data for a business trip application. It adds to BaseAddApproveReq the place, the time
 * span, the day count, the reason and picture addresses, plus the approver and copy-recipient ids.
 * Every field is a String or a list of strings, and each getter and setter stores or returns the
 * value unchanged.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;

import java.util.List;

/**
 * 出差申请
 */
public class AddBusinessTravelReq extends BaseAddApproveReq {
    private String address;
    /**
     * Times and the day count are plain strings, so nothing here checks their format or range; an
     * endTime before startTime is accepted.
     */
    private String startTime;
    private String endTime;
    private String days;
    private String reason;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * the getter.
     */
    private List<String> pictureAddress;
    private String approvalIds;//审批人ID，逗号分隔
    private String ccAccountIds;//抄送人ID，逗号分隔

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getPictureAddress() {
        return pictureAddress;
    }

    public void setPictureAddress(List<String> pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public String getApprovalIds() {
        return approvalIds;
    }

    public void setApprovalIds(String approvalIds) {
        this.approvalIds = approvalIds;
    }

    public String getCcAccountIds() {
        return ccAccountIds;
    }

    public void setCcAccountIds(String ccAccountIds) {
        this.ccAccountIds = ccAccountIds;
    }
}
