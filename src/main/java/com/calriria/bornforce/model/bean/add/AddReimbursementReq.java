/*
 * Extends BaseAddApproveReq with the fields of a reimbursement claim: amounts, type and detail
 * text, picture addresses, approver and copied-account ids, and a list of detail entries typed by
 * a nested class of ApproveDetailBean. Values pass through the getters and setters unchanged.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

import java.util.List;

public class AddReimbursementReq extends BaseAddApproveReq {
    /**
     * Amounts are kept as Strings, so nothing here checks that they parse as numbers or that
     * totalAmount matches the detail entries.
     */
    private String totalAmount;
    private String expenseAmount;
    private String expenseType;
    private String expenseDetail;
    private List<String> pictureAddress;
    /**
     * The approver ids and the copied-account ids are each held in one String, while the picture
     * addresses are a list; any joining of several ids happens outside this class.
     */
    private String approvalIds;
    private String ccAccountIds;

    /**
     * Has no access modifier, so code in the same package can read or replace it directly without
     * going through the accessors.
     */
    List<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean> expenseDetailList;


    public List<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean> getExpenseDetailList() {
        return expenseDetailList;
    }

    public void setExpenseDetailList(List<ApproveDetailBean.ExpenseMapBean.ExpenseDetailListBean> expenseDetailList) {
        this.expenseDetailList = expenseDetailList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public String getExpenseDetail() {
        return expenseDetail;
    }

    public void setExpenseDetail(String expenseDetail) {
        this.expenseDetail = expenseDetail;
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
