/*
 * Holds a payment request: reason, amount, payment method code, date, the payObject, openBank and
 * bankAccount values, attached pictures, approvers and copied accounts, with the fields from
 * BaseAddApproveReq. Every scalar value is a string, so amounts and dates keep the exact text the
 * caller set.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;

import java.util.List;

/**
 * 付款申请
 */
public class AddPaymentReq extends BaseAddApproveReq {
    private String reason;
    /**
     * The amount is text rather than a numeric type, so no rounding happens here; a value such as
     * "1200.50" reaches the reader unchanged, and any range or format check belongs to the caller.
     */
    private String payAmount;
    private String payType;//付款方式的字典code
    /**
     * Payment date as text with no parsing, like the other date fields in these request beans.
     */
    private String payDate;
    private String payObject;
    private String openBank;
    /**
     * Kept as a string, so leading zeros or separators in an account number are not lost to
     * numeric conversion.
     */
    private String bankAccount;
    private List<String> pictureAddress;
    private String approvalIds;//审批人ID，逗号分隔
    private String ccAccountIds;//抄送人ID，逗号分隔

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayObject() {
        return payObject;
    }

    public void setPayObject(String payObject) {
        this.payObject = payObject;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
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
