/*
 * Carries a general approval request: a title, free text, attached picture addresses and the
 * chosen approvers and copied accounts, on top of what BaseAddApproveReq holds. It is a plain
 * mutable bean that neither checks nor converts any field, so nulls and empty values pass through
 * unchanged.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;

import java.util.List;

/**
 * 通用审批申请
 */
public class AddCommonApproveReq extends BaseAddApproveReq {
    private String title;
    private String content;
    /**
     * Each entry is one picture address string; the list is null until set.
     */
    private List<String> pictureAddress;
    private String approvalIds;//审批人ID，逗号分隔
    private String ccAccountIds;//抄送人ID，逗号分隔

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
