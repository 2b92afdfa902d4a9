/*
 * Holds a contract approval request: contract number, signing date, both units, content text,
 * attached pictures, approvers and copied accounts, together with the fields inherited from
 * BaseAddApproveReq. Each value is kept as given through plain getters and setters, with no
 * parsing or validation.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;

import java.util.List;

/**
 * 合同申请
 */
public class AddContractReq extends BaseAddApproveReq {
    private String contractNo;
    /**
     * The signing date is held as text, so its format is whatever the caller sets; nothing here
     * parses it.
     */
    private String signDate;
    private String ourUnit;
    private String oppsiteUnit;
    /**
     * Free text of the contract; like the other fields it may be null.
     */
    private String content;
    /**
     * Picture addresses attached to the request, one string per picture.
     */
    private List<String> pictureAddress;
    private String approvalIds;//审批人ID，逗号分隔
    private String ccAccountIds;//抄送人ID，逗号分隔

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getOurUnit() {
        return ourUnit;
    }

    public void setOurUnit(String ourUnit) {
        this.ourUnit = ourUnit;
    }

    public String getOppsiteUnit() {
        return oppsiteUnit;
    }

    public void setOppsiteUnit(String oppsiteUnit) {
        this.oppsiteUnit = oppsiteUnit;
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
