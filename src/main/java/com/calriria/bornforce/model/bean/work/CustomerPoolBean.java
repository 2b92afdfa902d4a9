/*
 * Plain data holder for one customer in the customer pool. It keeps the id, name, mobile,
 * intention, creation time as a string, and the code for how the customer entered the pool.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 客户池的客户
 */
public class CustomerPoolBean {
    private int customerId;
    private String customerName;
    private String mobile;
    private String intention;
    /**
     * Kept as the text it arrives in; no date parsing or format check happens here.
     */
    private String createTime;
    /**
     * Only the three codes in the trailing note are described. Any other value is stored as given,
     * and an unset field holds 0.
     */
    private int entryMode;//1系统导入 2预约未至 3销售释放

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(int entryMode) {
        this.entryMode = entryMode;
    }
}
