/*
 * One line of an expense claim: a type code, an amount and a free-text detail, all held as
 * strings.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 报销明细的一行
 */
public class ReimbursementDetailBean {
    private String expenseType;//报销类型的字典code
    /**
     * The amount stays a string, so summing lines means parsing each one first, and a non-numeric
     * value is not rejected here.
     */
    private String expenseAmount;
    private String expenseDetail;

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getExpenseDetail() {
        return expenseDetail;
    }

    public void setExpenseDetail(String expenseDetail) {
        this.expenseDetail = expenseDetail;
    }
}
